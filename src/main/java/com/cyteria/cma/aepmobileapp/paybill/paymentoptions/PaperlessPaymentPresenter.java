/*
 * Base presenter for paperless-gated payment options, configured through PayBillBasePresenter with
 * fixed flags. A successful account response and an account error both lead to
 * navigateToAddBankAccount, which hides the paperless terms and opens AddBankAccountFragment. When
 * the account is not enrolled in paperless, it tracks a PAPERLESS_ENROLL_FULL alert, hides the
 * loading indicator and shows the terms the subclass supplies through
 * getPaperlessTermsConfiguration.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.PaymentAlertError;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.DisplayPaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PayBillBasePresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountParameters;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.PaperlessFreeAchOptions;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

import paybill.options.BillingOptionsSpec;

public abstract class PaperlessPaymentPresenter extends PayBillBasePresenter {
    /**
     * constructor
     *
     * @param bus                   the event bus
     * @param serviceContext        the service context
     * @param buildConfigWrapper    the build config wrapper
     */
    public PaperlessPaymentPresenter(
            EventBus bus,
            ServiceContext serviceContext,
            BuildConfigWrapper buildConfigWrapper) {
        // Every subclass gets the same four fixed flags here.
        super(bus, serviceContext,
                false,
                true,
                false,
                false);
    }

    @Override
    public void handleGetAccountError(GetAccountErrorEvent event) {
        // An error loading the account takes the same route as a successful response, so either
        // way the next step is the add bank account screen.
        navigateToAddBankAccount();
    }

    @Override
    public void handleGetAccountResponse(GetAccountResponseEvent event) {
        navigateToAddBankAccount();
    }

    @Override
    public void handleNotEnrolledInPaperless(
            NotEnrolledInPaperlessEvent event) {
        // The alert is tracked before the loading indicator is hidden and the terms are posted;
        // its prepay flag comes from the service context.
        trackEvent(new PaymentAlertError(PaymentAlertError.Type.PAPERLESS_ENROLL_FULL, serviceContext.isPrepayAccount()));
        bus.post(new HideLoadingIndicatorEvent());
        postPaperlessTerms(getPaperlessTermsConfiguration());
    }

    private void navigateToAddBankAccount() {
        AddBankAccountParameters addBankAccountParameters =
                new AddBankAccountParameters(
                        true,
                        false,
                        false);
        // The hide event is posted before the navigation event.
        bus.post(new HidePaperlessTermsEvent());
        bus.post(new DisplayNewFragmentEvent(
                AddBankAccountFragment.class,
                addBankAccountParameters
        ));
    }

    private void postPaperlessTerms(BillingOptionsSpec paperlessTermsConfiguration) {
        bus.post(new DisplayPaperlessTermsEvent(paperlessTermsConfiguration));
    }

    /**
     * Subclasses supply the terms shown to a user who is not enrolled in paperless; the value is
     * passed on as a BillingOptionsSpec.
     */
    protected abstract PaperlessFreeAchOptions getPaperlessTermsConfiguration();
}
