package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles success emissions of an Okta result flow with the current remediation.
 */
class SuccessResultCollector(private val viewModel: OktaSignInViewModel) : FlowCollector<Result<OktaResponse>> {
    override suspend fun emit(value: Result<OktaResponse>) {
        when (value) {
            is Result.Success -> {
                // The remediation is read when the result arrives, not when the collector is
                // built. Non-success results change nothing.
                viewModel.handleOktaResult(result = value, remediation = viewModel.remediation.value)
            }
            else -> {}
        }
    }
}
