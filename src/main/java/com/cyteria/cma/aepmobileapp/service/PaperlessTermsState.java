/*
 * Holds the session token from a paperless terms reply; Lombok generates the getter, constructor
 * and equality.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.Data;

@Data
class PaperlessTermsState  {
    private final String sessionToken;

    @Override
    public String toString() {
        return "PaperlessTermsStateResponse(sessionToken=" + getSessionToken() + ")";
    }
}
