/*
 * Handles the reply to confirming access during registration. A nested converter copies the access
 * key from the response into an event that is posted on the bus. Two error rules keep a failed
 * confirmation apart from a locked one.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ConfirmAccessFailedErrorRule;
import com.cyteria.cma.aepmobileapp.service.errorrules.ConfirmAccessLockedErrorRule;

import org.greenrobot.eventbus.EventBus;
import app.user.api.AccessKeyApiResponse;

public class ConfirmAccessCallback
        extends SecurityCodeAwareService<AccessKeyApiResponse, ConfirmAccessResponseEvent> {

    /**
     * A stateless named nested converter, so one shared instance serves every call.
     */
    public static final ApiCallback.ResponseConverter<AccessKeyApiResponse, ConfirmAccessResponseEvent>
            CONVERTER = new ConfirmAccessConverter();

    public ConfirmAccessCallback(EventBus bus, ConfirmAccessRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    @Override
    public void registerRules() {
        // Both rules receive this callback's bus; the failed-confirmation rule is registered first
        // and the locked rule second.
        rules.register(new ConfirmAccessFailedErrorRule(bus));
        rules.register(new ConfirmAccessLockedErrorRule(bus));
    }

    @Override
    public void handleResponse(ConfirmAccessResponseEvent response) {
        bus.post(response);
    }

    private static class ConfirmAccessConverter
            implements ApiCallback.ResponseConverter<AccessKeyApiResponse, ConfirmAccessResponseEvent> {

        @Override
        public ConfirmAccessResponseEvent convert(@NonNull AccessKeyApiResponse response) {
            // Only the access key is copied, and the response is expected to be non-null, as its
            // annotation states.
            return new ConfirmAccessResponseEvent(response.getAccessKey());
        }
    }
}
