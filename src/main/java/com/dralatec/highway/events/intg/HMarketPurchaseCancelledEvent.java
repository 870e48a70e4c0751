/*
 * Event carrying one item id, fixed in the constructor and read through its getter, alongside the
 * inherited integration name.
 */
package com.dralatec.highway.events.intg;

public class HMarketPurchaseCancelledEvent extends HighwayIntegrationEvent {

    private String mItemId;

    public HMarketPurchaseCancelledEvent(String itemId) {
        super();

        mItemId = itemId;
    }

    public String getItemId() {
        return mItemId;
    }
}
