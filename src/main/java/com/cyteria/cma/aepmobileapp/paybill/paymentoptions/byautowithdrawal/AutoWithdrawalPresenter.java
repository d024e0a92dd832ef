/*
 * Presenter for the auto-withdrawal payment option: it turns an enroll or manage action into a
 * token-authorization event on the bus and ties the lifetime of a ByAutoWithdrawalPresenterBase to
 * its own.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import androidx.annotation.NonNull;

import app.authorization.CMATokenAuthorizationResponseEvent;

import account.CmaFoundAccount;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AutoWithdrawalPresenter extends AnalyticsPresenter {

    private final ByAutoWithdrawalPresenterBase delegate;

    @Inject
    public AutoWithdrawalPresenter(EventBus bus, ByAutoWithdrawalPresenterBase delegate) {
        super(bus);
        this.delegate = delegate;
    }

    /**
     * Closes the inherited analytics presenter first, then the wrapped delegate, so one close call
     * from the view shuts down both.
     */
    @Override
    public void close() {
        super.close();
        delegate.close();
    }

    /**
     * Wraps the account number in a new CmaFoundAccount and posts it together with the opco's
     * in-house pay-automatically SSO URL.
     */
    public void postSsoRequest(@NonNull Opco opco, @NonNull Account account) {
        CmaFoundAccount foundAccount = new CmaFoundAccount();
        foundAccount.setAccountNumber(account.getAccountNumber());
        bus.post(new CMATokenAuthorizationResponseEvent(opco.getInhousePayAutomaticallySsoUrl(), foundAccount));
    }
}
