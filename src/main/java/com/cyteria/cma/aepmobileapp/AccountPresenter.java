package com.cyteria.cma.aepmobileapp;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.account.TooManyAccountsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRouteFactory;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.deeplinking.NoDeeplinkParameters;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.providers.RemoteConfigManager;

/**
 * Loads an account, then its payments (not for Texas) and its outage status, for the presenter that owns it, and reports each step
 * through AccountCallbacks. The account request carries the security code action to take when the
 * account asks for a code. It hears the bus only while open.
 */
public class AccountPresenter extends BasePresenter implements SecurityCodeModalView {

    private final Opco opco;
    private final AccountCallbacks callbacks;
    DeeplinkRouteFactory deeplinkRouteFactory = new DeeplinkRouteFactory();
    private LaunchParameters launchParameters = NoDeeplinkParameters.NO_DEEPLINK;

    public AccountPresenter(Opco opco, EventBus bus, AccountCallbacks callbacks, ServiceContext serviceContext,
                            RemoteConfigManager remoteConfigManager, Context context) {
        super(bus);
        this.opco = opco;
        this.callbacks = callbacks;
    }

    @Override
    public void showMessage(String legacyContractId, LaunchParameters launchParameters) {
        requestAccount(new GetAccountEvent(legacyContractId), launchParameters);
    }

    @Override
    public void showCodeDialog(String legacyContractId, SecurityCodeAction securityCodeAction, LaunchParameters launchParameters) {
        requestAccount(new GetAccountEvent(legacyContractId, securityCodeAction), launchParameters);
    }

    @Override
    public void showOptions(String legacyContractId, SecurityCodeAction securityCodeAction,
                            LaunchParameters launchParameters, boolean showOptionOne) {
        GetAccountEvent event = new GetAccountEvent(legacyContractId, securityCodeAction);
        event.setSwitchingAccounts(showOptionOne);
        requestAccount(event, launchParameters);
    }

    private void requestAccount(GetAccountEvent event, LaunchParameters launchParameters) {
        this.launchParameters = launchParameters != null ? launchParameters : NoDeeplinkParameters.NO_DEEPLINK;
        bus.post(event);
    }

    /**
     * The route is worked out from the launch parameters against the loaded account; as in
     * AccountLoader, the payment activity is asked for next (Texas skips it), then the outage status.
     */
    @Subscribe
    public void onGetAccountResponseEvent(GetAccountResponseEvent event) {
        callbacks.onAccountLoaded(event.getResponse(),
                deeplinkRouteFactory.createRoute(launchParameters, opco, event.getResponse()));
        if (opco.isTexasCustomer()) {
            bus.post(new OutageStatusRequestEvent());
        } else {
            bus.post(new PaymentActivityRequestEvent(ValidationMode.LENIENT));
        }
    }

    /** A payment activity failure does not fail the load; the outage status is still asked for. */
    @Subscribe
    public void onPaymentActivityErrorEvent(PaymentActivityErrorEvent event) {
        bus.post(new OutageStatusRequestEvent());
    }

    @Subscribe
    public void onPaymentActivityOracleResponseEvent(PaymentActivityOracleResponseEvent event) {
        bus.post(new OutageStatusRequestEvent());
    }

    @Subscribe
    public void onOutageStatusResponseEvent(OutageStatusResponseEvent event) {
        callbacks.onOutageStatusResponse(event.getResponse(), event.getLastOutageResponseTimestamp());
    }

    @Subscribe
    public void onGetAccountErrorEvent(GetAccountErrorEvent event) {
        callbacks.onAccountError();
    }

    @Subscribe
    public void onTooManyAccountsErrorEvent(TooManyAccountsErrorEvent event) {
        callbacks.onAccountError();
    }
}
