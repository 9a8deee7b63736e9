package evnonex.android.com.evnonex.activities;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import evnonex.stubs.ContentServer;
import evnonex.stubs.PlayBillingService;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a device would, with the content server and the billing service running. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    PlayBillingService billing;

    @Before
    public void startStandIns() throws Exception {
        ContentServer.start();
        billing = PlayBillingService.connect(RuntimeEnvironment.getApplication());
    }

    /** The home menu, reached from the launcher once the splash screen is done. */
    static PRMainActivity home() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return Robolectric.buildActivity(PRMainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Taps a home menu button and starts the screen it opens. */
    static <T extends Activity> ActivityController<T> open(int button, Class<T> screen) {
        PRMainActivity home = home();
        home.findViewById(button).performClick();
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds: server answers arrive from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
