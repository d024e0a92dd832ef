/*
 * Sets the generic login-error Failure state for any error of an Okta response flow; neither
 * argument is read, so every exception leads to the same two messages.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.UiState
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles error emissions of an Okta result flow.
 */
class StatusErrorHandler(private val viewModel: OktaSignInViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<OktaResponse>>, cause: Throwable) {
        viewModel.mutableOktaUiState.value = UiState.Failure(R.string.login_error, R.string.something_unexpected)
    }
}
