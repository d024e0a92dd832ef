package com.cyteria.cma.aepmobileapp.paybill;

/**
 * Bus event: the user confirmed cancelling the scheduled payment being edited; the free ACH payment
 * presenter then sends the cancel request. It carries nothing.
 */
public class PayBillPlaceholder {
}
