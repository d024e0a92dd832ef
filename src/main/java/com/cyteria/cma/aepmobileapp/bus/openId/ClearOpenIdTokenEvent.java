/*
 * Event with no fields, so it carries its meaning through its type alone.
 */
package com.cyteria.cma.aepmobileapp.bus.openId;

public class ClearOpenIdTokenEvent {
}
