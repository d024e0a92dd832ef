/*
 * Immutable request to add a bank account, holding the entered details alongside the state
 * inherited from SecurityCodeAwareEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.bankaccount;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

/**
 * This event represents a request for adding a bank account
 */
@Data
@EqualsAndHashCode(callSuper=true)
@RequiredArgsConstructor
public class AddBankAccountEvent extends SecurityCodeAwareEvent{

    /**
     * The generated constructor takes all eight fields in this declaration order, so swapping two
     * String arguments still compiles without warning.
     */
    private final String bankAccountType;

    private final String nameOnAccount;

    private final String routingNumber;

    private final String bankAccountNumber;

    private final String description;

    private final boolean isDefault;

    /**
     * Unlike the primitive isDefault, this field and isSaveForFutureUse are Boolean and may be
     * null.
     */
    private final Boolean isBusiness;

    private final Boolean isSaveForFutureUse;
}
