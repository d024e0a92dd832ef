/*
 * Wraps the password update in a cold Flow that builds the request and emits the single OktaResult
 * from the API.
 */
package com.cyteria.cma.aepmobileapp.network.okta

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangePasswordRepository @Inject constructor(
    private val api: OktaMyAccountApi
) {
    fun changePassword(password: String): Flow<OktaResult<Any>> {
        // Nothing is sent until the Flow is collected, and each collection sends another request.
        return flow {
            emit(api.updatePassword(ChangePasswordRequest(Password(password))))
        }
    }
}
