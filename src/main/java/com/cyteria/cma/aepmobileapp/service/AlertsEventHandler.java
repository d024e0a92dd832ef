/*
 * Handles the alerts response for one security-code-aware request. It registers no error rules and
 * posts each converted response event to the shared EventBus unchanged, so subscribers get exactly
 * what CONVERTER produced.
 */
package com.cyteria.cma.aepmobileapp.service;

import alerts.GetAlertsApiResponse;

import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback.ResponseConverter;
import com.cyteria.cma.aepmobileapp.service.alerts.GetAlertsConverter;

import org.greenrobot.eventbus.EventBus;

class AlertsEventHandler extends
    SecurityCodeAwareService<GetAlertsApiResponse, GetAlertsResponseEvent> {

  public AlertsEventHandler(EventBus bus, SecurityCodeAwareEvent ev) {
    super(bus, ev);
  }

  /**
   * Shared converter that turns a raw alerts API response into the GetAlertsResponseEvent that
   * handleResponse later posts.
   */
  public static final ResponseConverter<GetAlertsApiResponse, GetAlertsResponseEvent> CONVERTER =
      new GetAlertsConverter();

  @Override
  public void registerRules() {
    // no error rules for this service
  }

  @Override
  public void handleResponse(GetAlertsResponseEvent responseEvent) {
    bus.post(responseEvent);
  }
}
