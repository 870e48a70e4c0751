/*
 * Wraps Unity IAP's store callback, and each of its four callbacks forwards unchanged to the
 * wrapped one. A successful purchase also binds the Play billing service so that
 * BillingServiceConnection can report it. The class holds the state that connection shares, the
 * integration name and the bound service, and runs the SKU details lookup over that service. The
 * bind completes asynchronously, so the event is sent after the wrapped callback has already been
 * notified.
 */
package com.dralatec.highway.unity.integrations.unityiap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.unity.purchasing.common.IStoreCallback;
import com.unity.purchasing.common.InitializationFailureReason;
import com.unity.purchasing.common.PurchaseFailureDescription;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class BillingStoreCallback implements IStoreCallback {

    private final String logTag = "DRALATEC UnityPurchasing";

    /**
     * Original Unity IAP callback that every method here forwards to.
     */
    private IStoreCallback _callback;
    private List _products;
    /**
     * Package-private so BillingServiceConnection can read integration and assign billingService.
     */
    String integration;
    /**
     * Null until a service connection arrives; querySkuDetails depends on it being set.
     */
    IInAppBillingService billingService;

    public BillingStoreCallback(IStoreCallback callback, String integration) {
        this.integration = integration;
        this._callback = callback;
    }

    /**
     * Returns the value for the key RESPONSE_CODE on the specified bundle. The value may be
     * an Integer or a Long; a missing value counts as 0.
     *
     * @param bundle A Bundle to read RESPONSE_CODE from.
     * @return Value of RESPONSE_CODE mapped to the integer.
     */
    private int parseResponseCode(Bundle bundle) {
        int responseCode = 0;
        Object responseCodeObject = bundle.get("RESPONSE_CODE");
        if (responseCodeObject == null) {
            responseCode = 0;
        } else if (responseCodeObject instanceof Integer) {
            responseCode = ((Integer) responseCodeObject).intValue();
        } else if (responseCodeObject instanceof Long) {
            // Long values are narrowed to int, so a code outside int range would wrap.
            responseCode = (int) ((Long) responseCodeObject).longValue();
        } else {
            Log.e(logTag, "Unexpected type for bundle response code.");
            Log.e(logTag, responseCodeObject.getClass().getName());
            // Any other type throws instead of falling back to a default.
            throw new RuntimeException("Unexpected type for bundle response code: " + responseCodeObject.getClass().getName());
        }
        return responseCode;
    }

    public void OnSetupFailed(InitializationFailureReason error) {
        _callback.OnSetupFailed(error);
    }

    public void OnProductsRetrieved(List products) {
        _products = products;
        _callback.OnProductsRetrieved(products);
    }

    public void OnPurchaseSucceeded(String id, String receipt, String transactionId) {
        // Only the bind request is issued here; the lookup and the event happen later on
        // connection, using id as the product to query.
        bindBillingService(id);

        _callback.OnPurchaseSucceeded(id, receipt, transactionId);
    }

    public void OnPurchaseFailed(PurchaseFailureDescription description) {
        _callback.OnPurchaseFailed(description);
    }

    /**
     * Binds with BIND_AUTO_CREATE through the application context, but only when the Play Store
     * package resolves the billing intent; otherwise it logs and no event is sent.
     */
    private void bindBillingService(String productId) {

        BillingServiceConnection serviceConnection = new BillingServiceConnection(this, productId);

        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // Checking first for a resolving service means no bind is attempted on devices without it.
        List<ResolveInfo> intentServices = UnityPlayer.currentActivity.getApplicationContext().getPackageManager().queryIntentServices(serviceIntent, 0);
        if (intentServices != null && !intentServices.isEmpty()) {
            UnityPlayer.currentActivity.getApplicationContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            Log.e(logTag, "Billing service unavailable on device.");
        }
    }

    /**
     * Blocking remote query for one product id of type inapp on API version 3; it may throw
     * RemoteException, or JSONException while parsing.
     */
    final SkuDetails querySkuDetails(String productId) throws RemoteException, JSONException {
        SkuDetails details = null;

        ArrayList<String> skuList = new ArrayList<String>();
        skuList.add(productId);
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
        Bundle skuDetails = billingService.getSkuDetails(3, UnityPlayer.currentActivity.getPackageName(), "inapp", querySkus);

        // A bundle without DETAILS_LIST means either an error code or an empty reply, and in both
        // cases the method returns null.
        if (!skuDetails.containsKey("DETAILS_LIST")) {
            int responseCode = parseResponseCode(skuDetails);
            if (responseCode != 0) {
                Log.d(logTag, "querySkuDetails() failed: " + responseCode);
            } else {
                Log.e(logTag, "querySkuDetails() returned a bundle with neither an error nor a detail list.");
            }
        } else {
            ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");
            // Only the first entry is used because exactly one id was requested; a null or empty
            // list yields null.
            if (responseList != null && responseList.size() > 0) {
                Log.d(logTag, "Got sku details: " + responseList.get(0));
                details = new SkuDetails("inapp", responseList.get(0));
            }
        }

        return details;
    }
}
