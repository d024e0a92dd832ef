package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles error emissions from the remediation flow.
 */
class RemediationErrorHandler(private val viewModel: OktaSignInViewModel) {
    /**
     * Shaped like a Flow.catch action; the cause is ignored, nothing is emitted, and the generic
     * login failure is shown.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<OktaResponse>>, cause: Throwable) {
        viewModel.mutableOktaUiState.value = UiState.Failure(R.string.login_error, R.string.something_unexpected)
    }
}
