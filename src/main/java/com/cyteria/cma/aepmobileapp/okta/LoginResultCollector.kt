/*
 * Handles the post-login profile response. On success it builds a login event from the token and
 * profile data, hands it to both state services and to analytics, and stores the refresh token
 * when remember-me is set. It then asks the bus to fetch the account, with the outcome reported
 * back to the view model. HTTP or exception results set a generic login failure.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent
import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken
import com.cyteria.cma.aepmobileapp.network.webmethods.UserInfoResponse
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount
import kotlinx.coroutines.flow.FlowCollector

/**
 * Processes the result of the Okta post-login profile API call.
 */
class LoginResultCollector(
    private val loginToken: OAuthToken,
    private val viewModel: OktaSignInViewModel,
) : FlowCollector<Result<UserInfoResponse>> {
    override suspend fun emit(value: Result<UserInfoResponse>) {
        when (value) {
            is Result.Success -> {
                // Strips dashes and keeps the first ten characters, so "12-3456-7890-1" becomes
                // "1234567890"; if fewer than ten remain, substring throws.
                val defaultAccount = value.data.defaultAccount.replace("-", "").substring(0, 10)
                val accounts = value.data.userAccounts.map {
                    val id = it.id.replace("-", "").substring(0, 10)
                    // The default flag compares the raw ids with their dashes, not the trimmed
                    // ten-character form.
                    val account = CMAShortAccount(id, it.displayName, it.id == value.data.defaultAccount)
                    account
                }
                val login = LoginSuccessResponseEvent(loginToken, defaultAccount, value.data.email, accounts)
                viewModel.globalStateService.onLoginSuccessResponseEvent(login)
                viewModel.opcoStateService.onLoginSuccessResponseEvent(login)
                viewModel.analyticsService.setUser(value.data.email)

                // Store the refresh token
                if (viewModel.rememberMe.value) {
                    viewModel.cmaPreferences.putString(
                        "REFRESH_TOKEN",
                        loginToken.refreshToken
                    )
                    // Clearing the flag means a later success stores a token only if remember-me
                    // is set again.
                    viewModel.rememberMe.value = false
                }

                // Pass the event bus login response back to the view model
                viewModel.busNonsense.fetchAccount { success -> viewModel.handleEventBusLoginResponse(success) }
            }

            is Result.HttpError, is Result.ExceptionError -> {
                // Any other result type leaves the UI state untouched.
                viewModel.mutableOktaUiState.value = UiState.Failure(R.string.login_error, R.string.something_unexpected)
            }

            else -> {}
        }
    }
}
