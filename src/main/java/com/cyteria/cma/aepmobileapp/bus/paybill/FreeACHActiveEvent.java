package com.cyteria.cma.aepmobileapp.bus.paybill;

/**
 * Event to dictate when free ACH is active.
 *
 */
public class FreeACHActiveEvent {

}
