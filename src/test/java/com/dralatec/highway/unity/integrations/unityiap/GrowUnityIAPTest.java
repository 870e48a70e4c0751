/*
 * Tests how GrowUnityIAP puts a BillingStoreCallback in front of the callback that Unity IAP's
 * Google Play store reports to. It covers retrying while that store does not yet exist, passing
 * every store result on unchanged, and turning a priced Play Store answer into a Highway purchase
 * event sent through UnityPlayer. The main looper is paused, so retries and later steps run only
 * when a test idles it. GrowUnityIAP, GooglePlayPurchasing and UnityPlayer keep their state in
 * statics, which is why each test starts by resetting them.
 */
package com.dralatec.highway.unity.integrations.unityiap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.PlayStoreBillingService;
import com.unity.purchasing.common.IStoreCallback;
import com.unity.purchasing.common.InitializationFailureReason;
import com.unity.purchasing.common.PurchaseFailureDescription;
import com.unity.purchasing.googleplay.GooglePlayPurchasing;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GrowUnityIAPTest {

    /** Unity IAP's own callback, keeping each call with its arguments. */
    static class RecordingStoreCallback implements IStoreCallback {
        /**
         * Each entry is the method name followed by its arguments, so a whole sequence of calls
         * can be checked with one assertEquals.
         */
        final List<List<Object>> calls = new ArrayList<List<Object>>();

        public void OnSetupFailed(InitializationFailureReason reason) {
            calls.add(Arrays.<Object>asList("OnSetupFailed", reason));
        }

        public void OnProductsRetrieved(List products) {
            calls.add(Arrays.<Object>asList("OnProductsRetrieved", products));
        }

        public void OnPurchaseSucceeded(String id, String receipt, String transactionId) {
            calls.add(Arrays.<Object>asList("OnPurchaseSucceeded", id, receipt, transactionId));
        }

        public void OnPurchaseFailed(PurchaseFailureDescription description) {
            calls.add(Arrays.<Object>asList("OnPurchaseFailed", description));
        }
    }

    private final RecordingStoreCallback unityIap = new RecordingStoreCallback();
    private JSONObject options;

    @Before
    public void resetHostAndPlugin() throws JSONException {
        // These statics outlive each test. The retry test counts its delays from 200.
        GrowUnityIAP.installed = false;
        GrowUnityIAP.retryDelay = 200;
        GrowUnityIAP.integration = null;
        GooglePlayPurchasing.instance = null;
        UnityPlayer.messages.clear();
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        options = new JSONObject().put("integration", "unityiap");
    }

    /**
     * Moves the paused looper's clock forward and runs every task due by then, so a task posted
     * with a delay of d runs only once the total idled time reaches d.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The store is set up before initialize, so it installs at once, and the callback returned is
     * whatever the store holds afterwards.
     */
    private IStoreCallback install() {
        GooglePlayPurchasing.setUp(unityIap);
        GrowUnityIAP.initialize(options);
        return GooglePlayPurchasing.instance.unityPurchasing;
    }

    /**
     * Gives the same answers whatever it is asked, which lets a test feed unusual billing replies.
     */
    private static IInAppBillingService.Stub billingAnswering(final int supported, final Bundle details) {
        return new IInAppBillingService.Stub() {
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                return supported;
            }

            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                return details;
            }
        };
    }

    @Test
    public void initializeWrapsUnityIapCallbackOnce() throws JSONException {
        IStoreCallback installed = install();

        assertTrue(installed instanceof BillingStoreCallback);
        assertEquals("unityiap", ((BillingStoreCallback) installed).integration);

        // A second initialize is expected to change nothing, neither the installed wrapper nor the
        // integration name.
        GrowUnityIAP.initialize(new JSONObject().put("integration", "other"));
        assertSame(installed, GooglePlayPurchasing.instance.unityPurchasing);
        assertEquals("unityiap", GrowUnityIAP.integration);
    }

    @Test
    public void installRetriesWithDoublingDelayUntilUnityIapIsThere() {
        GrowUnityIAP.initialize(options);
        // Four rounds with delays of 200, 400, 800 and 1600. In the first round, after 199 ms
        // retryDelay is already 400, so the first attempt failed and doubled the delay before its
        // retry fell due. At 200 ms that retry fails too and the delay becomes 800. After the loop
        // 3000 ms have passed and retryDelay is 6400.
        for (int delay = 200; delay <= 1600; delay *= 2) {
            idleFor(delay - 1);
            assertEquals(delay * 2, GrowUnityIAP.retryDelay);
            idleFor(1);
            assertEquals(delay * 4, GrowUnityIAP.retryDelay);
        }

        // The fifth retry was scheduled at 3000 ms with a delay of 3200. It has not run after 3199
        // ms, and it installs at the last millisecond.
        GooglePlayPurchasing.setUp(unityIap);
        idleFor(3199);
        assertSame(unityIap, GooglePlayPurchasing.instance.unityPurchasing);
        idleFor(1);
        assertTrue(GrowUnityIAP.installed);
        assertTrue(GooglePlayPurchasing.instance.unityPurchasing instanceof BillingStoreCallback);
    }

    @Test
    public void installGivesUpAfterTheLastRetryOrWithoutIntegration() {
        GrowUnityIAP.initialize(options);
        // 6200 ms covers all five retries, so a store that appears later is never wrapped.
        idleFor(200 + 400 + 800 + 1600 + 3200);
        GooglePlayPurchasing.setUp(unityIap);
        idleFor(60000);
        assertFalse(GrowUnityIAP.installed);

        GrowUnityIAP.retryDelay = 200;
        // With no "integration" key the wrapper is not installed, even though the store now
        // exists.
        GrowUnityIAP.initialize(new JSONObject());
        idleFor(60000);
        assertFalse(GrowUnityIAP.installed);
        assertSame(unityIap, GooglePlayPurchasing.instance.unityPurchasing);
    }

    @Test
    public void everyStoreCallbackReachesUnityIap() {
        IStoreCallback store = install();
        InitializationFailureReason reason = new InitializationFailureReason();
        List<String> products = Arrays.asList("coins_100");
        PurchaseFailureDescription description = new PurchaseFailureDescription();

        store.OnSetupFailed(reason);
        store.OnProductsRetrieved(products);
        store.OnPurchaseSucceeded("coins_100", "receipt", "GPA.1");
        store.OnPurchaseFailed(description);

        assertEquals(Arrays.asList(
                Arrays.<Object>asList("OnSetupFailed", reason),
                Arrays.<Object>asList("OnProductsRetrieved", products),
                Arrays.<Object>asList("OnPurchaseSucceeded", "coins_100", "receipt", "GPA.1"),
                Arrays.<Object>asList("OnPurchaseFailed", description)), unityIap.calls);
    }

    @Test
    public void succeededPurchaseReportsStorePriceToHighway() throws JSONException {
        PlayStoreBillingService playStore = new PlayStoreBillingService();
        playStore.addProduct("coins_100", "$0.99", 990000, "USD");
        UnityIapExample.installPlayStore(playStore);

        install().OnPurchaseSucceeded("coins_100", "receipt", "GPA.1");
        // The Highway event is posted to the main looper, so it appears only after idling.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, UnityPlayer.messages.size());
        assertEquals("GrowHighway", UnityPlayer.messages.get(0)[0]);
        JSONObject event = new JSONObject(UnityPlayer.messages.get(0)[2]);
        assertEquals("HMarketPurchaseFinishedEvent", event.getString("eventName"));
        JSONObject data = event.getJSONObject("eventData");
        assertEquals("coins_100", data.getString("productId"));
        // 990000 micros is the $0.99 given to the fake Play Store.
        assertEquals(990000, data.getLong("marketPriceMicros"));
        assertEquals("USD", data.getString("marketCurrencyCode"));
        assertEquals(0, data.getInt("defaultPrice"));
        assertEquals("unityiap", data.getString("integration"));
        assertEquals(Arrays.asList(Arrays.<Object>asList("OnPurchaseSucceeded", "coins_100", "receipt", "GPA.1")), unityIap.calls);
    }

    @Test
    public void purchaseWithoutBillingServiceBindsNothing() {
        // With no service registered for the billing bind intent, nothing is bound and no event is
        // sent, but Unity IAP still hears of the purchase.
        install().OnPurchaseSucceeded("coins_100", "receipt", "GPA.1");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        assertTrue(UnityPlayer.messages.isEmpty());
        assertEquals(1, unityIap.calls.size());
    }

    @Test
    public void storeAnswersWithoutPriceReachNothing() {
        Bundle priced = new Bundle();
        priced.putStringArrayList("DETAILS_LIST", new ArrayList<String>(Arrays.asList(
                "{\"productId\":\"coins_100\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}")));
        Bundle integerError = new Bundle();
        integerError.putInt("RESPONSE_CODE", 6);
        Bundle longError = new Bundle();
        longError.putLong("RESPONSE_CODE", 6L);
        Bundle emptyList = new Bundle();
        emptyList.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
        // Five answers are expected to give no event: priced details while billing is unsupported
        // (3), an error code 6 stored as an int or as a long, an empty bundle, and an empty
        // details list.
        List<IInAppBillingService.Stub> answers = Arrays.asList(billingAnswering(3, priced),
                billingAnswering(0, integerError), billingAnswering(0, longError),
                billingAnswering(0, new Bundle()), billingAnswering(0, emptyList));

        IStoreCallback store = install();
        for (IInAppBillingService.Stub answer : answers) {
            // Each call replaces the binder that later binds receive.
            UnityIapExample.installPlayStore(answer);
            store.OnPurchaseSucceeded("coins_100", "receipt", "GPA.1");
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(UnityPlayer.messages.isEmpty());
        assertEquals(answers.size(), unityIap.calls.size());
    }

    @Test
    public void responseCodeOfAnotherTypeThrows() {
        Bundle textError = new Bundle();
        textError.putString("RESPONSE_CODE", "6");
        UnityIapExample.installPlayStore(billingAnswering(0, textError));

        install().OnPurchaseSucceeded("coins_100", "receipt", "GPA.1");

        // The failure surfaces when the looper runs the lookup, not during OnPurchaseSucceeded,
        // and its message names the unexpected String type.
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(thrown.getMessage().contains("java.lang.String"));
    }
}
