/*
 * Base for security-code-aware services whose error responses carry session data. On failure it
 * posts the error's session token and account OID as an UpdateFiServSessionInfoEvent, so session
 * state stays current even when a call fails.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.globalstate.UpdateFiServSessionInfoEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;

import org.greenrobot.eventbus.EventBus;

public abstract class FiServSessionAwareService<A extends BaseResponse, S> extends SecurityCodeAwareService<A, S> {

    public FiServSessionAwareService(EventBus bus, SecurityCodeAwareEvent event) {
        super(bus, event);
    }

    /**
     * Does not call super, so the parent's onFailure behaviour is replaced rather than extended.
     */
    @Override
    public void onFailure(@NonNull ErrorResponse errorResponse) {
        bus.post(new UpdateFiServSessionInfoEvent(errorResponse.getSessionToken(), errorResponse.getAccountOid()));
    }

}
