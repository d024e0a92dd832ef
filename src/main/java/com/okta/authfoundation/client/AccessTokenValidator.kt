package com.okta.authfoundation.client

import auth.OidcClient
import jwt.JWT

/**
 * Use validateAccessToken() for OIDC specific validation.
 */
public interface AccessTokenValidator {
    /**
     * Validate Access Token against the [oidcClient].
     *
     * @throws AccessTokenValidator.Error
     * @param oidcClient The current [OidcClient].
     * @param accessToken The raw string access token.
     * @param idToken The ID token that belongs to the Access Token.
     */
    public suspend fun validateAccessToken(oidcClient: OidcClient, accessToken: String, idToken: JWT)

    /** Exception thrown if any part of the validation fails. */
    public class Error(message: String) : IllegalStateException(message)
}
