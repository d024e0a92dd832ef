/*
 * Clears the address-search loading flag whenever an exception is handled.
 */
package com.cyteria.cma.aepmobileapp.okta

internal class LoadingResetHandler(private val viewModel: OktaSignInViewModel) {
    suspend fun handle(e: Throwable) {
        viewModel.addressSearchLoading.value = false
    }
}
