/*
 * Checks that SkuDetails reads a missing currency code as "" and missing micros as 0, and that
 * details JSON cut off mid-object make its constructor throw JSONException.
 */
package com.dralatec.highway.unity.integrations.unityiap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkuDetailsTest {

    @Test
    public void missingFieldsReadAsEmptyOrZeroAndMalformedDetailsThrow() throws JSONException {
        SkuDetails details = new SkuDetails("inapp", "{\"productId\":\"coins_100\"}");
        assertEquals("", details.getPriceCurrencyCode());
        assertEquals(0, details.getPriceAmountMicros());

        assertThrows(JSONException.class, () -> new SkuDetails("inapp", "{\"productId\":"));
    }
}
