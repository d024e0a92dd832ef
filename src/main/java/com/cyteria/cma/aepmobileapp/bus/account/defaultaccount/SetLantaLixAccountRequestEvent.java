/*
 * Network request event that carries the account number for the SetLantaLix request; Lombok
 * equality combines that number with NetworkRequestEvent's own equality.
 */
package com.cyteria.cma.aepmobileapp.bus.account.defaultaccount;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SetLantaLixAccountRequestEvent extends NetworkRequestEvent {
	private final String accountNumber;

	public SetLantaLixAccountRequestEvent(String accountNumber) {
		this.accountNumber = accountNumber;
	}
}
