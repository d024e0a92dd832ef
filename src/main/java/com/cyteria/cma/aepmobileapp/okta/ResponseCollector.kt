/*
 * Collects Retrofit responses with no body and maps each one onto the view model's Okta UI state:
 * Empty when the call succeeded, otherwise a Failure carrying two string resources.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ResponseCollector(private val viewModel: OktaSignInViewModel) : FlowCollector<Response<Void>> {

    override suspend fun emit(response: Response<Void>) {
        if (response.isSuccessful) {
            viewModel.mutableOktaUiState.value = UiState.Empty
        } else {
            viewModel.mutableOktaUiState.value = UiState.Failure(R.string.loader_message_one_url, R.string.loader_message_one_phone)
        }
    }

}
