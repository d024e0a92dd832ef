package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.ApiResult
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaRemediation
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaResponse

/**
 * Named reference to OktaSignInViewModel.handleOktaResult.
 */
class OktaResultHandlerRef(private val viewModel: OktaSignInViewModel) : (ApiResult<OktaResponse>, OktaRemediation?) -> Unit {
    /**
     * Both arguments pass through by name; a null remediation stays null and is not replaced.
     */
    override fun invoke(p1: ApiResult<OktaResponse>, p2: OktaRemediation?) {
        viewModel.handleOktaResult(result = p1, remediation = p2)
    }
}
