package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaRemediation
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Processes the result of a remediation step in the Okta sign-in flow.
 */
class RemediationResultCollector(
    private val viewModel: OktaSignInViewModel,
    private val remediation: OktaRemediation,
) : FlowCollector<ApiResult<OktaResponse>> {
    /**
     * Uses the remediation fixed at construction, not the view model's current one, and forwards
     * every result kind.
     */
    override suspend fun emit(value: ApiResult<OktaResponse>) {
        viewModel.handleOktaResult(result = value, remediation = remediation)
    }
}
