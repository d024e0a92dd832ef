/*
 * Builds an AvsRequest from the address, the result count and opCo, which is sent as utilityName.
 * It runs the search either as a cold Flow or through a Retrofit callback.
 */
package com.cyteria.cma.aepmobileapp.network.avs

import com.cyteria.cma.aepmobileapp.network.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Callback

class AddressVerificationRepository @Inject constructor(private val addressVerificationApi: AddressVerificationApi) {

    fun addressSearch(address: String, opCo: String,resultCount: Int = 10):
            Flow<Result<AvsResponse>> = flow {
        // The request runs only when the flow is collected, once for each collector.
        emit(addressVerificationApi.addressSearch(AvsRequest(address, resultCount, opCo)))
    }
    fun addressSearchAsync(address: String, opCo: String,resultCount: Int, callback: Callback<AvsResponse>):
            Unit  {
             addressVerificationApi.addressSearchCall(AvsRequest(address, resultCount, opCo)).enqueue(callback)
    }
}
