/*
 * Runs the whole path once against a Play Store fake. A first initialize comes before Unity IAP's
 * store exists and a second comes after setUp, then two purchases go through the store's callback
 * and every message sent to Unity is printed. installPlayStore is shared with GrowUnityIAPTest,
 * which uses it to register any binder as the billing service.
 */
package com.dralatec.highway.unity.integrations.unityiap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;

import com.android.vending.billing.PlayStoreBillingService;
import com.unity.purchasing.common.IStoreCallback;
import com.unity.purchasing.common.InitializationFailureReason;
import com.unity.purchasing.common.PurchaseFailureDescription;
import com.unity.purchasing.googleplay.GooglePlayPurchasing;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host's part: a Unity game with Unity IAP on a device with the Play Store, which loads
 * the plug-in, buys two products and shows what Unity IAP and Highway's Unity side were told.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityIapExample {

    /** Puts a Play Store billing service on the device, answering the billing bind intent. */
    static void installPlayStore(IBinder billingService) {
        // This action and package form the intent that a bind to the Play billing service is
        // matched against.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName component = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        // The package manager must resolve the intent to a service. addServiceIfNotPresent lets
        // repeated installs reuse the same component.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(component, new IntentFilter(bind.getAction()));
        // Binds made with an equal intent receive billingService, and a later call replaces it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, component, billingService);
    }

    @Test
    public void buyTwoProducts() throws Exception {
        // This class has no @Before, so the host activity is set here.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayStoreBillingService playStore = new PlayStoreBillingService();
        playStore.addProduct("coins_100", "$0.99", 990000, "USD");
        playStore.addProduct("gems_500", "4,99 €", 4990000, "EUR");
        installPlayStore(playStore);

        JSONObject options = new JSONObject().put("integration", "unityiap");
        // The store does not exist yet, so this call cannot install. The second call below comes
        // after setUp.
        GrowUnityIAP.initialize(options);
        GooglePlayPurchasing.setUp(new IStoreCallback() {
            public void OnSetupFailed(InitializationFailureReason reason) {
                System.out.println("Unity IAP: setup failed");
            }

            public void OnProductsRetrieved(List products) {
                System.out.println("Unity IAP: products " + products);
            }

            public void OnPurchaseSucceeded(String id, String receipt, String transactionId) {
                System.out.println("Unity IAP: purchase succeeded " + id + " " + receipt + " " + transactionId);
            }

            public void OnPurchaseFailed(PurchaseFailureDescription description) {
                System.out.println("Unity IAP: purchase failed");
            }
        });
        GrowUnityIAP.initialize(options);
        // idle runs only tasks already due. Delayed retries left by the first initialize stay
        // pending.
        shadowOf(Looper.getMainLooper()).idle();

        // The calls go through whatever callback the store holds now, which is the plug-in's
        // wrapper if it installed.
        GooglePlayPurchasing.instance.unityPurchasing.OnPurchaseSucceeded("coins_100", "receipt-1", "GPA.0001");
        GooglePlayPurchasing.instance.unityPurchasing.OnPurchaseSucceeded("gems_500", "receipt-2", "GPA.0002");
        // Runs the work posted back after each product lookup, so the Highway events are in
        // UnityPlayer.messages before printing.
        shadowOf(Looper.getMainLooper()).idle();

        for (String[] message : UnityPlayer.messages) {
            // Each message is {game object, method, JSON event}.
            System.out.println("Unity " + message[0] + "." + message[1] + ": " + message[2]);
        }
    }
}
