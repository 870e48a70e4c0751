// Stand-in for the Play Store's billing service: it answers from a catalogue that its caller fills,
// supports billing v3 for in-app items and knows no purchases.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * addProduct keeps each item's details as a JSON string keyed by id, a repeated id replacing the
 * earlier entry; getSkuDetails returns those for requested ids it holds, skipping others, always
 * with code 0.
 */
public class PlayStoreBillingService extends IInAppBillingService.Stub {

    private final Map<String, String> catalogue = new HashMap<String, String>();

    public void addProduct(String productId, String price, long priceAmountMicros, String currencyCode) throws JSONException {
        JSONObject details = new JSONObject();
        details.put("productId", productId);
        details.put("type", "inapp");
        details.put("price", price);
        details.put("price_amount_micros", priceAmountMicros);
        details.put("price_currency_code", currencyCode);
        catalogue.put(productId, details.toString());
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // 0 is supported; 3 is billing unavailable.
        return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> detailsList = new ArrayList<String>();
        for (String productId : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            if (catalogue.containsKey(productId)) {
                detailsList.add(catalogue.get(productId));
            }
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        answer.putStringArrayList("DETAILS_LIST", detailsList);
        return answer;
    }
}
