/*
 * Wraps one email-registration check in a cold Flow: each collection calls
 * findUserApi.checkEmailRegistered once and emits its Result as the only value.
 */
package com.cyteria.cma.aepmobileapp.network.webmethods

import com.cyteria.cma.aepmobileapp.network.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EmailRegistrationRepository
@Inject constructor(private val findUserApi: FindUserApi) {
    /**
     * Check email registration status
     */
    fun checkEmail(email: String): Flow<Result<CheckEmailRegisteredApiResponse>> =
        flow {
            emit(findUserApi.checkEmailRegistered(email))
        }
}
