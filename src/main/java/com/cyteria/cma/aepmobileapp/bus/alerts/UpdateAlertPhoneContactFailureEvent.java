/*
 * Event with no fields, where only the type carries meaning.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

public class UpdateAlertPhoneContactFailureEvent {
}
