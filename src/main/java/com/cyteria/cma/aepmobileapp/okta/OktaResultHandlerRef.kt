/*
 * Wraps the view model's remediation-result handler as a named two-argument function, passing the
 * result and the possibly null remediation straight through.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import okta.model.Remediation
import okta.model.OktaResponse

/**
 * Named reference to OktaSignInViewModel.handleRemediationResult.
 */
class OktaResultHandlerRef(private val viewModel: OktaSignInViewModel) : (Result<OktaResponse>, Remediation?) -> Unit {
    override fun invoke(p1: Result<OktaResponse>, p2: Remediation?) {
        viewModel.handleRemediationResult(p1, p2)
    }
}
