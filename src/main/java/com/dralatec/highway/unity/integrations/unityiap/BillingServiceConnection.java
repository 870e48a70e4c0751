/*
 * Receives the binding to the Play billing service that BillingStoreCallback requests after a
 * successful purchase. It stores the service interface on that callback, checks in-app billing
 * version 3 support, then looks up the purchased product's details. Finally it sends a
 * purchase-finished event as JSON through GrowHighway.sendEvent. A failure at any step is logged
 * and ends the handler without sending anything, and nothing is retried.
 */
package com.dralatec.highway.unity.integrations.unityiap;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.dralatec.highway.unity.GrowHighway;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

class BillingServiceConnection implements ServiceConnection {

    /**
     * Callback that requested the bind; its billingService field is written here and then read by
     * querySkuDetails.
     */
    final BillingStoreCallback store;
    final String productId;

    BillingServiceConnection(BillingStoreCallback billingStoreCallback, final String productId) {
        store = billingStoreCallback;
        this.productId = productId;
    }

    public void onServiceConnected(ComponentName name, IBinder service) {

        Log.d("DRALATEC UnityPurchasing", "Billing service connected.");
        // Must be assigned before querySkuDetails runs, because that method calls through
        // store.billingService.
        store.billingService = IInAppBillingService.Stub.asInterface(service);

        String packageName = UnityPlayer.currentActivity.getPackageName();
        try {
            Log.d("DRALATEC UnityPurchasing", "Checking for in-app billing 3 support.");
            // Asks about API version 3 for type inapp; any nonzero response counts as unsupported
            // and stops here.
            int response = store.billingService.isBillingSupported(3, packageName, "inapp");
            if (response != 0) {
                Log.e("DRALATEC UnityPurchasing", "Setup failed (Error checking for billing v3 support).");
                return;
            }

            Log.d("DRALATEC UnityPurchasing", "\"In-app billing version 3 supported for " + packageName);

            // Returns null when the reply has no detail list or an empty one.
            SkuDetails details = store.querySkuDetails(productId);

            if (details == null) {
                Log.e("DRALATEC UnityPurchasing", "Couldn't refresh sku details.");
                return;
            }

            try {
                JSONObject eventData = new JSONObject();
                eventData.put("productId", productId);
                eventData.put("marketPriceMicros", details.getPriceAmountMicros());
                eventData.put("marketCurrencyCode", details.getPriceCurrencyCode());
                // defaultPrice is always sent as 0; the market price travels only in the micros
                // and currency fields.
                eventData.put("defaultPrice", 0);
                eventData.put("integration", store.integration);

                JSONObject event = new JSONObject();
                event.put("eventName", "HMarketPurchaseFinishedEvent");
                event.put("eventData", eventData);

                GrowHighway.sendEvent(event.toString());
            } catch (JSONException e) {
                Log.e("DRALATEC UnityPurchasing", "An error when preparing and sending event: " + e.getMessage());
            }
        } catch (RemoteException e) {
            Log.e("DRALATEC UnityPurchasing", "Setup failed: " + e.getMessage());
            e.printStackTrace();
        } catch (JSONException e) {
            Log.e("DRALATEC UnityPurchasing", "Setup failed: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void onServiceDisconnected(ComponentName name) {
        Log.d("DRALATEC UnityPurchasing", "Billing service disconnected.");
    }
}
