/*
 * Error categories; ErrorFragment gives 401/403, 404 and all others their own text.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

public enum ErrorType {
    BAD_REQUEST_400,
    UNAUTHORIZED_401,
    FORBIDDEN_403,
    NOT_FOUND_404,
    SERVICE_ERROR_500,
    SERVICE_UNAVAILABLE_503,
    UNKNOWN
}
