/*
 * Sends the add-electric-account request through SecurityCodeAwareService and registers no error
 * conditions of its own. CONVERTER turns the API reply into the event type that handleResponse
 * receives and posts on the bus as is.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountResponseEvent;

import org.greenrobot.eventbus.EventBus;

public class AddElectricAccountRequest
        extends SecurityCodeAwareService<AddElectricAccountApiResponse, AddElectricAccountResponseEvent>
{

    /**
     * Builds an empty event, so the account number in the API response is not carried over to
     * subscribers.
     */
    private static AddElectricAccountResponseEvent convertResponse(
            AddElectricAccountApiResponse result)
    {
        return new AddElectricAccountResponseEvent();
    }

    public static final ApiCallback.ResponseConverter<AddElectricAccountApiResponse, AddElectricAccountResponseEvent>
            CONVERTER = result -> convertResponse(result);

    public AddElectricAccountRequest(EventBus bus, AddElectricAccountRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    @Override
    public void handleResponse(AddElectricAccountResponseEvent event) {
        bus.post(event);
    }

    @Override
    public void registerRules() {

    }
}
