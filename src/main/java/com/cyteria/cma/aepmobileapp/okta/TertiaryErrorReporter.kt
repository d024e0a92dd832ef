/*
 * Publishes any thrown exception as a find-account error, keyed by the exception's class name,
 * with the find-account service reason message.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState

private class TertiaryErrorReporter(
    private val viewModel: OktaSignInViewModel,
) {
    suspend fun report(e: Throwable) {
        viewModel.mutableFindAccountState.value = UiState.Error(e::class.java.name, R.string.error_message_find_account_service_reason)
    }
}
