/*
 * Request event that carries a parameter map and an account code, and inherits security-code
 * handling from SecurityCodeAwareEvent. Lombok generates getters, setters and equality that
 * includes superclass state.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConfirmAccessRequestEvent extends SecurityCodeAwareEvent {

    private Map<String, String> params;
    private String accountCode;

    public ConfirmAccessRequestEvent(Map<String, String> params, String accountCode) {
        this.params = params;
        this.accountCode = accountCode;
        // Every instance built by this constructor starts with the inherited securityCodeCommand
        // set to DISMISS.
        securityCodeCommand = SecurityCodeAction.DISMISS;
    }
}
