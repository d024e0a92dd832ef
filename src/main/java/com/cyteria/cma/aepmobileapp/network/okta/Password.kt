/*
 * Holds the new password that is sent inside ChangePasswordRequest's profile.
 */
package com.cyteria.cma.aepmobileapp.network.okta

@Suppress("unused")
data class Password(
    private var password: String? = null
)
