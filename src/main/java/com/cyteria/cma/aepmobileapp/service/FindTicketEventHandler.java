/*
 * Network handler for finding an outage ticket. It registers one error condition,
 * OutageFindTicketErrorCondition, bound to the same bus. On success it posts the API response,
 * whose type also serves as the result, inside a FindTicketResponseEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageFindTicketErrorCondition;

import outage.api.OutageApiFindTicketResponse;

import org.greenrobot.eventbus.EventBus;

public class FindTicketEventHandler
    extends BaseNetworkService<OutageApiFindTicketResponse, OutageApiFindTicketResponse> {

  public FindTicketEventHandler(EventBus bus, FindTicketEvent ev) {
    super(bus, ev);
  }

  @Override
  public void registerRules() {
    rules.register(new OutageFindTicketErrorCondition(bus));
  }

  @Override
  public void onSuccess(OutageApiFindTicketResponse response) {
    bus.post(new FindTicketResponseEvent(response));
  }
}
