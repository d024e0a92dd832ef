/*
 * Lookup by meter number, tagged METER_NUMBER; it adds no fields, so equality rests on the base
 * class's type and value and on its superclass.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FindAccountByMeterNumberEvent extends BaseFindAccountByEvent {
	public FindAccountByMeterNumberEvent(String meterNumber) {
		super(FindByType.METER_NUMBER, meterNumber);
	}
}
