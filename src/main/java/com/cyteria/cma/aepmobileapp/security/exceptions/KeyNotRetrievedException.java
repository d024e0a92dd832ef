/*
 * Checked, messageless exception KeyStoreManager throws when the Keystore cannot be opened, loaded
 * or read.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

public class KeyNotRetrievedException extends Exception {
}
