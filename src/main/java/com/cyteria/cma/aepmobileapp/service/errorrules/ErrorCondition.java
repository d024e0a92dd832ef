/*
 * Base rule that pairs an error code and sub-code with an ErrorHandler. matches wraps this
 * condition in a ResponseKey, looks it up in the incoming set and runs the handler on a hit, while
 * dispatch runs the handler with no lookup at all.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *
 * Pairs an Error Matcher of responses with an ErrorHandler, triggered when the
 * incoming error response matches the stored error response.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class ErrorCondition implements ErrorMatcher {

    protected String errorCode;
    protected String subCode;
    private ErrorHandler errorHandler;

    public ErrorCondition() {
    }

    public ErrorCondition(String errorCode, String subCode, ErrorHandler errorHandler) {
        this.errorCode = errorCode;
        this.subCode = subCode;
        this.errorHandler = errorHandler;
    }

    /**
     * errorHandler must be set before a hit in matches or a call to dispatch, because the
     * no-argument constructor leaves it null.
     */
    private void invokeHandler() {
        errorHandler.handle();
    }

    @Override
    public boolean matches(Set<ResponseKey> errorCodes) {
        if (errorCodes.contains(new ResponseKey(this))) {
            invokeHandler();
            return true;
        }
        return false;
    }

    public void dispatch() {
        invokeHandler();
    }
}
