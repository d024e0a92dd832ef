/*
 * SecurityContext that reports available on every call, with no session check.
 */
package com.cyteria.cma.aepmobileapp.security;

public class AlwaysSecureContext implements SecurityContext {
    @Override
    public boolean isAvailable() {
        return true;
    }
}
