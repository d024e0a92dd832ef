/*
 * Request body that nests the new password under a profile field.
 */
package com.cyteria.cma.aepmobileapp.network.okta

data class ChangePasswordRequest(
    private var profile: Password
)
