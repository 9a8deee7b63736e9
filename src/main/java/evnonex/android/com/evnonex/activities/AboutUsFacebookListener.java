/*
 * Handles a tap on the about screen's Facebook icon by sharing GameInfo.shareText as plain text
 * through the Facebook app. When that package is missing, it tells the user and opens the app's
 * store page, using the helpers of the owning AboutUsActivity.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.view.View;

import evnonex.android.com.evnonex.util.GameInfo;
import evnonex.android.com.evnonex.util.NetworkUtils;

class AboutUsFacebookListener implements View.OnClickListener {
	final AboutUsActivity activity;

	AboutUsFacebookListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.isPackageInstalled("com.facebook.katana")) {
			Intent intent = new Intent();
			// Setting the package limits the chooser to that one app's send targets.
			intent.setPackage("com.facebook.katana");
			intent.setAction(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, GameInfo.shareText);
			activity.startActivity(Intent.createChooser(intent, "Share with"));
		} else {
			NetworkUtils.showMessage(activity,
					"Facebook app is not installed on your phone.");
			activity.openMarketPage("com.facebook.katana");
		}
	}
}
