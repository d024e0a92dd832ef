/*
 * Retrofit endpoint that posts a RegisterUserRequest to user/register/. The access key is sent in
 * the accessKey header, and the endpoint returns a Result wrapping BaseResponse.
 */
package com.cyteria.cma.aepmobileapp.network.user

import com.cyteria.cma.aepmobileapp.network.BaseResponse
import com.cyteria.cma.aepmobileapp.network.Result

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserApi {
    @POST("user/register/")
    suspend fun registerUser(
        @Header("accessKey") accessKey: String,
        @Body body: RegisterUserRequest
    ): Result<BaseResponse>
}
