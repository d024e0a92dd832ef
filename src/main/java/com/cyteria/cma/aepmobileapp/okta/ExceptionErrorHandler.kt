/*
 * Turns any exception from an Okta response flow into an error UI state on the view model,
 * ignoring both the collector and the cause.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.UiState
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles exceptions of an Okta result flow.
 */
class ExceptionErrorHandler(private val viewModel: OktaSignInViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<OktaResponse>>, cause: Throwable) {
        // Unlike the sibling handlers, this sets UiState.Error with an "Exception" label rather
        // than UiState.Failure.
        viewModel.mutableOktaUiState.value = UiState.Error("Exception", R.string.login_error,
            R.string.something_unexpected)
    }
}
