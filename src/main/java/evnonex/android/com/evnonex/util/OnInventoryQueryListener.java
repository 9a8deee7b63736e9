/*
 * Called by queryInventory with the outcome and the inventory, which may be empty.
 */
package evnonex.android.com.evnonex.util;

public interface OnInventoryQueryListener {
    void onQueryInventoryFinished(BillingResult result, BillingInventory inventory);
}
