/*
 * Alert request built on SecurityCodeAwareEvent; accountNumber is not final, so Lombok adds a
 * setter and the field may change after construction.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetAlertsEvent extends SecurityCodeAwareEvent {
	private String accountNumber;

	/**
	 * Leaves accountNumber null until setAccountNumber is called.
	 */
	public GetAlertsEvent() {
	}

	public GetAlertsEvent(String accountNumber) {
		this.accountNumber = accountNumber;
	}
}
