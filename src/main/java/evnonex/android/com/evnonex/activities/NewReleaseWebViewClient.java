/*
 * WebView client that calls the activity's hideProgress whenever a page finishes loading, which
 * ends the progress indication shown while the page loads.
 */
package evnonex.android.com.evnonex.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewReleaseWebViewClient extends WebViewClient {
    final NewReleaseActivity activity;

    NewReleaseWebViewClient(NewReleaseActivity newReleaseActivity) {
        this.activity = newReleaseActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.activity.hideProgress();
    }
}
