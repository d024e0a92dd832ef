package com.okta.authfoundation.client

import auth.OidcClient
import jwt.JWT

/**
 * Use validateIdToken() for OIDC specific validation.
 */
public interface IdTokenValidator {
    /**
     * Both values are nullable, so implementations must accept a request that sent no nonce or no
     * max age.
     */
    public class IdTokenParameters(public val nonce: String?, public val maxAge: Int?)

    /**
     * Validate Id Token against the [oidcClient].
     *
     * @throws IdTokenValidator.Error
     * @param oidcClient The current [OidcClient].
     * @param idToken A OIDC compliant JWT.
     * @param parameters Parameters that can be used for additional validation.
     */
    public suspend fun validateIdToken(
        oidcClient: OidcClient,
        idToken: JWT,
        parameters: IdTokenParameters
    )

    /**
     * Exception thrown if any part of the validation fails.
     *
     * @param message Text identifying information about the validation error.
     * @param identifier A short identifier of the validation error.
     */
    public class Error @JvmOverloads constructor(message: String, private val identifier: String) : IllegalStateException(message) {
        /**
         * This empty companion lets callers declare extension members on
         * IdTokenValidator.Error.Companion.
         */
        public companion object
    }
}
