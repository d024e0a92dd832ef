/*
 * Checks paperless enrollment before opening bank account management. invoke runs the parent's
 * invoke and records an analytics event. Account success and error results both trigger a payment
 * rules request through PaymentEventPublisher. A not-enrolled result shows a loading indicator and
 * posts a payment rules request straight to the bus. The payment rules response handler and the
 * bus subscriber hide the paperless terms or the loading indicator, then pass payment accounts to
 * the view.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.NonNull;

import bankaccount.ManageBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.OnPaperlessStatusEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter that checks the paperless status and then opens the bank account management.
 */
public class PaperlessStatusPresenter extends ProfilePresenterBase {

    /**
     * A final field set from the constructor argument, the same object that is also handed to the
     * base constructor.
     */
    final ServiceContext serviceContext;
    PaymentEventPublisher apiRequestRouter;

    @Inject
    PaperlessStatusPresenter(EventBus bus, ServiceContext serviceContext) {
        super(bus, serviceContext, false, true);
        checkDNAC = true;
        this.serviceContext = serviceContext;
        // The publisher is built on the same bus that this presenter posts to.
        apiRequestRouter = new PaymentEventPublisher(bus);
    }

    private void requestAccountRefresh() {
        apiRequestRouter.postPaymentRulesOracleRequest(true);

    }

    @Override
    public void invoke() {
        super.invoke();

        trackEvent(new ManageBankAccountEvent());
    }

    @Override
    protected void handleGetAccountError(GetAccountErrorEvent errorEvent) {
        requestAccountRefresh();
    }

    /**
     * Success and error take the same path, so a failed account fetch still ends in a payment
     * rules request.
     */
    @Override
    protected void handleGetAccountResponse(GetAccountResponseEvent getAccountEvent) {
        requestAccountRefresh();
    }

    @Override
    protected void handleNotEnrolledInPaperless(NotEnrolledInPaperlessEvent dnacEvent) {
        // The loading indicator is shown before the request; onPaymentRulesOracleResponseEvent is
        // the method here that hides it.
        bus.post(new ShowLoadingIndicatorEvent(2131886806));
        bus.post(new PaymentRulesOracleRequestEvent(serviceContext.isPaperless(), false));
    }

    @Override
    protected void handlePaperlessStatus(OnPaperlessStatusEvent statusEvent) {
    }

    @Override
    protected void handlePaymentRulesOracleResponse(@NonNull PaymentRulesOracleResponseEvent paymentRulesEvent) {
        bus.post(new HidePaperlessTermsEvent());
        // Takes the accounts from the response payload, unlike onPaymentRulesOracleResponseEvent,
        // which reads them from serviceContext. The view must be set before either method runs.
        view.openManageBankAccounts(paymentRulesEvent.getResponse().getPaymentAccounts());
    }


    /**
     * Listener for the payment rules oracle response. Hides the loading indicator and opens the
     * bank account management with the payment accounts of the service context.
     *
     * @param eventResponse {@link com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent}
     *                      Oracle Response event
     */
    @Override
    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent eventResponse) {
        // This override replaces the base class subscriber, so it is this body that handles the
        // bus event.
        bus.post(new HideLoadingIndicatorEvent());
        view.openManageBankAccounts(serviceContext.getPaymentAccounts());
    }
}
