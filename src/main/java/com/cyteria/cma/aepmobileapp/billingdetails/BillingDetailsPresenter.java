/*
 * Drives the billing details tab through the event bus. User actions post requests through
 * PaymentEventPublisher. The @Subscribe handlers react to payment, paperless and billing history
 * responses: they update shared state, swap child fragments through the view, or start the pay
 * bill activities. Subclasses decide the summary message, the status line and the pay button
 * title. BillingDetailsViewImpl calls open and close from onResume and onPause. The fields
 * isPayBillPending and servicePayment carry state from a request to its response, so overlapping
 * flows share them.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.drawer.DrawerActivityState;
import notice.PaymentActivityErrorDialog;
import app.payment.CMAServicePayment;
import payments.PaymentSummary;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryFragment;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentFragment;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingHistoryResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayPaymentActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.DisplayPaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.BillingHistoryErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityResponseEvent;
import com.cyteria.cma.aepmobileapp.dialogs.InfoDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.TabFragment;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHEditPaymentActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.SelectionPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BillingDetailsPresenter extends AnalyticsPresenter implements SelectionPresenter {

    public abstract void updateView(Account account);
    public abstract String getStatusString(Account account);
    @StringRes
    public abstract int getTitleResId();

    FragmentFactory fragmentFactory = new FragmentFactory();
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    public Logger logWrapper = new Logger();
    /**
     * Publishes the payment activity and payment rules requests whose responses reach the handlers
     * below.
     */
    PaymentEventPublisher apiRequestRouter;
    /**
     * Starts true and is overwritten by each payment activity response and each payment rules
     * response.
     */
    boolean isTermsAcknowledged = true;
    protected BillingDetailsView view;
    private ServiceContext serviceContext;
    /**
     * The payment handed to the next pay bill activity; it is reset to null right after each
     * StartNewActivityEvent that carries it.
     */
    private CMAServicePayment servicePayment;
    /**
     * Set by onCancel when it asks for the payment rules, so only that answer starts pay bill.
     */
    private boolean isPayBillPending;

    public BillingDetailsPresenter(EventBus bus,BillingDetailsView view,ServiceContext serviceContext) {
        super(bus);
        this.view = view;
        this.serviceContext = serviceContext;
        apiRequestRouter = new PaymentEventPublisher(bus);
    }

    /**
     * True means the response says the terms still need acknowledging, so the terms are shown.
     * False hides them and opens the payment activity fragment.
     */
    private void handleTermsAcknowledgement(boolean isPaperlessTermsAccepted) {
        if(isPaperlessTermsAccepted){
            showPaperlessTerms();
        } else {
            declineTerms();
        }
    }

    private void showFragment(TabFragment fragment) {
        view.showFragment(fragment);
    }

    private void showPaymentActivityFragment() {
        showFragment(fragmentFactory.newFragment(PaymentFragment.class));
    }

    /**
     * Order matters: the indicator is hidden and the payment update is posted before the terms
     * decision, which may show the terms or switch fragments. The flag must be non-null, since it
     * is unboxed into isTermsAcknowledged. The oracle path passes FALSE, so it always goes
     * straight to payment activity.
     */
    private void onPaymentsLoaded(final List<CMAServicePayment> payments, Boolean isPaperlessTermsAccepted) {
        isTermsAcknowledged = isPaperlessTermsAccepted;
        bus.post(new HideLoadingIndicatorEvent());
        // The update runs against DrawerActivityState through whoever handles
        // ExecutionRequestEvent. Inside it, the same list is also wrapped in a PaymentSummary on
        // the current account.
        bus.post(new ExecutionRequestEvent<DrawerActivityState>() {
            @Override
            public void execute(DrawerActivityState model) {
                model.setPayments(payments);
                serviceContext
                        .getAccount()
                        .setPayments(new PaymentSummary(payments));
            }
        });
        handleTermsAcknowledgement(isPaperlessTermsAccepted);
    }

    /**
     * servicePayment is cleared after posting so that a later flow does not resend a payment
     * chosen earlier.
     */
    private void startPaymentActivity() {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new StartNewActivityEvent(
                PayBillActivityQtn.class,
                null,
                servicePayment));
        servicePayment = null;
    }

    private void declineTerms() {
        bus.post(new HidePaperlessTermsEvent());
        showPaymentActivityFragment();
    }

    private void showPaperlessTerms() {
        final BillingDetailsPaperlessConfig config = new BillingDetailsPaperlessConfig();
        this.bus.post(new DisplayPaperlessTermsEvent(config));
    }

    @Override
    public void onCancel() {

        if(serviceContext.getPaymentAccounts() == null) {
            isPayBillPending = true;
            bus.post(new ShowLoadingIndicatorEvent(R.string.loading));
            apiRequestRouter.postPaymentRulesOracleRequest(serviceContext.isPaperless());
        } else {
            StartNewActivityEvent event = new StartNewActivityEvent(PayBillActivityQtn.class);
            bus.post(event);
        }

    }

    @Override
    public void onSelect(CMAServicePayment scheduledPayment) {
        if(scheduledPayment != null) {
            servicePayment = scheduledPayment;
            StartNewActivityEvent event = new StartNewActivityEvent(PayBillByFreeACHEditPaymentActivityQtn.class, null, servicePayment);
            bus.post(event);
            servicePayment = null;
        } else {
            bus.post(new ShowLoadingIndicatorEvent(R.string.loading));
            apiRequestRouter.postPaymentActivityRequest(ValidationMode.STRICT);
        }
    }

    @Subscribe
    public void onBillingHistoryErrorEvent(BillingHistoryErrorEvent event) {
        final NotificationEvent notificationEvent = new NotificationEvent(new InfoDialog());
        bus.post(notificationEvent);
    }

    @Subscribe
    public void onBillingHistoryResponseEvent(@NonNull BillingHistoryResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        BillingHistoryFragment fragment = fragmentFactory.newFragmentWithParameters(BillingHistoryFragment.class, "BILLING_HISTORY_DATA", event.getResponse());
        showFragment(fragment);
    }

    @Subscribe
    public void onDisplayPaymentActivityEvent(DisplayPaymentActivityEvent event) {
        showPaymentActivityFragment();
    }

    @Subscribe
    public void onPaperlessTermsResponseSuccessEvent(PaperlessTermsResponseSuccessEvent event) {
        // After the terms are accepted, payment activity is fetched again; its response runs
        // onPaymentsLoaded, which decides afresh whether terms are needed.
        apiRequestRouter.postPaymentActivityRequest(ValidationMode.STRICT);
    }

    @Subscribe
    public void onPaymentActivityErrorEvent(PaymentActivityErrorEvent event) {
        bus.post(new NotificationEvent(new PaymentActivityErrorDialog()));
    }

    @Subscribe
    public void onPaymentActivityOracleResponseEvent(@NonNull PaymentActivityOracleResponseEvent event) {
        // Oracle responses carry no terms flag, so FALSE is passed and the payment activity
        // fragment is shown.
        onPaymentsLoaded(event.getResponse().getPayments(), Boolean.FALSE);
    }

    @Subscribe
    public void onPaymentActivityResponseEvent(@NonNull PaymentActivityResponseEvent event) {
        onPaymentsLoaded(event.getResponse().getPayments(), event.getResponse().isNeedsToAcknowledgeTerms());
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        if (isPayBillPending) {
            isPayBillPending = false;
            startPaymentActivity();
        } else {
            showPaymentActivityFragment();
        }
    }

    @Subscribe
    public void onPaymentRulesResponseEvent(@NonNull PaymentRulesResponseEvent event) {
        // Unlike the oracle variant, this always starts pay bill whatever isPayBillPending holds,
        // and it leaves that flag unchanged.
        isTermsAcknowledged = event.isTermsAcknowledged();
        startPaymentActivity();
    }

    interface BillingDetailsView {

        void showPendingPayment();

        void showNoMoneyOwed();

        void showAmountDue(String balancePastDueFormatted);

        void showError();

        /** Clears the summary message, for accounts that show no amount due. */
        void refreshView();

        void showFragment(TabFragment fragment);

    }



    /**
     * Title accounts get BillingDetailsTitlePresenter; every other account gets
     * StandardBillingDetailsPresenter.
     */
    public static class PresenterFactory {
        public BillingDetailsPresenter createPresenter(EventBus bus, @NonNull ServiceContext serviceContext,BillingDetailsPresenter.BillingDetailsView view) {
            boolean isTitleAccount = serviceContext.isTitleAccount();
            if (isTitleAccount) {
                return new BillingDetailsTitlePresenter(bus,view,serviceContext);
            }

            return new StandardBillingDetailsPresenter(bus,view,serviceContext);
        }

    }


}
