package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.view.View;

import evnonex.android.com.evnonex.util.GameInfo;
import evnonex.android.com.evnonex.util.NetworkUtils;

/**
 * Shares GameInfo.shareText through the Twitter app. If that app is missing, it shows a message
 * and opens its store page.
 */
class WebSeriesTwitterShareListener implements View.OnClickListener {
    final WebSeriesActivity activity;

    WebSeriesTwitterShareListener(WebSeriesActivity webSeriesActivity) {
        this.activity = webSeriesActivity;
    }

    @Override
    public void onClick(View view) {
        // The intent is pinned to this one package, so the check must come first.
        if (this.activity.isPackageInstalled("com.twitter.android")) {
            Intent intent = new Intent();
            intent.setPackage("com.twitter.android");
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", GameInfo.shareText);
            // The chooser wraps an intent limited to Twitter, so only Twitter targets can be
            // listed.
            this.activity.startActivity(Intent.createChooser(intent, "Share with"));
            return;
        }
        NetworkUtils.showMessage(this.activity, "Twitter app is not installed on your phone.");
        this.activity.openMarketPage("com.twitter.android");
    }
}
