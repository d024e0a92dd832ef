/*
 * Sends a set-default-account request through BaseNetworkService. CONVERTER maps the API reply to
 * a new, empty SetLantaLixAccountResponseEvent, and onSuccess posts that event on the bus
 * unchanged.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.defaultaccount.SetLantaLixAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import app.account.api.SetLantaLixAccountApiResponse;

import org.greenrobot.eventbus.EventBus;

public class SetDefaultAccountRequest
        extends BaseNetworkService<SetLantaLixAccountApiResponse, SetLantaLixAccountResponseEvent>
{

    /**
     * Ignores the content of the API response, so every success produces a new empty event.
     */
    private static SetLantaLixAccountResponseEvent convertResponse(
            SetLantaLixAccountApiResponse result)
    {
        return new SetLantaLixAccountResponseEvent();
    }

    public static final ApiCallback.ResponseConverter<SetLantaLixAccountApiResponse, SetLantaLixAccountResponseEvent>
            CONVERTER = result -> convertResponse(result);

    /**
     * Accepts any NetworkRequestEvent and passes it straight to the base class.
     */
    public SetDefaultAccountRequest(EventBus bus, NetworkRequestEvent event) {
        super(bus, event);
    }

    @Override
    public void onSuccess(SetLantaLixAccountResponseEvent event) {
        bus.post(event);
    }
}
