/*
 * Field-less event type, identified solely by its class, with the integration name inherited from
 * the base.
 */
package com.dralatec.highway.events.intg;

public class HMarketItemsRefreshStartedEvent extends HighwayIntegrationEvent {
}
