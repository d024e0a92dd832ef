/*
 * Checked, messageless exception KeyStoreManager throws after replacing an unrecoverable key with
 * a new one.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

public class KeyNotRecoverableException extends Exception {
}
