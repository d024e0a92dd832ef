package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.UiState
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles error emissions of an Okta result flow; with remember-me set the session is reset instead.
 */
class RememberMeErrorHandler(private val isRememberMe: Boolean, private val viewModel: OktaSignInViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<OktaResponse>>, cause: Throwable) {
        // With remember-me set, the session is reset and no failure state is shown; otherwise the
        // generic failure appears. The cause is ignored.
        if (isRememberMe) {
            viewModel.resetSession()
        } else {
            viewModel.mutableOktaUiState.value = UiState.Failure(R.string.login_error, R.string.something_unexpected)
        }
    }
}
