/*
 * Shared base for the account lookups: each subclass picks its FindByType in its constructor and
 * passes one search value, so a reader can branch on getFindByType() and read getFindByValue()
 * without knowing the subclass.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class BaseFindAccountByEvent extends NetworkRequestEvent {
	private final String findByValue;
	private final FindByType findByType;

	/**
	 * Neither argument is checked, so a null type or value is stored as given.
	 */
	public BaseFindAccountByEvent(FindByType findByType, String findByValue) {
		this.findByType = findByType;
		this.findByValue = findByValue;
	}
}
