/*
 * Maps the result of an email-registration check onto the user-id state. An existing user becomes
 * a failure with the email-exists message and hint, and an unregistered email sets the state to
 * Empty. HTTP errors and exceptions become error states keyed by the error code or the exception's
 * class name.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.webmethods.CheckEmailRegisteredApiResponse
import kotlinx.coroutines.flow.FlowCollector

private class ResultCollector(
    private val viewModel: OktaSignInViewModel,
) : FlowCollector<Result<CheckEmailRegisteredApiResponse>> {
    override suspend fun emit(value: Result<CheckEmailRegisteredApiResponse>) {
        if (value is Result.Success) {
            if (value.data.isUserExist()) {
                viewModel.mutableUserIdState.value =
                    UiState.Failure(
                        R.string.action_text_email_exists,
                        R.string.action_text_email_exists_hint,
                    )
            } else {
                viewModel.mutableUserIdState.value = UiState.Empty
            }
        } else if (value is Result.HttpError) {
            // A missing error code is reported as an empty string.
            viewModel.mutableUserIdState.value =
                UiState.Error(value.errorCode ?: "", 2131886435)
        } else if (value is Result.ExceptionError) {
            viewModel.mutableUserIdState.value =
                UiState.Error(
                    value.e::class.java.name,
                    2131886435,
                )
        }
    }
}
