/*
 * Watches registration results and flags the view model to retry registration when the service
 * reports it is unavailable; any other result changes nothing.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Detects HTTP 503 / MACSS-503 errors from the user-registration API call.
 */
class ServiceUnavailableCollector(private val viewModel: OktaSignInViewModel) : FlowCollector<Result<BaseResponse>> {
    override suspend fun emit(value: Result<BaseResponse>) {
        when (value) {
            is Result.HttpError -> {
                // Either HTTP status 503 or the body error code "MACSS-503" qualifies, so the
                // retry flag is set for either one.
                if (value.code == 503 || value.errorCode == "MACSS-503") {
                    viewModel.setRetryRegistration(true)
                }
            }
            else -> {}
        }
    }
}
