package com.cyteria.cma.aepmobileapp.bus.paybill;

/**
 * Event to dictate when the delete payment button should be showing
 *
 */
public class ShowDeletePaymentButtonEvent {

}
