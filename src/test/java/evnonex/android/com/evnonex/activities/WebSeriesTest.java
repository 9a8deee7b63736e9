/*
 * Tests the web-series screen: its episode list and intro video, and its premium purchase flow
 * through PlayBillingService. Nothing is owned there unless a test calls markBought, and the
 * store's checkout is never answered. So the only way a test makes the user premium is to feed
 * onActivityResult itself. Other tests cover a failed request, an answer without data, a billing
 * service that cannot be bound, and an offline start.
 */
package evnonex.android.com.evnonex.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.TimeoutError;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import evnonex.android.com.evnonex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebSeriesTest extends AppTestBase {

    /**
     * This is the product id of the premium item. The checkout intent carries it as its "sku"
     * extra.
     */
    static final String PREMIUM = "com.tj.evnonex.allvideos";
    /**
     * This is the action the billing service is bound with. Declaring it unbindable makes that
     * binding fail.
     */
    static final String BILLING_BIND = "com.android.vending.billing.InAppBillingService.BIND";

    /**
     * Opens the screen through the wsbtn button and waits until all three episodes are loaded, as
     * the tap tests need rows to tap.
     */
    static WebSeriesActivity loaded() throws Exception {
        WebSeriesActivity screen = open(R.id.wsbtn, WebSeriesActivity.class).setup().get();
        waitFor(() -> screen.episodes.size() == 3);
        return screen;
    }

    /**
     * populateItems lays out the list so getChildAt can find the row. The position is also passed
     * as the item id.
     */
    static void tapEpisode(WebSeriesActivity screen, int position) {
        ListView list = screen.findViewById(R.id.wslistview);
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void cuesTheFirstVideoAndListsTheEpisodesWithTheirThumbnails() throws Exception {
        WebSeriesActivity screen = loaded();
        // The player view shows "Cued video: " plus the video id once its posted initialization
        // callback has run.
        waitFor(() -> text(screen, R.id.wswebview).length() > 0);
        assertEquals("Cued video: seriesintro", text(screen, R.id.wswebview));

        ListView list = screen.findViewById(R.id.wslistview);
        shadowOf(list).populateItems();
        assertEquals(3, list.getChildCount());
        assertEquals("Episode 2: The Climb", ((TextView) list.getChildAt(1).findViewById(R.id.episode_title)).getText().toString());
        assertEquals("The runners reach the tower before dawn.",
                ((TextView) list.getChildAt(1).findViewById(R.id.episode_description)).getText().toString());
        ImageView thumbnail = list.getChildAt(1).findViewById(R.id.episode_thumbnail);
        // The thumbnail arrives after the row is built, so its drawable is waited for rather than
        // checked at once.
        waitFor(() -> thumbnail.getDrawable() != null);
    }

    @Test
    public void notPremiumATapStartsThePurchaseWhichTheStoreLeavesUnpaid() throws Exception {
        WebSeriesActivity screen = loaded();
        tapEpisode(screen, 0);

        // The tap must send the buy intent with request code 10001. The checkout it opens is never
        // answered, so premium stays false and no other activity starts.
        ShadowActivity.IntentSenderRequest purchase = shadowOf(screen).getLastIntentSenderRequest();
        assertEquals(10001, purchase.requestCode);
        Intent checkout = shadowOf(screen).getNextStartedActivity();
        assertEquals(PREMIUM, checkout.getStringExtra("sku"));
        assertFalse(screen.premium);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theStoresPurchaseResultMakesTheUserPremium() throws Exception {
        WebSeriesActivity screen = loaded();
        tapEpisode(screen, 0);

        // This result is shaped as the store sends it: RESPONSE_CODE 0, plus purchase data naming
        // the premium sku with token t1.
        Intent result = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + PREMIUM + "\",\"purchaseToken\":\"t1\"}");
        screen.onActivityResult(10001, Activity.RESULT_OK, result);
        assertTrue(screen.premium);
        assertEquals("t1", screen.purchaseToken);
        assertEquals("Thank you for upgrading to premium!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aCanceledPurchaseOrAnotherRequestsResultLeavesTheUserUnpaid() throws Exception {
        WebSeriesActivity screen = loaded();
        tapEpisode(screen, 0);

        // Request code 1 is not the purchase's, so it is refused. A canceled 10001 result is
        // handled but grants nothing. A later 10001 result is then refused.
        assertFalse(screen.billingHelper.handleActivityResult(1, Activity.RESULT_OK, new Intent()));
        assertTrue(screen.billingHelper.handleActivityResult(10001, Activity.RESULT_CANCELED, new Intent()));
        assertFalse(screen.premium);
        assertFalse(screen.billingHelper.handleActivityResult(10001, Activity.RESULT_OK, new Intent()));
    }

    @Test
    public void aBoughtItemMakesTheUserPremiumAndATapPlaysThatEpisode() throws Exception {
        // The item is marked bought before the screen loads, so the purchases query made at start
        // lists it, with premium set before any tap.
        billing.markBought(PREMIUM);
        WebSeriesActivity screen = loaded();
        assertTrue(screen.premium);
        tapEpisode(screen, 2);

        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The play intent starts a new PlayVideoActivity, which must cue the third episode's url.
        // That url is episode0003, so both checks below hold.
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        waitFor(() -> text(player, R.id.webView).length() > 0);
        assertEquals("Cued video: " + screen.episodes.get(2).getUrl(), text(player, R.id.webView));
        assertEquals("Cued video: episode0003", text(player, R.id.webView));
    }

    @Test
    public void aFailedRequestOrAnAnswerWithoutDataEndsTheWaitAndCuesNothing() throws Exception {
        // Without the billing service the screens send no request, so only these answers arrive
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(BILLING_BIND);
        WebSeriesActivity failed = open(R.id.wsbtn, WebSeriesActivity.class).create().get();
        // A timeout must also dismiss the wait dialog.
        failed.onErrorResponse(new TimeoutError());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        WebSeriesActivity screen = open(R.id.wsbtn, WebSeriesActivity.class).create().get();
        screen.onResponse(new JSONObject("{\"error\":\"none\"}"));
        assertEquals("Error: No value for data", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Idling runs any posted player callback. The view must still be empty because no video
        // was cued.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(screen, R.id.wswebview));
    }

    @Test
    public void withoutTheBillingServiceTheInventoryQueryFails() throws Exception {
        // With binding refused, the screen must toast the failed inventory query and keep its
        // episode list empty.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(BILLING_BIND);
        WebSeriesActivity screen = open(R.id.wsbtn, WebSeriesActivity.class).setup().get();
        waitFor(() -> "Failed to query inventory!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.episodes.isEmpty());
    }

    @Test
    public void offlineItSaysSo() {
        ActivityController<WebSeriesActivity> controller = open(R.id.wsbtn, WebSeriesActivity.class);
        // Going offline before setup must leave billingHelper null, so no billing work starts.
        offline();
        controller.setup();
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        assertNull(controller.get().billingHelper);
    }
}
