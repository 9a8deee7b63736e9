/*
 * Shares the app's splash image to the Instagram app from VideoGameActivity when that package is
 * installed. Otherwise it shows a message and opens the app's store page.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import evnonex.android.com.evnonex.util.NetworkUtils;

class InstagramShareListener implements View.OnClickListener {
	final VideoGameActivity activity;

	InstagramShareListener(VideoGameActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.isPackageInstalled("com.instagram.android")) {
			Intent intent = new Intent();
			intent.setPackage("com.instagram.android");
			intent.setType("image/png");
			intent.setAction(Intent.ACTION_SEND);
			// An android.resource URI names this app's package and its mipmap splash resource, so
			// no file has to be written before sharing.
			intent.putExtra(Intent.EXTRA_STREAM, Uri
					.parse("android.resource://evnonex.android.com.evnonex/mipmap/splash"));
			activity.startActivity(intent);
		} else {
			NetworkUtils.showMessage(activity,
					"Instagram app is not installed on your phone.");
			activity.openMarketPage("com.instagram.android");
		}
	}

}
