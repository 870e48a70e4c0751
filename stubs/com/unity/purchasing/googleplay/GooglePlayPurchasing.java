// Stand-in for Unity IAP's Google Play store: its single instance, and the callback that it reports
// store results to. A plug-in may swap that callback; results go to whatever it holds at the time.
package com.unity.purchasing.googleplay;

import com.unity.purchasing.common.IStoreCallback;

public class GooglePlayPurchasing {

    /** Null until Unity IAP sets the store up. */
    public static GooglePlayPurchasing instance;

    public IStoreCallback unityPurchasing;

    /** Unity IAP sets the store up with its own callback. */
    public static void setUp(IStoreCallback unityCallback) {
        instance = new GooglePlayPurchasing();
        instance.unityPurchasing = unityCallback;
    }
}
