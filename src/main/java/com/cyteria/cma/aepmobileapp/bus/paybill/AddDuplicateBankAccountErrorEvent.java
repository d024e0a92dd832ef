package com.cyteria.cma.aepmobileapp.bus.paybill;

/**
 * This event happens when we get an error
 * indicating we attempted to add a duplicate bank account.
 */
public class AddDuplicateBankAccountErrorEvent {
}
