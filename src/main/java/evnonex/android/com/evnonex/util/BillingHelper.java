/*
 * Wraps the store's billing service in steps that must run in order. startSetup binds and checks
 * support, which sets setupDone, and queryInventory and launchPurchaseFlow refuse to work until
 * then. A started purchase is completed by handleActivityResult, which parses the result and calls
 * the listener saved at launch. Failures are reported to listeners as a BillingResult instead of
 * being thrown. dispose unbinds and clears all state, so the helper needs a fresh startSetup
 * afterwards.
 */
package evnonex.android.com.evnonex.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

/**
 * Talks to the Play Store's in-app billing service (version 3): setup, the owned items and the
 * purchase flow of one-time items. It checks no signatures: the caller verifies purchases.
 */
public class BillingHelper {

    /**
     * Response codes of the billing service. BillingResult compares against RESPONSE_OK for
     * isSuccess.
     */
    static final int RESPONSE_OK = 0;
    static final int RESPONSE_USER_CANCELED = 1;
    static final int RESPONSE_BILLING_UNAVAILABLE = 3;
    static final int RESPONSE_ERROR = 6;

    /**
     * The API version sent with every service call, and the item type for one-time products.
     */
    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";
    private static final String TAG = "BillingHelper";

    /**
     * The application context is used for binding and unbinding, not the activity passed in.
     */
    private final Context context;
    private boolean debugLogging;
    /**
     * True only after the service connected and reported version 3 support. It is cleared on
     * disconnect and on dispose.
     */
    private boolean setupDone;
    private IInAppBillingService service;
    private ServiceConnection connection;
    /**
     * Request code and listener of the purchase in progress. A null listener means none is
     * waiting, and handleActivityResult depends on that.
     */
    private int purchaseRequestCode;
    private OnPurchaseFinishedListener purchaseListener;

    public BillingHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    private void log(String message) {
        if (debugLogging) {
            Log.d(TAG, message);
        }
    }

    /** Binds to the billing service; the listener hears once it is connected and checked. */
    public void startSetup(final OnSetupFinishedListener listener) {
        // The connection callbacks arrive after bindService returns, so on a successful bind the
        // listener hears asynchronously.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                log("Billing service connected.");
                service = IInAppBillingService.Stub.asInterface(binder);
                BillingResult result;
                try {
                    int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                    // Any code other than RESPONSE_OK, for example 3, leaves setupDone false, and
                    // that code is passed on to the listener.
                    setupDone = response == RESPONSE_OK;
                    result = new BillingResult(response, setupDone ? "Setup successful." : "Billing v3 is not supported.");
                } catch (RemoteException e) {
                    result = new BillingResult(RESPONSE_ERROR, "Billing service failed during setup.");
                }
                listener.onSetupFinished(result);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                log("Billing service disconnected.");
                // A dropped service undoes setup, so later queries and purchases fail with "not
                // set up" until startSetup runs again.
                service = null;
                setupDone = false;
            }
        };
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // When bindService returns false, no callback will ever arrive, so the listener is told
        // here, synchronously, with code 3.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            listener.onSetupFinished(new BillingResult(RESPONSE_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    /** Reports the items the user owns; fails when setup did not succeed. */
    public void queryInventory(OnInventoryQueryListener listener) {
        BillingInventory inventory = new BillingInventory();
        // The inventory is handed over even on failure, and it may already hold purchases from
        // earlier pages.
        BillingResult result = setupDone ? readPurchases(inventory) : new BillingResult(RESPONSE_ERROR, "Billing is not set up.");
        log("Inventory query: " + result);
        listener.onQueryInventoryFinished(result, inventory);
    }

    private BillingResult readPurchases(BillingInventory inventory) {
        // A null token asks for the first page. Each reply's continuation token requests the next
        // page, and the loop ends when a reply carries none.
        String continuationToken = null;
        try {
            do {
                Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, continuationToken);
                int response = owned.getInt("RESPONSE_CODE");
                if (response != RESPONSE_OK) {
                    return new BillingResult(response, "Error refreshing inventory.");
                }
                // Purchases are keyed by sku, so a sku repeated across pages keeps the last one
                // read.
                for (String data : owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) {
                    BillingPurchase purchase = new BillingPurchase(data);
                    inventory.purchases.put(purchase.getSku(), purchase);
                }
                continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
            } while (continuationToken != null);
        } catch (RemoteException | JSONException e) {
            // One malformed purchase JSON aborts the whole query with code 6.
            return new BillingResult(RESPONSE_ERROR, "Error refreshing inventory: " + e.getMessage());
        }
        return new BillingResult(RESPONSE_OK, "Inventory refresh successful.");
    }

    /**
     * Starts the store's purchase screen for this item; its answer comes back through the
     * activity's onActivityResult, which hands it to handleActivityResult.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            OnPurchaseFinishedListener listener, String extraData) {
        BillingResult failure;
        if (!setupDone) {
            failure = new BillingResult(RESPONSE_ERROR, "Billing is not set up.");
        } else {
            try {
                Bundle buy = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
                int response = buy.getInt("RESPONSE_CODE");
                if (response == RESPONSE_OK) {
                    PendingIntent buyIntent = buy.getParcelable("BUY_INTENT");
                    // Stored before launching, because the answer arrives later through
                    // onActivityResult, and handleActivityResult matches it by this code.
                    purchaseRequestCode = requestCode;
                    purchaseListener = listener;
                    log("Launching the purchase flow of " + sku);
                    activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                    return;
                }
                failure = new BillingResult(response, "Unable to buy " + sku + ".");
            } catch (RemoteException | IntentSender.SendIntentException e) {
                // Clears any listener stored before a failed launch, so a later activity result is
                // not taken as this purchase.
                purchaseListener = null;
                failure = new BillingResult(RESPONSE_ERROR, "Failed to start the purchase of " + sku + ".");
            }
        }
        // Every path that does not launch the store screen ends here with a null purchase.
        listener.onPurchaseFinished(failure, null);
    }

    /** Finishes the purchase flow in progress; false when the result is not its own. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or arriving with no purchase pending, are left for
        // the caller's own handling.
        if (purchaseListener == null || requestCode != purchaseRequestCode) {
            return false;
        }
        OnPurchaseFinishedListener listener = purchaseListener;
        // Cleared before calling back, so the same purchase cannot be delivered twice.
        purchaseListener = null;

        // A missing result intent counts as error 6, while a missing RESPONSE_CODE extra counts as
        // success.
        int response = data == null ? RESPONSE_ERROR : data.getIntExtra("RESPONSE_CODE", RESPONSE_OK);
        // Example: the user backs out, so resultCode is RESULT_CANCELED while the extra still
        // reads 0. The response then becomes 1, user canceled.
        if (resultCode != Activity.RESULT_OK && response == RESPONSE_OK) {
            response = RESPONSE_USER_CANCELED;
        }
        BillingPurchase purchase = null;
        if (response == RESPONSE_OK) {
            try {
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                // Success without purchase data is handled like unparsable data and becomes error
                // 6.
                if (purchaseData == null) {
                    throw new JSONException("No purchase data.");
                }
                purchase = new BillingPurchase(purchaseData);
            } catch (JSONException e) {
                response = RESPONSE_ERROR;
            }
        }
        listener.onPurchaseFinished(new BillingResult(response, purchase != null ? "Purchase successful." : "Purchase failed."), purchase);
        return true;
    }

    /**
     * Unbinds only when a connection exists, so a second call just clears the already cleared
     * state.
     */
    public void dispose() {
        if (connection != null) {
            context.unbindService(connection);
        }
        connection = null;
        service = null;
        setupDone = false;
        purchaseListener = null;
    }
}
