package com.cyteria.cma.aepmobileapp.bus.account;

/**
 * Message posted to indicate an error retrieving an account
 */
public class GetAccountErrorEvent {
}
