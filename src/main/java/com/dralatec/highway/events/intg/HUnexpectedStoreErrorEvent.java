/*
 * Event carrying one integer error code, set at construction, together with the inherited
 * integration name.
 */
package com.dralatec.highway.events.intg;

public class HUnexpectedStoreErrorEvent extends HighwayIntegrationEvent {

    private int errorCode;

    public HUnexpectedStoreErrorEvent(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
