package com.cyteria.cma.aepmobileapp.service.errorrules;

import java.util.Set;

/**
 * Defines the match signature for something a response to implement
 */
public interface ErrorMatcher {
    /**
     * @param keys Possible {@link ResponseKey} keys to match
     * @return true if the matcher wants to trigger the action
     */
    boolean matches(Set<ResponseKey> keys);
}
