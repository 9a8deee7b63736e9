/*
 * Tests run the splash screen and the home menu under Robolectric. The splash must show its label
 * in a custom font and then, after about one second, start PRMainActivity and finish. On the home
 * menu, each button must start its own screen with the game name. A pressed button must light its
 * frame and tint itself, and an offline start must warn the user. The three arrays below are
 * indexed together, so one loop covers every button.
 */
package evnonex.android.com.evnonex.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.util.GameInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashAndHomeMenuTest extends AppTestBase {

    /**
     * These arrays are parallel. Index i pairs a button with the frame its press lights and the
     * activity its click starts, so they must keep the same length and order. For example, index 3
     * pairs aubtn with au_frame and AboutUsActivity.
     */
    static final int[] BUTTONS = {R.id.vgbtn, R.id.cbbtn, R.id.wsbtn, R.id.aubtn, R.id.nrbtn};
    static final int[] FRAMES = {R.id.vg_frame, R.id.cb_frame, R.id.ws_frame, R.id.au_frame, R.id.nr_frame};
    static final Class<?>[] SCREENS = {VideoGameActivity.class, ComicBookActivity.class,
            WebSeriesActivity.class, AboutUsActivity.class, NewReleaseActivity.class};

    @Test
    public void splashShowsItsLabelThenOpensTheHomeMenuAfterOneSecond() {
        // The time is read before setupActivity, so the idle below is measured from before the
        // splash starts. Setup time is subtracted from the wait rather than added to it.
        long t0 = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Typeface font = ((TextView) splash.findViewById(R.id.textView)).getTypeface();
        assertNotNull(font);
        // A custom font must have been set on the label, not the default one.
        assertNotEquals(Typeface.DEFAULT, font);

        // This advances the main looper to 990 ms after t0. If setup took 30 ms, it idles 960 ms.
        // No activity may have started yet, and peek leaves the intent queue untouched.
        ShadowLooper.idleMainLooper(t0 + 990 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // One more second passes the one-second mark, so the delayed start must have run.
        // getNextStartedActivity consumes the intent it returns.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(PRMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachButtonOpensItsScreenWithTheGameName() {
        PRMainActivity home = home();
        for (int i = 0; i < BUTTONS.length; i++) {
            // performClick runs only the click listener, with no touch events. Each started intent
            // is consumed, so the next turn of the loop sees only its own.
            home.findViewById(BUTTONS[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
            assertEquals(GameInfo.GAME_NAME, started.getStringExtra("gamename"));
        }
    }

    @Test
    public void pressingAButtonShowsItsFrameAndTintsItUntilReleasedAndReturnClearsTheFrame() {
        ActivityController<PRMainActivity> controller = Robolectric.buildActivity(PRMainActivity.class).setup();
        PRMainActivity home = controller.get();
        for (int i = 0; i < BUTTONS.length; i++) {
            View button = home.findViewById(BUTTONS[i]);
            // The touch goes through dispatchTouchEvent so the button's touch listener runs. A
            // press must set a background on the matching frame and a colour filter on the button,
            // and the release must clear the filter.
            button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
            assertNotNull(home.findViewById(FRAMES[i]).getBackground());
            assertNotNull(button.getBackground().getColorFilter());
            button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
            assertNull(button.getBackground().getColorFilter());
        }
        // Pausing and resuming, as when returning from another screen, must clear every frame's
        // background.
        controller.pause().resume();
        for (int frame : FRAMES) {
            assertNull(home.findViewById(frame).getBackground());
        }
    }

    @Test
    public void withADisconnectedNetworkTheStartWarnsAndOnlyAboutUsOpens() {
        Context app = RuntimeEnvironment.getApplication();
        // The network is Wi-Fi, reported as available but not connected. It is set before the home
        // menu is created, so the check at start sees it.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
        PRMainActivity home = home();
        assertEquals("No Internet Connection Available!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        for (int i = 0; i < BUTTONS.length; i++) {
            // Resetting makes the toast checked below come from this click and not from an earlier
            // one.
            ShadowToast.reset();
            home.findViewById(BUTTONS[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            // About Us still opens offline. Every other button starts nothing and shows the toast
            // instead.
            if (BUTTONS[i] == R.id.aubtn) {
                assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());
            } else {
                assertNull(started);
                assertEquals("Please Start You Internet Connection...", ShadowToast.getTextOfLatestToast());
            }
        }
        // The warning must leave the home menu open.
        assertFalse(home.isFinishing());
    }

    /**
     * Builds an event at (10, 10) with meta state 0, using the current uptime as both down time
     * and event time.
     */
    static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }
}
