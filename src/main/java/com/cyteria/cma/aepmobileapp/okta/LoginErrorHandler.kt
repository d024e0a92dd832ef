/*
 * Turns any failure of the post-login profile flow into a login-error Failure state; the cause and
 * collector are ignored, so every exception shows the same pair of messages.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.webmethods.UserInfoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles exceptions from the Okta post-login profile API call.
 */
class LoginErrorHandler(private val viewModel: OktaSignInViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<UserInfoResponse>>, cause: Throwable) {
        viewModel.mutableOktaUiState.value = UiState.Failure(R.string.login_error, R.string.something_unexpected)
    }
}
