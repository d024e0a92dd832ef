/*
 * Marker event without fields; its class is the whole message.
 */
package com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess;

public class ConfirmAccessBackToPrimaryEvent {
}
