/*
 * Covers the New Release and About Us screens opened from the home menu: the page load behind a
 * progress dialog, the path with no network, and the About text that begins with the game's name.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Dialog;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.util.AppUrls;
import evnonex.android.com.evnonex.util.GameInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewReleaseAndAboutUsTest extends AppTestBase {

    @Test
    public void newReleaseLoadsThePageBehindAProgressDialogThatGoesWhenItFinishes() {
        NewReleaseActivity screen = open(R.id.nrbtn, NewReleaseActivity.class).setup().get();
        assertEquals(GameInfo.GAME_NAME, text(screen, R.id.nrlabel));
        // The screen shows its progress dialog during setup, so at this point it is the latest
        // dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        WebView page = screen.findViewById(R.id.nr_webview);
        ShadowWebView web = shadowOf(page);
        assertEquals(AppUrls.NEW_RELEASE_URL, web.getLastLoadedUrl());

        // The end of page loading is simulated by calling the screen's own WebViewClient. That
        // call must dismiss the dialog.
        web.getWebViewClient().onPageFinished(page, AppUrls.NEW_RELEASE_URL);
        assertFalse(progress.isShowing());
    }

    @Test
    public void newReleaseOfflineAlertsAndLoadsNothing() {
        org.robolectric.android.controller.ActivityController<NewReleaseActivity> controller = open(R.id.nrbtn, NewReleaseActivity.class);
        // The network is cut after the intent is built but before setup, so the screen's check
        // during creation sees no network.
        offline();
        NewReleaseActivity screen = controller.setup().get();
        assertEquals("No InterNet connection Available...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A null last URL proves the WebView was never asked to load anything.
        assertNull(shadowOf((WebView) screen.findViewById(R.id.nr_webview)).getLastLoadedUrl());
    }

    @Test
    public void aboutUsShowsTheGameNameAndTheAboutText() {
        AboutUsActivity screen = open(R.id.aubtn, AboutUsActivity.class).setup().get();
        assertEquals(GameInfo.GAME_NAME, text(screen, R.id.aulabel));
        String about = text(screen, R.id.aboutusText);
        // The shown text is passed as the assertion message, so a mismatch reports what was
        // displayed.
        assertTrue(about, about.startsWith("About Us\n\n" + GameInfo.GAME_NAME + " is a game"));
    }
}
