/*
 * Asks the user-find endpoint whether an email is registered and wraps the reply in Result.
 */
package com.cyteria.cma.aepmobileapp.network.webmethods

import com.cyteria.cma.aepmobileapp.network.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface FindUserApi {

    @GET("user/find")
    suspend fun checkEmailRegistered(@Query("email") email: String): Result<CheckEmailRegisteredApiResponse>
}
