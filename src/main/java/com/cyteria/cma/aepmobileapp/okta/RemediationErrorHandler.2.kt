package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class RemediationErrorHandler(private val viewModel: OktaSignInViewModel) {

    suspend fun handle(collector: FlowCollector<Response<Void>>, e: Throwable) {
        // Every failure, whatever the throwable, shows the same URL and phone loader messages.
        viewModel.mutableOktaUiState.value = UiState.Failure(R.string.loader_message_one_url, R.string.loader_message_one_phone)
    }

}
