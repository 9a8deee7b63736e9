/*
 * Tests the video-game screen opened from the home menu's vgbtn. It must load its description and
 * cue its trailer, report being offline, handle an answer without data, and hide its frames in
 * landscape.
 */
package evnonex.android.com.evnonex.activities;

import android.content.res.Configuration;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import evnonex.android.com.evnonex.R;
import evnonex.android.com.evnonex.util.GameInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class VideoGameTest extends AppTestBase {

    @Test
    public void showsTheGameDescriptionAndCuesItsTrailer() throws Exception {
        VideoGameActivity screen = open(R.id.vgbtn, VideoGameActivity.class).setup().get();
        assertEquals(GameInfo.GAME_NAME, text(screen, R.id.vglabel));
        // The player view's text stays empty until the player's initialization callback, posted to
        // the main looper, cues a video. So the test waits for that before checking either view.
        waitFor(() -> text(screen, R.id.thumb).length() > 0);
        assertEquals("Run through the burning city, dodge the falling towers and collect every ember before the night ends.",
                text(screen, R.id.vgdesc));
        assertEquals("Cued video: trailer2024", text(screen, R.id.thumb));
    }

    @Test
    public void offlineItSaysSo() {
        ActivityController<VideoGameActivity> controller = open(R.id.vgbtn, VideoGameActivity.class);
        // Going offline between building and setup means the connectivity check at creation
        // already sees no network.
        offline();
        controller.setup();
        assertEquals("No InterNet connection Available...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerWithoutDataIsAnErrorAndEndsTheWait() throws Exception {
        // The screen is only created, then given an answer without a "data" key. org.json reports
        // that key as "No value for data", and the screen shows it after "Error: ".
        VideoGameActivity screen = open(R.id.vgbtn, VideoGameActivity.class).create().get();
        screen.onResponse(new JSONObject("{\"error\":\"none\"}"));
        assertEquals("Error: No value for data", ShadowToast.getTextOfLatestToast());
        // The wait dialog must also be dismissed on this error path.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void landscapeHidesTheFramesAndPortraitShowsThemAgain() {
        ActivityController<VideoGameActivity> controller = open(R.id.vgbtn, VideoGameActivity.class).setup();
        int[] hidden = {R.id.frame_top, R.id.frame_bottom, R.id.linear_top};
        // The current configuration is copied, so only the orientation differs. The activity is
        // read from the controller again after each change, in case the change recreated it.
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        for (int id : hidden) {
            assertEquals(View.GONE, controller.get().findViewById(id).getVisibility());
        }
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(config);
        for (int id : hidden) {
            assertEquals(View.VISIBLE, controller.get().findViewById(id).getVisibility());
        }
    }
}
