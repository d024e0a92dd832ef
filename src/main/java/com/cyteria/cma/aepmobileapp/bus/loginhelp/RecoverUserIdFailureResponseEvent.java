package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An error response to the {@link RequestUserIdByEmailEvent}.
 * Provides the error code.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class RecoverUserIdFailureResponseEvent extends NetworkResponseEvent {
    /**
     * Error code from the failed request; equals compares it along with superclass state.
     */
    private final String errorCode;
}
