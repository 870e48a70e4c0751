// Stand-in for Unity IAP's description of a failed purchase; it is only passed on.
package com.unity.purchasing.common;

public class PurchaseFailureDescription {
}
