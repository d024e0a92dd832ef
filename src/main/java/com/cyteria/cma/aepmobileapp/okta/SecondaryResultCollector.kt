/*
 * Forwards every account-list result the flow emits, unchanged and including a null list, to the
 * view model's dispatchFindAccountResult.
 */
package com.cyteria.cma.aepmobileapp.okta

import account.AccountList
import com.cyteria.cma.aepmobileapp.network.Result
import kotlinx.coroutines.flow.FlowCollector

private class SecondaryResultCollector(
    private val viewModel: OktaSignInViewModel,
) : FlowCollector<Result<AccountList?>> {
    override suspend fun emit(result: Result<AccountList?>) {
        viewModel.dispatchFindAccountResult(result)
    }
}
