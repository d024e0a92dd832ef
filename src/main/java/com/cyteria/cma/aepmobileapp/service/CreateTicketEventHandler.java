/*
 * Network handler for creating an outage ticket. It registers OutageCreateTicketErrorCondition
 * against the shared bus. On success it wraps the API response in a CreateTicketResponseEvent and
 * posts it; the input and result types are the same, so the response is posted as received.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageCreateTicketErrorCondition;

import outage.api.CreateTicketApiResponse;

import org.greenrobot.eventbus.EventBus;

class CreateTicketEventHandler
    extends BaseNetworkService<CreateTicketApiResponse, CreateTicketApiResponse> {

  public CreateTicketEventHandler(EventBus bus, CreateTicketRequestEvent ev) {
    super(bus, ev);
  }

  @Override
  public void registerRules() {
    rules.register(new OutageCreateTicketErrorCondition(bus));
  }

  @Override
  public void onSuccess(CreateTicketApiResponse response) {
    bus.post(new CreateTicketResponseEvent(response));
  }
}
