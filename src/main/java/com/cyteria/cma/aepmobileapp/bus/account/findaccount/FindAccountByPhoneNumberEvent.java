/*
 * Lookup by phone number, tagged PHONE_NUMBER; it has no fields of its own, so equality comes from
 * the base class's type, value and superclass.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FindAccountByPhoneNumberEvent extends BaseFindAccountByEvent {
	public FindAccountByPhoneNumberEvent(String phoneNumber) {
		super(FindByType.PHONE_NUMBER, phoneNumber);
	}
}
