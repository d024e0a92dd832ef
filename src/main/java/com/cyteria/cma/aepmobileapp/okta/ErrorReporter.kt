/*
 * Publishes any thrown exception as a user-id error state, keyed by the exception's class name.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.UiState

private class ErrorReporter(
    private val viewModel: OktaSignInViewModel,
) {
    suspend fun report(e: Throwable) {
        viewModel.mutableUserIdState.value =
            UiState.Error(e::class.java.name, 2131886435)
    }
}
