package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaRemediation
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles emissions of an Okta result flow with the given remediation.
 */
class FallbackResultCollector(
    private val viewModel: OktaSignInViewModel,
    private val remediation: OktaRemediation,
) : FlowCollector<ApiResult<OktaResponse>> {
    override suspend fun emit(value: ApiResult<OktaResponse>) {
        // Forwards every result kind by position, with the remediation fixed at construction, in
        // the order result, then remediation.
        viewModel.handleOktaResult(value, remediation)
    }
}
