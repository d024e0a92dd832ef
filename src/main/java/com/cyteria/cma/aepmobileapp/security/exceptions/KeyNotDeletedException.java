/*
 * Checked, messageless exception KeyStoreManager throws when the Keystore cannot load or remove an
 * entry.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

public class KeyNotDeletedException extends Exception {
}
