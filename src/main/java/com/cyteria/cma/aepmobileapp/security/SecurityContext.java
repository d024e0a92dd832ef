/*
 * Single-method contract reporting whether a security context is currently available.
 */
package com.cyteria.cma.aepmobileapp.security;

public interface SecurityContext {
    boolean isAvailable();
}
