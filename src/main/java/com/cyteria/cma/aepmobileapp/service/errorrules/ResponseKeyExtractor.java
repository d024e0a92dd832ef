/*
 * Collects one ResponseKey for each ServiceError in the response's common error list into a new
 * set. Errors with the same code/subcode pair collapse to one entry.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.ServiceError;

import java.util.HashSet;
import java.util.Set;

class ResponseKeyExtractor {
    private static void addKeys(ErrorResponse errorResponse, Set<ResponseKey> keys) {
        // An empty error list yields an empty set, and an empty set sends the handler straight to
        // its default condition.
        for (ServiceError error : errorResponse.getCommon().getErrors()) {
            keys.add(new ResponseKey(error.getCode(), error.getSubCode()));
        }
    }

    public Set<ResponseKey> extractKeys(ErrorResponse errorResponse) {
        Set<ResponseKey> keys = new HashSet<>();
        addKeys(errorResponse, keys);
        return keys;
    }
}
