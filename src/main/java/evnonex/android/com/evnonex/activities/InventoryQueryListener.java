/*
 * Handles the result of the inventory query that BillingSetupListener starts. On success it sets
 * the activity's premium flag from the all-videos purchase, then requests the episode JSON and
 * refreshes the list. Volley responses and errors go back to WebSeriesActivity, which is both
 * listener and error listener.
 */
package evnonex.android.com.evnonex.activities;

import android.util.Log;

import evnonex.android.com.evnonex.util.AppUrls;
import evnonex.android.com.evnonex.util.BillingInventory;
import evnonex.android.com.evnonex.util.BillingPurchase;
import evnonex.android.com.evnonex.util.BillingResult;
import evnonex.android.com.evnonex.util.NetworkUtils;
import evnonex.android.com.evnonex.util.OnInventoryQueryListener;

class InventoryQueryListener implements OnInventoryQueryListener {
	final WebSeriesActivity activity;

	InventoryQueryListener(WebSeriesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onQueryInventoryFinished(BillingResult result, BillingInventory inventory) {
		// billingHelper is null after onDestroy, so a late callback does nothing.
		if (activity.billingHelper == null)
			return;
		if (result.isFailure()) {
			NetworkUtils.showMessage(activity, "Failed to query inventory!");
		} else {
			Log.d(WebSeriesActivity.TAG, "Query inventory was successful.");
			BillingPurchase premiumPurchase = inventory
					.getPurchase("com.tj.evnonex.allvideos");
			activity.premium = premiumPurchase != null
					&& activity.verifyPurchase(premiumPurchase);
			Log.d(WebSeriesActivity.TAG,
					(new StringBuilder()).append("User is ")
							.append(activity.premium ? "PREMIUM" : "NOT PREMIUM")
							.toString());

			// The episode request is sent only after a successful query, so premium is already
			// known when loadEpisodes builds the rows. A failed query loads no list.
			NetworkUtils.sendRequest(AppUrls.webSeriesUrl,
					activity, activity);

			activity.refreshList();
			Log.d(WebSeriesActivity.TAG, "Initial inventory query finished; enabling main UI.");
		}
		
	}
}
