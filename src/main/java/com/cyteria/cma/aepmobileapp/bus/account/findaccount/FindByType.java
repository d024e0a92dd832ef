/*
 * The four lookup keys; each FindAccountBy event constructor passes exactly one of them to the
 * base class.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

public enum FindByType
{
	PHONE_NUMBER,
	ADDRESS,
	ACCOUNT_NUMBER,
	METER_NUMBER
}
