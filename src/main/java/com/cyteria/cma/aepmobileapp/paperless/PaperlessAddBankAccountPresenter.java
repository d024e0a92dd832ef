/*
 * Posts events that move the user from the paperless terms screen to adding a bank account.
 * showAddBankAccount hides the terms, then opens AddBankAccountFragment with fixed parameters.
 * showAddBankError records an analytics event through AnalyticsPresenter.trackEvent, then shows
 * AddBankAccountActionDialog.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import com.cyteria.cma.aepmobileapp.bus.analytics.PaymentAlertError;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.AddBankAccountActionDialog;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountParameters;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

public class PaperlessAddBankAccountPresenter extends AnalyticsPresenter {

    public PaperlessAddBankAccountPresenter(EventBus bus) {
        super(bus);
    }

    public void showAddBankAccount() {
        bus.post(new HidePaperlessTermsEvent());
        // The three flags are fixed for this entry point; what they mean is defined by
        // AddBankAccountParameters.
        AddBankAccountParameters parameters = new AddBankAccountParameters(
                true, true, false);
        bus.post(new DisplayNewFragmentEvent(AddBankAccountFragment.class, parameters));
    }

    public void showAddBankError(boolean showAccountNumber) {
        // showAccountNumber reaches only the analytics event; the dialog is built without it.
        trackEvent(new PaymentAlertError(
                PaymentAlertError.Type.ADD_BANK_ACCOUNT, showAccountNumber));
        bus.post(new NotificationEvent(new AddBankAccountActionDialog()));
    }
}
