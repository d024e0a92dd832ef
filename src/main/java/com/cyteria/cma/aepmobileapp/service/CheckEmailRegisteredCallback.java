/*
 * Reports whether an email is already registered by wrapping the response's registered flag in an
 * event and posting it on the bus when the call succeeds.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CheckEmailRegisteredResponseEvent;

import org.greenrobot.eventbus.EventBus;
import app.user.api.RegistrationStatusApiResponse;

public class CheckEmailRegisteredCallback extends BaseNetworkService<RegistrationStatusApiResponse, CheckEmailRegisteredResponseEvent> {

    public static ApiCallback.ResponseConverter<RegistrationStatusApiResponse, CheckEmailRegisteredResponseEvent> CONVERTER =
            response -> toEvent(response);

    public CheckEmailRegisteredCallback(EventBus bus, NetworkRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    private static CheckEmailRegisteredResponseEvent toEvent(RegistrationStatusApiResponse apiResponseEvent) {
        return new CheckEmailRegisteredResponseEvent(apiResponseEvent.isRegistered());
    }

    /**
     * Registers no error rules, so no registration-specific error handling applies to this
     * request.
     */
    @Override
    public void registerRules() {

    }

    @Override
    public void onSuccess(CheckEmailRegisteredResponseEvent response) {
        bus.post(response);
    }
}
