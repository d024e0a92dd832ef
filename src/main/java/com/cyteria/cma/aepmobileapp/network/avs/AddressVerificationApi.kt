/*
 * Declares one partial-address search endpoint in two forms: a suspend function that returns a
 * Result, and a plain Call for callback use.
 */
package com.cyteria.cma.aepmobileapp.network.avs

import com.cyteria.cma.aepmobileapp.network.Result
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AddressVerificationApi {

   @POST("rest/customer/v1/partialAddresses")
    suspend fun addressSearch(@Body body: AvsRequest): Result<AvsResponse>

    @POST("rest/customer/v1/partialAddresses")
    fun addressSearchCall(@Body body: AvsRequest): Call<AvsResponse>


}
