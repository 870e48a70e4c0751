/*
 * Parses one SKU details JSON string into fields and keeps the raw text for toString. Of the
 * parsed fields, only the price in micros and the currency code are exposed.
 */
package com.dralatec.highway.unity.integrations.unityiap;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails
{
    private String productId;
    private String title;
    private String price;
    private String description;
    private String skuType;
    private String json;
    private String type;
    private long priceAmountMicros;
    private String priceCurrencyCode;

    /**
     * Missing fields become empty strings, or 0 for the price.
     */
    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException
    {
        // type is the item type given by the caller, while skuType is the type field read from the
        // JSON.
        type = itemType;
        json = jsonSkuDetails;
        JSONObject o = new JSONObject(json);
        productId = o.optString("productId");
        skuType = o.optString("type");
        price = o.optString("price");
        title = o.optString("title");
        description = o.optString("description");
        // Price in millionths of the currency unit; for example, 990000 stands for 0.99.
        priceAmountMicros = o.optLong("price_amount_micros");
        priceCurrencyCode = o.optString("price_currency_code");
    }

    public long getPriceAmountMicros()
    {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode()
    {
        return priceCurrencyCode;
    }

    public String toString()
    {
        // Prints the raw JSON rather than the parsed fields.
        return "IabSkuDetails:" + json;
    }
}
