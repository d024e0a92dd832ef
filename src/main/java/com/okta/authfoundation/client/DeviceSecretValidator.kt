package com.okta.authfoundation.client

import auth.OidcClient
import jwt.JWT

/**
 * Use validateDeviceSecret() for OIDC specific validation.
 */
public interface DeviceSecretValidator {
    /**
     * Validate Device Secret against the [oidcClient].
     *
     * @throws DeviceSecretValidator.Error
     * @param oidcClient The current [OidcClient].
     * @param deviceSecret The raw string device secret.
     * @param idToken The ID token that belongs to the Device Secret.
     */
    public suspend fun validateDeviceSecret(oidcClient: OidcClient, deviceSecret: String, idToken: JWT)

    /** Exception thrown if any part of the validation fails. */
    public class Error(message: String) : IllegalStateException(message)
}
