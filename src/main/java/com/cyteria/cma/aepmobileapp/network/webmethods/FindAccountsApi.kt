/*
 * Declares the suspending account requests, each returning a Result. The three searches share the
 * account path and differ only in the fixed searchBy value and the query fields they add.
 */
package com.cyteria.cma.aepmobileapp.network.webmethods

import account.AccountList
import app.user.api.AccessKeyApiResponse
import com.cyteria.cma.aepmobileapp.network.Result
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FindAccountsApi {

    /**
     * Every entry in params becomes an extra query parameter. Retrofit leaves out a null header,
     * so a null securityCode sends no AEP-Authorization-SC header.
     */
    @GET("account/access")
    suspend fun confirmAccess(
        @QueryMap params: Map<String, String>,
        @Query("accountCode") accountCode: String,
        @Header("AEP-Authorization-SC") securityCode: String?
    ) : Result<AccessKeyApiResponse>

    @GET("account?searchBy=account")
    suspend fun findAccountsByAccountNumber(
        @Query("accountNumber") accountNumber: String
    ): Result<AccountList>

    @GET("account?searchBy=address")
    suspend fun findAccountsByAddress(
        @Query("addressLine1") addressLine1: String,
        @Query("city") city: String,
        @Query("stateCode") stateCode: String,
        @Query("zip") zip: String
    ): Result<AccountList>

    @GET("account?searchBy=phone")
    suspend fun findAccountsByPhone(
        @Query("phoneNumber") phoneNumber: String
    ): Result<AccountList>
}
