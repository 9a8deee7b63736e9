/*
 * Click handler that opens a Gmail compose screen with GameInfo.emailText as its body if Gmail is
 * installed. Otherwise it displays a notice and sends the user to Gmail's market page. The check
 * must come first because the intent names Gmail's package explicitly.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.view.View;

import evnonex.android.com.evnonex.util.GameInfo;
import evnonex.android.com.evnonex.util.NetworkUtils;

class NewReleaseGmailShareListener implements View.OnClickListener {
    final NewReleaseActivity activity;

    NewReleaseGmailShareListener(NewReleaseActivity newReleaseActivity) {
        this.activity = newReleaseActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.isPackageInstalled("com.google.android.gm")) {
            Intent intent = new Intent();
            intent.setPackage("com.google.android.gm");
            intent.setType("text/plain");
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", "");
            intent.putExtra("android.intent.extra.SUBJECT", "Install Phoenix Run App News");
            intent.putExtra("android.intent.extra.TEXT", GameInfo.emailText);
            // The intent is started directly with no chooser, because the package set above
            // already fixes Gmail as the only target.
            this.activity.startActivity(intent);
            return;
        }
        NetworkUtils.showMessage(this.activity, "Gmail app is not installed on your phone.");
        this.activity.openMarketPage("com.google.android.gm");
    }
}
