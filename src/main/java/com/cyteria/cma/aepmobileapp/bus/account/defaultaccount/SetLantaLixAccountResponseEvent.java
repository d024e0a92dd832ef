/*
 * Event with no fields: only its type matters, and equality is object identity.
 */
package com.cyteria.cma.aepmobileapp.bus.account.defaultaccount;

public class SetLantaLixAccountResponseEvent {
}
