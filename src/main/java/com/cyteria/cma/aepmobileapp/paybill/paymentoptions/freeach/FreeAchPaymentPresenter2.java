/*
 * Decides what happens when the user picks the free bank-account payment option, and hands an
 * accepted choice to a delegate payment option. choosePaymentOption checks paperless enrollment
 * first and the saved bank accounts second. Only then does it call proceedWithBankAccount, which
 * tracks analytics, posts a state change that selects the bank account and invokes the delegate.
 * Dialogs reach the user only as NotificationEvent posts on the bus.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.bus.analytics.PaymentAlertError;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.AddBankAccountActionDialog;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentMethodType;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.DeliveryPreference;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Inject;

import com.cyteria.cma.aepmobileapp.dialogs.InfoDialog;

import org.greenrobot.eventbus.EventBus;

public class FreeAchPaymentPresenter2  extends AnalyticsPresenter {

    private FreeACHPaymentOption delegate;
    private ServiceContext serviceContext;


    @Inject
    public FreeAchPaymentPresenter2(EventBus bus, FreeACHPaymentOption delegate, ServiceContext serviceContext) {
        super(bus);
        this.delegate = delegate;
        this.serviceContext = serviceContext;
    }

    /**
     * Applied to the activity state by whatever handles the ExecutionRequestEvent posted in
     * proceedWithBankAccount; being static, the method reference captures no presenter instance.
     */
    private static void selectBankAccount(PayBillActivityState state) {
        state.setSelectedPaymentOption(PaymentMethodType.BANK_ACCOUNT);
    }

    /**
     * Opens this presenter, then the delegate it owns, so the delegate hears the paperless event.
     */
    @Override
    public void open(){
        super.open();
        delegate.open();
    }

    /**
     * Closes this presenter first and then the delegate, the same order open uses.
     */
    @Override
    public void close(){
        super.close();
        delegate.close();
    }

    /**
     * A preference other than DISTRIBUTION together with not being paperless posts
     * NotEnrolledInPaperlessEvent. Otherwise a non-null empty account list shows the add-account
     * dialog, and anything else proceeds, including a null list. For example, DISTRIBUTION with an
     * empty list reaches the second branch.
     */
    public void choosePaymentOption(boolean isResidential, String classCode) {

        final DeliveryPreference eBillPreference = serviceContext.getPaperlessPreference();
        final boolean isEbillPreferenceIncompletePaperless = eBillPreference
                == DeliveryPreference.DISTRIBUTION;
        if (!isEbillPreferenceIncompletePaperless
                && !serviceContext.isPaperless()) {
            // Posted through the delegate's bus, not this presenter's own bus field.
            delegate.getBus().post(new NotEnrolledInPaperlessEvent());
        } else if (serviceContext.getPaymentAccounts() != null &&
                (serviceContext.getPaymentAccounts().isEmpty())) {
            showAddBankAccountError(isResidential);
        } else {
            proceedWithBankAccount(isResidential, classCode);
        }
    }

    public void proceedWithBankAccount(boolean isResidential, String classCode) {
        trackEvent(new SelectPaymentOption
                (PaymentMethodType.BANK_ACCOUNT, isResidential, classCode));
        // The cast makes the method reference an ExecutionRequestEvent, so that type must be a
        // functional interface taking a PayBillActivityState.
        bus.post((ExecutionRequestEvent<PayBillActivityState>) FreeAchPaymentPresenter2::selectBankAccount);
        // The delegate runs only after the state-change event has been posted.
        delegate.invoke();
    }

    public void showNotification() {
        bus.post(new NotificationEvent(
                new InfoDialog()));
    }

    public void showAddBankAccountError(boolean isResidential) {
        // The alert is tracked before the dialog is posted.
        trackEvent(new PaymentAlertError(
                PaymentAlertError.Type.ADD_BANK_ACCOUNT, isResidential));
        bus.post(new NotificationEvent(new AddBankAccountActionDialog()));
    }
}
