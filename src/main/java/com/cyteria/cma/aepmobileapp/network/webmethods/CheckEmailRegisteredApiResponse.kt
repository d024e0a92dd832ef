/*
 * Holds the email lookup reply and exposes only the user-exists flag, keeping the error envelope
 * private.
 */
package com.cyteria.cma.aepmobileapp.network.webmethods

import com.cyteria.cma.aepmobileapp.network.ErrorEnvelope

data class CheckEmailRegisteredApiResponse(
    private var common: ErrorEnvelope,
    private var userExist: Boolean
) {
    fun isUserExist(): Boolean {
        return userExist
    }
}
