package com.cyteria.cma.aepmobileapp.bus.bankaccount;

/**
 * Fieldless marker event; its type alone carries meaning and equality is identity-based.
 */
public class DeleteBankAccountWithPaymentAssociationErrorEvent {
}
