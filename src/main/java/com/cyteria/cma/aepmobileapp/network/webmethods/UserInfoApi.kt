/*
 * Fetches user info, with the caller passing the full AEP-Authorization header value on each call.
 */
package com.cyteria.cma.aepmobileapp.network.webmethods

import com.cyteria.cma.aepmobileapp.network.Result
import retrofit2.http.GET
import retrofit2.http.Header

interface UserInfoApi {

    @GET("userinfo")
    suspend fun getUserInfo(@Header("AEP-Authorization") authorization: String): Result<UserInfoResponse>
}
