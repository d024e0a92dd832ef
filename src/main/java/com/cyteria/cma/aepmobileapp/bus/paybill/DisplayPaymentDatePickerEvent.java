package com.cyteria.cma.aepmobileapp.bus.paybill;

/**
 * Event to dictate when the payment date picker should show
 *
 */
public class DisplayPaymentDatePickerEvent {

}
