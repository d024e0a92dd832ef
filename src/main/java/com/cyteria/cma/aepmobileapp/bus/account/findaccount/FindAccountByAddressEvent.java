/*
 * Lookup by address: the address string becomes the base search value tagged ADDRESS, while city,
 * state code and zip are extra fields that also count in equality and the generated getters.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FindAccountByAddressEvent extends BaseFindAccountByEvent {
	private final String city;
	private final String stateCode;
	private final String zip;

	/**
	 * The address goes to the base class, not into a field here, so it is read through
	 * getFindByValue().
	 */
	public FindAccountByAddressEvent(String address, String city, String stateCode, String zip) {
		super(FindByType.ADDRESS, address);
		this.city = city;
		this.stateCode = stateCode;
		this.zip = zip;
	}
}
