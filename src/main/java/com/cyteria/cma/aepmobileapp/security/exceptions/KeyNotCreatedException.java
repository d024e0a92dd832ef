/*
 * Checked, messageless exception KeyStoreManager throws when key generation fails for any reason.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

public class KeyNotCreatedException extends Exception {
}
