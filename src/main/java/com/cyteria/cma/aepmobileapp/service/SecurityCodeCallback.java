/*
 * Handles the reply to a paperless terms accept or acknowledge request. CONVERTER keeps only the
 * session token. handleResponse posts that token in an UpdateFiServSessionInfoEvent and then posts
 * a PaperlessTermsResponseSuccessEvent. The registered error rule covers replies where accepting
 * or acknowledging was not needed.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.globalstate.UpdateFiServSessionInfoEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import paperless.PaperlessTermsApiResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.UnnecessaryAcceptOrAcknowledgePaperlessTermsErrorCondition;

import org.greenrobot.eventbus.EventBus;

/** VERIFY/ACKNOWLEDGE PAPERLESS TERMS CALLBACK */
public class SecurityCodeCallback extends SecurityCodeAwareService<PaperlessTermsApiResponse, PaperlessTermsState> {

    SecurityCodeCallback(EventBus bus, SecurityCodeAwareEvent pendingEvent) {
        super(bus, pendingEvent);
    }

    @Override
    public void registerRules() {
        rules.register(new UnnecessaryAcceptOrAcknowledgePaperlessTermsErrorCondition(bus));
    }

    @Override
    public void handleResponse(@NonNull PaperlessTermsState state) {
        // The second argument is passed as null; only the token from the reply is supplied.
        bus.post(new UpdateFiServSessionInfoEvent(state.getSessionToken(), null));
        // Posted after the session update, so the stored token changes before the success event
        // goes out.
        bus.post(new PaperlessTermsResponseSuccessEvent());
    }

    private static PaperlessTermsState toSecurityCodeState(PaperlessTermsApiResponse response) {
        return new PaperlessTermsState(response.getSessionToken());
    }

    public static final ApiCallback.ResponseConverter<PaperlessTermsApiResponse, PaperlessTermsState> CONVERTER = response -> toSecurityCodeState(response);
}
