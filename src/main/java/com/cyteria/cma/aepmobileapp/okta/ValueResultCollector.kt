package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles value emissions of an Okta result flow with the current remediation.
 */
class ValueResultCollector(private val viewModel: OktaSignInViewModel) : FlowCollector<Result<OktaResponse>> {
    override suspend fun emit(value: Result<OktaResponse>) {
        // Forwards every result kind, errors included; the remediation is read from the view model
        // on each emission.
        viewModel.handleOktaResult(result = value, remediation = viewModel.remediation.value)
    }
}
