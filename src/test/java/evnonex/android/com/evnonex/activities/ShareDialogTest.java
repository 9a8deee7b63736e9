/*
 * Checks the share dialog on every screen that has one. A tap on an app icon either starts that
 * app's share intent, when its package is installed, or shows a not-installed toast and opens the
 * store page. The close icon dismisses the dialog. APPS, NAMES and IMAGES are parallel arrays, so
 * index i names the same app in each.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.util.GameInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareDialogTest extends AppTestBase {

    /**
     * Order matters: the first two entries are expected to go through a chooser, index 2 to send
     * email text, and index 3 to send an image.
     */
    static final String[] APPS = {"com.facebook.katana", "com.twitter.android", "com.google.android.gm", "com.instagram.android"};
    static final String[] NAMES = {"Facebook", "Twitter", "Gmail", "Instagram"};
    static final int[] IMAGES = {R.id.facebookImage, R.id.twitterImage, R.id.emailImage, R.id.instagramImage};

    /** Each screen with a share button, opened from the home menu, and its share dialog. */
    static Activity[] screens() {
        // Each screen comes from a fresh home menu and its own started activity, so the five share
        // buttons are tested separately.
        return new Activity[] {
                open(R.id.vgbtn, VideoGameActivity.class).setup().get(),
                open(R.id.cbbtn, ComicBookActivity.class).setup().get(),
                open(R.id.wsbtn, WebSeriesActivity.class).setup().get(),
                open(R.id.nrbtn, NewReleaseActivity.class).setup().get(),
                open(R.id.aubtn, AboutUsActivity.class).setup().get()};
    }

    static Dialog share(Activity screen) {
        // Each screen has its own share button id, and ids missing from the screen's layout are
        // skipped.
        for (int id : new int[] {R.id.vgsharebtn, R.id.cbsharebtn, R.id.wssharebtn, R.id.nrsharebtn, R.id.ausharebtn}) {
            if (screen.findViewById(id) != null) {
                screen.findViewById(id).performClick();
            }
        }
        return ShadowDialog.getLatestDialog();
    }

    static void install(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        // Registers the package with Robolectric's package manager, so lookups by that package
        // name find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void theShareButtonOpensTheDialogWhoseCloseDismissesIt() {
        install("com.facebook.katana");
        Activity screen = open(R.id.aubtn, AboutUsActivity.class).setup().get();
        Dialog dialog = share(screen);
        assertTrue(dialog.isShowing());
        // Facebook is installed, so the tap starts a chooser instead of the store page.
        dialog.findViewById(R.id.facebookImage).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.closeImage).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withTheAppInstalledEachScreenSendsToIt() {
        // All four apps are installed before any screen opens.
        for (String app : APPS) {
            install(app);
        }
        for (Activity screen : screens()) {
            Dialog dialog = share(screen);
            for (int i = 0; i < APPS.length; i++) {
                dialog.findViewById(IMAGES[i]).performClick();
                Intent started = shadowOf(screen).getNextStartedActivity();
                // In the chooser cases the actual SEND intent is nested under EXTRA_INTENT. For
                // Gmail and Instagram the started intent is the SEND itself.
                Intent send = i < 2 ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
                assertEquals(i < 2 ? Intent.ACTION_CHOOSER : Intent.ACTION_SEND, started.getAction());
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertEquals(APPS[i], send.getPackage());
                // Example: i = 1 is Twitter and expects plain text with GameInfo.shareText, i = 2
                // is Gmail with a subject and emailText, and i = 3 is Instagram with a PNG
                // resource stream.
                if (i < 2) {
                    assertEquals("text/plain", send.getType());
                    assertEquals(GameInfo.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
                } else if (i == 2) {
                    assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
                    assertEquals(GameInfo.emailText, send.getStringExtra(Intent.EXTRA_TEXT));
                } else {
                    assertEquals("image/png", send.getType());
                    assertEquals(Uri.parse("android.resource://evnonex.android.com.evnonex/mipmap/splash"),
                            send.getParcelableExtra(Intent.EXTRA_STREAM));
                }
            }
        }
    }

    @Test
    public void withoutTheAppEachScreenSaysSoAndOpensItsStorePage() {
        // No package is installed in this test, so every icon falls back to the toast and the
        // store.
        for (Activity screen : screens()) {
            Dialog dialog = share(screen);
            for (int i = 0; i < APPS.length; i++) {
                dialog.findViewById(IMAGES[i]).performClick();
                assertEquals(NAMES[i] + " app is not installed on your phone.", ShadowToast.getTextOfLatestToast());
                // getNextStartedActivity removes the intent it returns, so each pass sees only the
                // one its own tap started.
                assertEquals(Uri.parse("market://details?id=" + APPS[i]), shadowOf(screen).getNextStartedActivity().getData());
            }
        }
    }
}
