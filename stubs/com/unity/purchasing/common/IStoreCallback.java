// Stand-in for Unity IAP's store callback: what a store tells Unity IAP.
package com.unity.purchasing.common;

import java.util.List;

public interface IStoreCallback {

    void OnSetupFailed(InitializationFailureReason reason);

    void OnProductsRetrieved(List products);

    void OnPurchaseSucceeded(String id, String receipt, String transactionId);

    void OnPurchaseFailed(PurchaseFailureDescription description);
}
