/*
 * Click handler that shares the app's splash image as a PNG with Instagram when Instagram is
 * installed. Without Instagram, it shows a notice and opens Instagram's market page instead.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import evnonex.android.com.evnonex.util.NetworkUtils;

class NewReleaseInstagramShareListener implements View.OnClickListener {
    final NewReleaseActivity activity;

    NewReleaseInstagramShareListener(NewReleaseActivity newReleaseActivity) {
        this.activity = newReleaseActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.isPackageInstalled("com.instagram.android")) {
            Intent intent = new Intent();
            intent.setPackage("com.instagram.android");
            intent.setType("image/png");
            intent.setAction("android.intent.action.SEND");
            // The image is referenced by an android.resource URI for this app's mipmap/splash, so
            // no temporary file is needed.
            intent.putExtra("android.intent.extra.STREAM", Uri.parse("android.resource://evnonex.android.com.evnonex/mipmap/splash"));
            this.activity.startActivity(intent);
            return;
        }
        NetworkUtils.showMessage(this.activity, "Instagram app is not installed on your phone.");
        this.activity.openMarketPage("com.instagram.android");
    }
}
