/*
 * Reacts to each emitted search text. Non-empty text starts an address search on the view model,
 * and empty text resets the find-account state to Idle.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class TextResultCollector(
    private val viewModel: OktaSignInViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            viewModel.searchAddress(value)
        } else {
            viewModel.mutableFindAccountState.value = UiState.Idle
        }
    }
}
