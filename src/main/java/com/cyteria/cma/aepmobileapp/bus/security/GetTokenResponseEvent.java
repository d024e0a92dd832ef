/*
 * Empty event type with no fields, so instances carry no data.
 */
package com.cyteria.cma.aepmobileapp.bus.security;

public class GetTokenResponseEvent {
}
