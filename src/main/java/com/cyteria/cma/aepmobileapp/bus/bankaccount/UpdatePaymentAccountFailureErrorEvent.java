package com.cyteria.cma.aepmobileapp.bus.bankaccount;

/**
 * Posted when updating a payment account failed.
 */
public class UpdatePaymentAccountFailureErrorEvent {
}
