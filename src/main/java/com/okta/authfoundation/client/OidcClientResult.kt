package com.okta.authfoundation.client

/**
 * This is a helper sealed class to represent the result of an OidcClient operation that can either succeed or fail.
 */
sealed class OidcClientResult<T> {

    /**
     * This class represents the result of a successful OidcClient operation.
     * @property result The result of the operation.
     */
    class Success<T>(val result: T) : OidcClientResult<T>()

    /**
     * This class represents the result of a failed OidcClient operation.
     * @property exception The exception that was thrown.
     */
    class Error<T>(val exception: Exception): OidcClientResult<T>() {
        /**
         * Thrown when the OIDC endpoints are not available.
         */
        class OidcEndpointsNotAvailableException : Exception("OIDC Endpoints not available.")

        /**
         * This class represents an error response from the server.
         * @property responseCode The response code from the server.
         * @property error The error from the server.
         * @property errorDescription The error description from the server.
         */
        class HttpResponseException(val responseCode: Int, val error: String?, val errorDescription: String?):
            Exception(errorDescription ?: error ?: "HTTP Error: status code - $responseCode")

    }
}
