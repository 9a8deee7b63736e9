/*
 * Reacts to a tap on an episode row. Without premium it starts the purchase flow for the
 * all-videos product; with premium it opens PlayVideoActivity with the tapped episode's URL.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.model.VideoEpisode;

class EpisodeClickListener implements AdapterView.OnItemClickListener {
	final WebSeriesActivity activity;

	EpisodeClickListener(WebSeriesActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView av, View convertView, int position,
			long id) {
		Intent in;
		// Episodes stay locked until the premium upgrade is bought
		if (!activity.premium)
			activity.billingHelper.launchPurchaseFlow(activity,
					"com.tj.evnonex.allvideos", 10001,
					activity.purchaseListener, activity.purchaseToken);
		else {
			in = new Intent(activity, PlayVideoActivity.class);
			// position indexes activity.episodes directly, which holds the server items from index
			// 1 onward in adapter order.
			in.putExtra(
					"videourl", ((VideoEpisode) activity.episodes.get(position))
							.getUrl());
			activity.startActivity(in);
			activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
		}
	}
}
