package com.cyteria.cma.aepmobileapp.bus.account;

/**
 * @brief Message posted to indicate an error condition related to accounts retrieval
 */
public class TooManyAccountsErrorEvent {
}
