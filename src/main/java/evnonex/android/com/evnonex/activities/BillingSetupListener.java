/*
 * Receives the result of the billing setup that WebSeriesActivity.onCreate starts, then continues
 * the chain with an inventory query whose result goes to the activity's inventoryListener.
 */
package evnonex.android.com.evnonex.activities;

import android.util.Log;

import evnonex.android.com.evnonex.util.BillingResult;
import evnonex.android.com.evnonex.util.OnSetupFinishedListener;

class BillingSetupListener implements OnSetupFinishedListener {
	final WebSeriesActivity activity;

	BillingSetupListener(WebSeriesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSetupFinished(BillingResult result) {
		if (!result.isSuccess()) {
			Log.d("WebSeries", new StringBuilder()
					.append("In-app Billing setup failed: ").append(result)
					.toString());
		} else {
			Log.d("WebSeries", "In-app Billing is set up OK");
		}

		// The inventory is queried after a failed setup as well; only a helper nulled in onDestroy
		// stops it.
		if (activity.billingHelper != null) {
			Log.d(WebSeriesActivity.TAG,
					"Setup successful. Querying inventory.");
			activity.billingHelper.queryInventory(activity.inventoryListener);
		}		
	}
}
