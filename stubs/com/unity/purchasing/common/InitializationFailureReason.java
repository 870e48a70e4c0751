// Stand-in for Unity IAP's reason for a failed store set-up; it is only passed on.
package com.unity.purchasing.common;

public class InitializationFailureReason {
}
