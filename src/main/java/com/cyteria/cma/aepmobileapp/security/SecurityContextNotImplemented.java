/*
 * Unchecked exception with no message, cause or fields of its own.
 */
package com.cyteria.cma.aepmobileapp.security;

public class SecurityContextNotImplemented extends RuntimeException {
}
