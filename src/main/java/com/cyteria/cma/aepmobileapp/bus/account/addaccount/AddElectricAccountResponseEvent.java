/*
 * Event with no fields, so its type alone is the message and equality is plain object identity.
 */
package com.cyteria.cma.aepmobileapp.bus.account.addaccount;

public class AddElectricAccountResponseEvent {
}
