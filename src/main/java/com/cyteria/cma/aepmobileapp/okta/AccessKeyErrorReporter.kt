/*
 * Publishes any thrown exception as a verify-account error state on the view model, keyed by the
 * exception's class name.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.UiState

private class AccessKeyErrorReporter(
    private val viewModel: OktaSignInViewModel,
) {
    suspend fun report(e: Throwable) {
        viewModel.mutableVerifyAccountState.value = UiState.Error(
            e::class.java.name,
            2131886435,
        )
    }
}
