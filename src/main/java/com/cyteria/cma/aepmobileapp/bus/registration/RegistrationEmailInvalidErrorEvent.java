/*
 * Field-less event type that signals purely through its class.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

public class RegistrationEmailInvalidErrorEvent {
}
