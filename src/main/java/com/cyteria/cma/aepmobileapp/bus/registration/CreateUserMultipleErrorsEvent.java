/*
 * Empty event type with no state; it is distinguished only by its class.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

public class CreateUserMultipleErrorsEvent {
}
