package com.cyteria.cma.aepmobileapp.bus.bankaccount;

import lombok.Data;

/**
 * Posted when a bank account was deleted.
 */
public @Data class DeleteBankAccountConfirmationEvent {
}
