/*
 * Collects the access-key verification result and maps it onto view-model state. A success stores
 * the returned access key, moves the remediation to the select-enroll-profile step unless an
 * enrollment step is already current, and sets the verify state to Empty. HTTP errors are mapped
 * by error code to failure or error states, and exceptions become an error keyed by their class
 * name. Any other Result subtype leaves the state unchanged.
 */
package com.cyteria.cma.aepmobileapp.okta

import app.user.api.AccessKeyApiResponse
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.UiState
import kotlinx.coroutines.flow.FlowCollector

private class AccessKeyResultCollector(
    private val viewModel: OktaSignInViewModel,
    private val accountCode: String,
) : FlowCollector<Result<AccessKeyApiResponse>> {
    override suspend fun emit(value: Result<AccessKeyApiResponse>) {
        if (value is Result.Success) {
            viewModel.accessKey.value = value.data.accessKey
            // The remediation is kept only when the current one is already an enrollment step. A
            // null remediation also passes this check, because its null name is unequal to both
            // strings.
            if (viewModel.remediation.value?.name != "select-enroll-profile" &&
                viewModel.remediation.value?.name != "enroll-profile"
            ) {
                // The remediation becomes null if no secondary remediation is named
                // select-enroll-profile or the current remediation is null.
                viewModel.remediation.value =
                    viewModel.remediation.value?.secondaryRemediations?.firstOrNull { it.name == "select-enroll-profile" }
            }

            viewModel.mutableVerifyAccountState.value = UiState.Empty
        } else if (value is Result.HttpError) {
            when (value.errorCode) {
                "AUTH-1004" -> {
                    viewModel.mutableVerifyAccountState.value =
                        UiState.Failure(
                            R.string.accesskey_verify_error_already_activated_message,
                            R.string.accesskey_verify_error_already_activated_title,
                        )
                }

                "AUTH-1005" -> {
                    // Only the delinquent-account code stores the account code on the service
                    // context, and it does so before the error state is published.
                    viewModel.serviceContext.setAccountCode(accountCode)
                    viewModel.mutableVerifyAccountState.value = UiState.Error(
                        value.errorCode,
                        R.string.accesskey_verify_error_delinquent_message,
                        R.string.accesskey_verify_error_partner_button,
                    )
                }

                "ACCESS-1999" -> {
                    viewModel.mutableVerifyAccountState.value =
                        UiState.Error(
                            value.errorCode,
                            R.string.signup_error_scp_not_available_text,
                            R.string.signup_error_scp_not_available_title,
                        )
                }

                else -> {
                    // A null error code is reported as an empty string.
                    viewModel.mutableVerifyAccountState.value = UiState.Error(
                        value.errorCode.orEmpty(),
                        2131886435,
                    )
                }
            }
        } else if (value is Result.ExceptionError) {
            // The error is keyed by the exception's class name, so the state never carries the
            // exception's message.
            viewModel.mutableVerifyAccountState.value = UiState.Error(
                value.e::class.java.name,
                2131886435,
            )
        }
    }
}
