/*
 * Retrofit endpoints: login posts the authorization string in the AEP-Authorization header to
 * user/login, and refreshToken posts a RefreshTokenBody to token, both as suspending calls
 * returning Result.
 */
package com.cyteria.cma.aepmobileapp.okta.service.mock

import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.authentication.LoginResponse
import com.cyteria.cma.aepmobileapp.network.authentication.TokenResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OktaMockApi {
    @POST("user/login")
    suspend fun login(@Header("AEP-Authorization") authorization: String): Result<LoginResponse>

    @POST("token")
    suspend fun refreshToken(@Body body: RefreshTokenBody): Result<TokenResponse>
}
