package com.cyteria.cma.aepmobileapp.managebankaccounts;

/**
 * Posted when the user confirms deleting the bank account shown; the details presenter then asks
 * for the delete.
 */
public class DeleteBankAccountEvent {
}
