/*
 * Click handler that starts a Gmail compose screen with GameInfo.emailText as the body when the
 * Gmail package is installed. Otherwise it shows a notice and opens Gmail's market page through
 * the activity's openMarketPage, so the user can install it.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.view.View;

import evnonex.android.com.evnonex.util.GameInfo;
import evnonex.android.com.evnonex.util.NetworkUtils;

class AboutUsGmailShareListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsGmailShareListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.isPackageInstalled("com.google.android.gm")) {
            Intent emailIntent = new Intent();
            // The package is set on the intent, so it goes straight to Gmail with no chooser. The
            // isPackageInstalled check above is what keeps startActivity from finding no matching
            // app.
            emailIntent.setPackage("com.google.android.gm");
            emailIntent.setType("text/plain");
            emailIntent.setAction("android.intent.action.SEND");
            emailIntent.putExtra("android.intent.extra.EMAIL", "");
            emailIntent.putExtra("android.intent.extra.SUBJECT", "Install Phoenix Run App");
            emailIntent.putExtra("android.intent.extra.TEXT", GameInfo.emailText);
            this.activity.startActivity(emailIntent);
            return;
        }
        // Reached only when Gmail is missing: first a message, then the market page for the same
        // package id.
        NetworkUtils.showMessage(this.activity, "Gmail app is not installed on your phone.");
        this.activity.openMarketPage("com.google.android.gm");
    }
}
