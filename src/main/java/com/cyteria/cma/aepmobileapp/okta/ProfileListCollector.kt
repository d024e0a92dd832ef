/*
 * Replaces the view model's address list with postal addresses converted from a successful address
 * lookup, keeping the response order. Any other result leaves the list as it is, and the loading
 * flag is cleared in either case.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.network.Result
import com.cyteria.cma.aepmobileapp.network.avs.AvsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileListCollector(
    private val viewModel: OktaSignInViewModel,
) : FlowCollector<Result<AvsResponse>> {
    override suspend fun emit(value: Result<AvsResponse>) {
        if (value is Result.Success) {
            val sortedAddresses = value.data.addresses.map { it.toPostalAddress() }
            viewModel.addressList.clear()
            viewModel.addressList += sortedAddresses
        }
        viewModel.addressSearchLoading.value = false
    }
}
