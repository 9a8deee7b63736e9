/*
 * Parses the billing service's JSON purchase data once, in the constructor. It keeps the raw text
 * for toString, along with the productId and purchaseToken fields. Bad JSON or a missing field
 * throws JSONException, which callers turn into error results.
 */
package evnonex.android.com.evnonex.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the billing service describes it in its purchase data.
 */
public class BillingPurchase {

    final String json;
    final String sku;
    final String token;

    BillingPurchase(String json) throws JSONException {
        JSONObject purchase = new JSONObject(json);
        this.json = json;
        this.sku = purchase.getString("productId");
        this.token = purchase.getString("purchaseToken");
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return json;
    }
}
