/*
 * Handles the end of the purchase flow that EpisodeClickListener starts. Failures and rejected
 * purchases are only logged. A verified all-videos purchase sets premium, marks an episode
 * purchased, thanks the user in an alert and refreshes the list.
 */
package evnonex.android.com.evnonex.activities;

import android.util.Log;

import evnonex.android.com.evnonex.util.BillingPurchase;
import evnonex.android.com.evnonex.util.BillingResult;
import evnonex.android.com.evnonex.util.OnPurchaseFinishedListener;

class PurchaseFinishedListener implements OnPurchaseFinishedListener {
	final WebSeriesActivity activity;

	PurchaseFinishedListener(WebSeriesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseFinished(BillingResult result, BillingPurchase purchase) {
		Log.d(WebSeriesActivity.TAG, (new StringBuilder()).append(
				"Purchase finished: ").append(result).append(", purchase: ")
				.append(purchase).toString());
		if (activity.billingHelper == null)
			return;
		if (result.isFailure()) {
			Log.d((new StringBuilder()).append("Error: ").toString(),
					"Error purchasing.");
		} else if (!activity.verifyPurchase(purchase)) {
			Log.d((new StringBuilder()).append("Error: ").toString(),
					"Error purchasing. Authenticity verification failed.");
		} else {
			if (purchase.getSku().equals("com.tj.evnonex.allvideos")) {
				Log.d(WebSeriesActivity.TAG,
						"Purchase is premium upgrade. Congratulating user.");
				activity.premium = true;
				// Only activity.episode, the last episode built by loadEpisodes, is marked here;
				// the other rows depend on the premium flag.
				activity.episode.setPurchased(true);
				activity.showMessage("Thank you for upgrading to premium!");
				activity.refreshList();
			}			
			Log.d(WebSeriesActivity.TAG, "Purchase successful.");						
		}
	}
}
