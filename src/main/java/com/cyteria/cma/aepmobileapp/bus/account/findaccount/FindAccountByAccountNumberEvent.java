/*
 * Lookup by account number, tagged ACCOUNT_NUMBER; it adds no fields, so equality comes only from
 * the base class's type and value and its superclass.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FindAccountByAccountNumberEvent extends BaseFindAccountByEvent {
	public FindAccountByAccountNumberEvent(String accountNumber) {
		super(FindByType.ACCOUNT_NUMBER, accountNumber);
	}
}
