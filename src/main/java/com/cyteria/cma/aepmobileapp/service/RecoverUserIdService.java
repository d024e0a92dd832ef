/*
 * Handles the reply to a request for a user ID by email. Failures are checked against the
 * invalid-email and invalid-company-code error rules registered here. On success only the
 * response's request-created flag is forwarded, inside a RecoverUserIdSuccessResponseEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RequestUserIdByEmailEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.InvalidCompanyCodeErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.InvalidEmailErrorCondition;

import org.greenrobot.eventbus.EventBus;
import app.account.RequestUserIdByEmailApiResponse;

/**
 * The API response type is used as both the raw and the delivered type, so onSuccess gets the
 * response object itself.
 */
public class RecoverUserIdService extends BaseNetworkService<RequestUserIdByEmailApiResponse, RequestUserIdByEmailApiResponse> {

    public RecoverUserIdService(EventBus bus, RequestUserIdByEmailEvent event) {
        super(bus, event);
    }

    @Override
    public void registerRules() {
        rules.register(new InvalidEmailErrorCondition(bus));
        rules.register(new InvalidCompanyCodeErrorCondition(bus));

    }

    @Override
    public void onSuccess(RequestUserIdByEmailApiResponse response) {
        bus.post(new RecoverUserIdSuccessResponseEvent(response.isRequestCreated()));
    }

}
