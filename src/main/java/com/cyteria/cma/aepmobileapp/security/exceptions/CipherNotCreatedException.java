/*
 * Checked, messageless exception KeyStoreManager throws when it cannot obtain a cipher.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

public class CipherNotCreatedException extends Exception {
}
