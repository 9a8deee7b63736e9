package evnonex.android.com.evnonex.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The items the user owns, by sku.
 */
public class BillingInventory {

    final Map<String, BillingPurchase> purchases = new HashMap<>();

    /** The purchase of this item, or null when the user does not own it. */
    public BillingPurchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
