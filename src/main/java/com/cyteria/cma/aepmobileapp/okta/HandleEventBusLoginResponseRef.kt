/*
 * Wraps the view model's event-bus login callback as a named (Boolean) -> Unit that passes the
 * flag on unchanged.
 */
package com.cyteria.cma.aepmobileapp.okta

// Named reference to OktaSignInViewModel.handleEventBusLoginResponse
class HandleEventBusLoginResponseRef(private val viewModel: OktaSignInViewModel) :(Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.handleEventBusLoginResponse(p1)
    }
}
