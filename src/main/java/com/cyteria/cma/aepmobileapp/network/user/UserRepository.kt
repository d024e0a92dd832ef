/*
 * Exposes user registration as a cold Flow in which each collection calls registerUser once and
 * emits its Result.
 */
package com.cyteria.cma.aepmobileapp.network.user

import com.cyteria.cma.aepmobileapp.network.BaseResponse
import com.cyteria.cma.aepmobileapp.network.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepository @Inject constructor(private val userAPI: UserApi) {
    fun register(
        userID: String,
        email: String,
        firstName: String,
        lastName: String,
        accessKey: String
    ): Flow<Result<BaseResponse>> {
        // The accessKey goes into the header and the other four arguments go into the body. No
        // request is made until collection, and collecting twice registers twice.
        return flow {
            val result = userAPI.registerUser(
                accessKey,
                RegisterUserRequest(userID, email, firstName, lastName)
            )
            emit(result)
        }
    }
}
