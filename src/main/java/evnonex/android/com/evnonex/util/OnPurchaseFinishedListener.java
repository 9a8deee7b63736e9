/*
 * Receives the purchase outcome; purchase is null unless parsing succeeded.
 */
package evnonex.android.com.evnonex.util;

public interface OnPurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, BillingPurchase purchase);
}
