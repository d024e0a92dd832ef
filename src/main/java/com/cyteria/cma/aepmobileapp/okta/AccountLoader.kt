/*
 * Loads the current account through a chain of EventBus requests and reports the outcome to one
 * stored callback. fetchAccount saves the callback, registers this object and asks for the account
 * number held in serviceContext. On an account response, Texas customers go straight to an outage
 * status request; others request payment activity first, and either payment result then requests
 * outage status. The outage response builds drawer params with an account deeplink route, stores
 * them in serviceContext, unregisters and reports true, while an account error unregisters and
 * reports false.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.ValidationMode
import com.cyteria.cma.aepmobileapp.application.opco.Opco
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountEvent
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusRequestEvent
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusResponseEvent
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityErrorEvent
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityOracleResponseEvent
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityRequestEvent
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkPath
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkSource
import com.cyteria.cma.aepmobileapp.login.DrawerParams
import com.cyteria.cma.aepmobileapp.service.ServiceContext

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AccountLoader @Inject constructor(private val bus: EventBus,
                                        private val opco: Opco,
                                        private val serviceContext: ServiceContext) {

    /**
     * Set only by fetchAccount; a handler firing before that throws, since the property is
     * lateinit, and a second fetchAccount replaces the earlier caller's callback.
     */
    lateinit var callback: (Boolean) -> Unit

    fun fetchAccount(callback: (Boolean) -> Unit) {
        this.callback = callback
        // Registering before posting lets the response reach this object even when it is delivered
        // on the posting thread.
        bus.register(this)
        bus.post(GetAccountEvent(serviceContext.accountSummary.accountNumber))
    }

    @Subscribe
    fun onGetAccountErrorEvent(errorEvent: GetAccountErrorEvent?) {
        callback.invoke(false)
        bus.unregister(this)
    }

    @Subscribe
    fun onGetAccountResponseEvent(event: GetAccountResponseEvent) {
        if (opco.isTexasCustomer) {
            bus.post(OutageStatusRequestEvent(false))

        } else {
            bus.post(PaymentActivityRequestEvent(ValidationMode.LENIENT))

        }
    }

    @Subscribe
    fun onOutageStatusResponseEvent(event: OutageStatusResponseEvent) {
        val drawerParams = DrawerParams.builder()
                .outageStateResponse(event.response)
                .lastOutageResponseTimestamp(event.lastOutageResponseTimestamp)
                .account(serviceContext.account)
                .deeplinkRoute(DeeplinkRoute(DeeplinkDestination.ACCOUNT, DeeplinkPath.ACCOUNT, DeeplinkSource.NONE))
                .build()
        serviceContext.setDrawerParams(drawerParams)
        // Unregistering before the callback lets a fetchAccount started from inside the callback
        // register again without EventBus rejecting a duplicate subscriber.
        bus.unregister(this)
        callback.invoke(true)
    }

    @Subscribe
    fun onPaymentActivityErrorEvent(event: PaymentActivityErrorEvent?) {
        // A payment activity error does not fail the load; the chain still goes on to outage
        // status, so only an account error reports false.
        bus.post(OutageStatusRequestEvent(false))
    }

    @Subscribe
    fun onPaymentActivityOracleResponseEvent(event: PaymentActivityOracleResponseEvent) {
        bus.post(OutageStatusRequestEvent(false))
    }
}
