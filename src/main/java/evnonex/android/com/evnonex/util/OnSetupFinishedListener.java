/*
 * Receives the setup outcome, either synchronously or from the connection callback.
 */
package evnonex.android.com.evnonex.util;

public interface OnSetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
