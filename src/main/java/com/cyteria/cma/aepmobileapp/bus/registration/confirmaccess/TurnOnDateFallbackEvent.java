/*
 * Field-less event class whose type alone is the signal.
 */
package com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess;

public class TurnOnDateFallbackEvent {
}
