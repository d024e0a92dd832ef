package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import okta.model.Remediation
import okta.model.OktaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Processes the result of a remediation step in the Okta sign-in flow,
 * registering the user first when the response has no errors.
 */
class RemediationCheckCollector(
    private val viewModel: OktaSignInViewModel,
    private val remediation: Remediation,
) : FlowCollector<Result<OktaResponse>> {
    override suspend fun emit(value: Result<OktaResponse>) {
        when (value) {
            is Result.Success -> {
                // Registers only on a success without errors, and the registration flow is
                // collected to completion first.
                if (!value.data.hasErrors()) {
                    viewModel.userService.register(
                        viewModel.userId.value,
                        viewModel.emailAddress.value,
                        viewModel.firstName!!,
                        viewModel.lastName!!,
                        viewModel.accessKey.value
                    ).collect(ServiceUnavailableCollector(viewModel))
                }
            }
            else -> {}
        }
        // Runs for every result kind, after any registration; a registration error result does not
        // stop it.
        viewModel.handleOktaResult(result = value, remediation = remediation)
    }
}
