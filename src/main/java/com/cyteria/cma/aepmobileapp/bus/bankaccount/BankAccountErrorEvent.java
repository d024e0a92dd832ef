package com.cyteria.cma.aepmobileapp.bus.bankaccount;

import lombok.Data;

/**
 * Fieldless event; Lombok's generated equals treats any two instances as equal.
 */
public @Data class BankAccountErrorEvent {
   
}
