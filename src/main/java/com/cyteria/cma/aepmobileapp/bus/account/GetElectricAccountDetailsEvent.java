/*
 * Requests electric account details for a service agreement number, with the DISMISS security-code
 * action set at construction. It overrides the parent's account-to-switch-to accessors so that
 * they read and write accountNumber, making that one field the value behind both views.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @brief Message posted to retrieve electric account details
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GetElectricAccountDetailsEvent extends SecurityCodeAwareEvent {

    @Getter
    @Setter
    private String accountNumber;

    // Accessors below read and write accountNumber instead of this field
    private String accountToSwitchTo;

    /**
     * The service agreement number is stored as accountNumber, so getAccountNumber returns it.
     */
    public GetElectricAccountDetailsEvent(String serviceAgreementNumber) {
        this.accountNumber = serviceAgreementNumber;
        this.securityCodeCommand = SecurityCodeAction.DISMISS;
    }

    @Override
    public String getAccountToSwitchTo() {
        return accountNumber;
    }

    @Override
    public void setAccountToSwitchTo(String accountToSwitchTo) {
        this.accountNumber = accountToSwitchTo;
    }
}
