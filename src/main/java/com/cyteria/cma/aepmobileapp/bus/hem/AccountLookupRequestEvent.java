/*
 * Request event carrying an AccountNumber on top of SecurityCodeAwareEvent; equality also compares
 * inherited fields because callSuper is true.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=true)
public class AccountLookupRequestEvent extends SecurityCodeAwareEvent {

    final AccountNumber accountNumber;

    public AccountLookupRequestEvent(AccountNumber accountNumber) {
        this.accountNumber = accountNumber;
    }

}
