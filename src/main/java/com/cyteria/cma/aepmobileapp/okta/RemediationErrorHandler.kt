/*
 * Holds two error handlers for the sign-in view model. The invoke operator covers Okta response
 * flows and sets the generic login-error pair. The handle method covers flows of bodyless Retrofit
 * responses and sets the loader URL and phone strings. Neither reads its collector or its
 * throwable.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.UiState
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Handles error emissions from the remediation flow.
 */
class RemediationErrorHandler(private val viewModel: OktaSignInViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<OktaResponse>>, cause: Throwable) {
        viewModel.mutableOktaUiState.value = UiState.Failure(R.string.login_error, R.string.something_unexpected)
    }

    suspend fun handle(collector: FlowCollector<Response<Void>>, e: Throwable) {
        viewModel.mutableOktaUiState.value = UiState.Failure(R.string.loader_message_one_url, R.string.loader_message_one_phone)
    }
}
