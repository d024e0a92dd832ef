package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import okta.model.Remediation
import okta.model.OktaResponse

/**
 * Named reference to OktaSignInViewModel.handleOktaResult.
 */
class OktaResultHandlerRef(private val viewModel: OktaSignInViewModel) : (Result<OktaResponse>, Remediation?) -> Unit {
    /**
     * Both arguments pass through by name; a null remediation stays null and is not replaced.
     */
    override fun invoke(p1: Result<OktaResponse>, p2: Remediation?) {
        viewModel.handleOktaResult(result = p1, remediation = p2)
    }
}
