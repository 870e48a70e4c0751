/*
 * Base event type holding one mutable integration name, null until setIntegration is called, which
 * every subclass inherits.
 */
package com.dralatec.highway.events.intg;

public class HighwayIntegrationEvent {

    private String mIntegration;

    public String getIntegration() {
        return mIntegration;
    }

    public void setIntegration(String integration) {
        mIntegration = integration;
    }
}
