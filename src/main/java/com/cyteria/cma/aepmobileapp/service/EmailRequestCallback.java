/*
 * Handles the reply to an email lookup request. registerRules adds a rule for the
 * user-ID-not-found error, and onSuccess forwards the returned email on the bus as an
 * EmailResponseEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import app.account.EmailApiResponse;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.UserIdNotFoundErrorRule;

import org.greenrobot.eventbus.EventBus;

public class EmailRequestCallback extends BaseNetworkService<EmailApiResponse, EmailApiResponse> {

    public EmailRequestCallback(EventBus bus, EmailRequestEvent appEvent) {
        super(bus, appEvent);
    }

    @Override
    public void registerRules() {
        rules.register(new UserIdNotFoundErrorRule(bus));
    }

    @Override
    public void onSuccess(@NonNull EmailApiResponse value) {
        // Only the email string leaves this callback; the rest of the response object is not
        // passed on.
        bus.post(new EmailResponseEvent(value.getEmail()));
    }
}
