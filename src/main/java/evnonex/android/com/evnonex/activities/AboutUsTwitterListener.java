/*
 * Handles a tap on the About screen's Twitter share. When the Twitter package is installed, it
 * sends GameInfo.shareText as a plain-text SEND intent pinned to that package, shown through a
 * chooser. Otherwise it shows a short toast and asks the activity to open that package's store
 * page.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.view.View;

import evnonex.android.com.evnonex.util.GameInfo;
import evnonex.android.com.evnonex.util.NetworkUtils;

class AboutUsTwitterListener implements View.OnClickListener {
	final AboutUsActivity activity;

	AboutUsTwitterListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.isPackageInstalled("com.twitter.android")) {
			Intent intent = new Intent();
			intent.setPackage("com.twitter.android");
			intent.setAction(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, GameInfo.shareText);
			activity.startActivity(Intent.createChooser(intent, "Share with"));
		} else {
			NetworkUtils.showMessage(activity,
					"Twitter app is not installed on your phone.");
			activity.openMarketPage("com.twitter.android");
		}
	}
}
