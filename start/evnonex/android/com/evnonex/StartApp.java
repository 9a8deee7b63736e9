/*
 * Both services are started before any activity is created. The home menu is built from the intent
 * the splash itself started, so it opens with whatever extras the splash set. The screenshot is
 * drawn from the menu's decor view and written as a PNG file.
 */
package evnonex.android.com.evnonex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import evnonex.android.com.evnonex.activities.PRMainActivity;
import evnonex.android.com.evnonex.activities.SplashActivity;
import evnonex.stubs.ContentServer;
import evnonex.stubs.PlayBillingService;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as a device would: the content server and the billing service
 * running, the launcher activity first. It waits out the splash screen, opens the home menu it
 * starts and saves a screenshot of that menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    /**
     * This path is relative to the working directory. Opening the stream fails if the target
     * folder does not exist.
     */
    static final String SCREENSHOT = "target/home-menu.png";

    @Test
    public void start() throws Exception {
        ContentServer.start();
        PlayBillingService.connect(RuntimeEnvironment.getApplication());

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // One second of main-looper time lets the splash's delayed start run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent home = shadowOf(splash).getNextStartedActivity();
        PRMainActivity menu = Robolectric.buildActivity(PRMainActivity.class, home).setup().get();

        View screen = menu.getWindow().getDecorView();
        // Under the w360dp-h640dp-mdpi qualifiers one dp is one pixel, so a decor view that fills
        // the screen gives a 360 by 640 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw produce real pixels.
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(SCREENSHOT)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints whether the splash finished, the class of the menu shown, and where the image was
        // saved.
        System.out.println("Splash finished: " + splash.isFinishing() + "; home menu shown: "
                + menu.getClass().getSimpleName() + "; screenshot saved to " + SCREENSHOT);
    }
}
