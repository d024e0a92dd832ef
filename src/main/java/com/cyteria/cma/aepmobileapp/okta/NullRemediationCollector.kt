package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles emissions of an Okta result flow without a remediation.
 */
class NullRemediationCollector(private val viewModel: OktaSignInViewModel) : FlowCollector<Result<OktaResponse>> {
    /**
     * Every result kind is forwarded, success or error, and the remediation here is always null.
     */
    override suspend fun emit(value: Result<OktaResponse>) {
        viewModel.handleOktaResult(result = value, remediation = null)
    }
}
