/*
 * Event holding an item id and a boolean flag, both fixed at construction; the one-argument
 * constructor delegates to the two-argument one.
 */
package com.dralatec.highway.events.intg;

public class HMarketPurchaseStartedEvent extends HighwayIntegrationEvent {

    private String mItemId;
    private boolean mFraudProtection;

    public HMarketPurchaseStartedEvent(String itemId) {
        // Defaults the flag to false, which isFraudProtection then reports.
        this(itemId, false);
    }

    public HMarketPurchaseStartedEvent(String itemId, boolean fraudProtection) {
        super();
        mItemId = itemId;
        mFraudProtection = fraudProtection;
    }

    public String getItemId() {
        return mItemId;
    }

    public boolean isFraudProtection() {
        return mFraudProtection;
    }
}
