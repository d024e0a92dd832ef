package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import okta.model.Remediation
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles emissions of an Okta result flow with the given remediation.
 */
class FallbackResultCollector(
    private val viewModel: OktaSignInViewModel,
    private val remediation: Remediation,
) : FlowCollector<Result<OktaResponse>> {
    override suspend fun emit(value: Result<OktaResponse>) {
        // Forwards every result kind by position, with the remediation fixed at construction, in
        // the order result, then remediation.
        viewModel.handleOktaResult(value, remediation)
    }
}
