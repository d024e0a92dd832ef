/*
 * Reports the result of a password change email request on the event bus: the API response is
 * reduced to one flag, whether the request was created, and posted as a
 * PasswordChangeEmailResponseEvent. The bus and request event are passed to BaseNetworkService,
 * which drives the call.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailResponseEvent;

import org.greenrobot.eventbus.EventBus;
import app.account.PasswordChangeEmailApiResponse;

public class PasswordChangeEmailHandler extends BaseNetworkService<PasswordChangeEmailApiResponse,
        PasswordChangeEmailApiResponse> {

    public PasswordChangeEmailHandler(EventBus eventBus,
                                      PasswordChangeEmailRequestEvent requestEvent) {
        super(eventBus, requestEvent);
    }

    /**
     * Only the success path is defined here; the bus field comes from the base class.
     */
    @Override
    public void onSuccess(PasswordChangeEmailApiResponse response) {
        bus.post(new PasswordChangeEmailResponseEvent(response.isRequestCreated()));
    }
}
