/*
 * Routes an ErrorResponse to registered actions. ResponseKeyExtractor turns each service error
 * into a ResponseKey, and dispatch hands the whole key set to the matcher of the first key found
 * in the conditions map. When no key matches, the matcher stored under the empty default key runs
 * instead. register stores each condition under its own code/subcode key, so two conditions with
 * the same pair leave only the later one, and every condition without codes lands on the default
 * key.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ErrorConditionHandler {

    ResponseKeyExtractor responseKeys = new ResponseKeyExtractor();

    protected Map<ResponseKey, ErrorMatcher> conditions = new HashMap<>();

    /**
     * Dispatches to the first matching condition, falling back to the default condition.
     *
     * @param set response keys of the error response
     */
    private void handleKeys(Set<ResponseKey> set) {

        if (dispatch(set)) {
            return;
        }
        handleDefaultCondition();
    }

    public void handleDefaultCondition() {
        // The no-argument ResponseKey holds two empty strings, which is the key a condition built
        // with null codes is registered under.
        final ErrorMatcher errorMatcher = conditions.get(new ResponseKey());
        if (errorMatcher == null) {
            return;
        }
        // The default matcher receives a set holding only the default key, not the keys taken from
        // the response.
        Set<ResponseKey> defaultOnly = new HashSet<>();
        defaultOnly.add(new ResponseKey());
        errorMatcher.matches(defaultOnly);
    }

    public void handleResponse(ErrorResponse errorResponse) {
        handleKeys(this.responseKeys.extractKeys(errorResponse));
    }

    protected boolean dispatch(@NonNull Set<ResponseKey> set) {
        // HashSet iteration order is unspecified, so when several keys have registered matchers,
        // which one runs is not fixed; only one ever runs.
        for (ResponseKey key : set) {
            ErrorMatcher match = conditions.get(key);
            if (match != null) {
                match.matches(set);
                return true;
            }
        }
        return false;
    }

    /**
     * @param errorCondition error condition to register
     */
    public void register(ErrorCondition errorCondition) {
        conditions.put(new ResponseKey(errorCondition), errorCondition);
    }
}
