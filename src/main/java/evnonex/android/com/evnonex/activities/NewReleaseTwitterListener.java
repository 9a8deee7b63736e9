package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.view.View;

import evnonex.android.com.evnonex.util.GameInfo;
import evnonex.android.com.evnonex.util.NetworkUtils;

/**
 * Shares GameInfo.shareText through Twitter. If Twitter is not installed, it shows a message and
 * opens the store page.
 */
class NewReleaseTwitterListener implements View.OnClickListener {
    final NewReleaseActivity activity;

    NewReleaseTwitterListener(NewReleaseActivity newReleaseActivity) {
        this.activity = newReleaseActivity;
    }

    @Override
    public void onClick(View view) {
        // The intent is pinned to one package, so the check must come first.
        if (this.activity.isPackageInstalled("com.twitter.android")) {
            Intent intent = new Intent();
            intent.setPackage("com.twitter.android");
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", GameInfo.shareText);
            // The chooser wraps a Twitter-only intent, so it lists Twitter targets alone.
            this.activity.startActivity(Intent.createChooser(intent, "Share with"));
            return;
        }
        NetworkUtils.showMessage(this.activity, "Twitter app is not installed on your phone.");
        this.activity.openMarketPage("com.twitter.android");
    }
}
