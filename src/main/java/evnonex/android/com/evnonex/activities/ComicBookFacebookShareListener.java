/*
 * Click handler that shares GameInfo.shareText as plain text through the Facebook app if that
 * package is installed. If it is not, the handler shows a notice and opens Facebook's market page
 * through the activity.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Intent;
import android.view.View;

import evnonex.android.com.evnonex.util.GameInfo;
import evnonex.android.com.evnonex.util.NetworkUtils;

class ComicBookFacebookShareListener implements View.OnClickListener {
    final ComicBookActivity activity;

    ComicBookFacebookShareListener(ComicBookActivity comicBookActivity) {
        this.activity = comicBookActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.isPackageInstalled("com.facebook.katana")) {
            Intent intent = new Intent();
            intent.setPackage("com.facebook.katana");
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", GameInfo.shareText);
            // The intent is limited to the Facebook package but still wrapped in a "Share with"
            // chooser, unlike the Gmail handlers, which start their intent directly.
            this.activity.startActivity(Intent.createChooser(intent, "Share with"));
            return;
        }
        NetworkUtils.showMessage(this.activity, "Facebook app is not installed on your phone.");
        this.activity.openMarketPage("com.facebook.katana");
    }
}
