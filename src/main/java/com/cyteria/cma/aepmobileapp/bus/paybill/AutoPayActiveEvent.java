package com.cyteria.cma.aepmobileapp.bus.paybill;

/**
 * This message is posted to indicate that an auto-pay is active
 */
public class AutoPayActiveEvent {
}
