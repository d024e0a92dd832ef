package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import okta.model.Remediation
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Processes the result of a remediation step in the Okta sign-in flow.
 */
class RemediationResultCollector(
    private val viewModel: OktaSignInViewModel,
    private val remediation: Remediation,
) : FlowCollector<Result<OktaResponse>> {
    /**
     * Uses the remediation fixed at construction, not the view model's current one, and forwards
     * every result kind.
     */
    override suspend fun emit(value: Result<OktaResponse>) {
        viewModel.handleOktaResult(result = value, remediation = remediation)
    }
}
