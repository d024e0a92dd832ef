/*
 * Abstract flow presenter for paying a bill; PresenterFactory picks the subclass based on whether
 * the account is prepaid. Payment rules responses copy the accounts, calendar and auto pay status
 * into the shared PayBillActivityState and route to a fragment by payment method. When no accounts
 * come back, they fall back to a terms prompt instead. Auto pay plan responses fill the auto pay
 * substate before the auto pay fragment is shown. Bank account added and duplicate events post a
 * fresh oracle payment rules request.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddDuplicateBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessAddBankAccountPresenter;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentMethodType;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHFragment2;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;

import app.logout.ReturnToCallUsDialog;
import app.payment.CMACalendarDates;
import app.payment.PaymentAccountList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter that controls the ePay screen flow.
 */
public abstract class PayBillPresenter extends FlowPresenter<PayBillActivityState> {

    private BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    PaperlessAddBankAccountPresenter noBankAccountsHandler;
    ServiceContext serviceContext;
    /**
     * This publisher posts payment rules requests onto the bus. The bank account handlers at the
     * end of the class use it to ask for the rules again.
     */
    PaymentEventPublisher apiRequestRouter;

    public PayBillPresenter(@NonNull final EventBus bus,
                            @NonNull final Context applicationContext,
                            @NonNull final PayBillView2 view,
                            @NonNull final PayBillActivityState state,
                            final ServiceContext serviceContext) {
        super(bus, applicationContext, view, state);
        noBankAccountsHandler = new PaperlessAddBankAccountPresenter(bus);
        this.serviceContext = serviceContext;
        apiRequestRouter = new PaymentEventPublisher(bus);
    }

    /**
     * Views that can be presented by behaviors for the Bill Pay Activity.
     */
    interface PayBillView2 extends FlowPresenter.FlowView {

    }

    /*
     * Factory for constructing a presenter based on the flow mode
     */
    static class PresenterFactory {

        PayBillPresenter createPresenter(@NonNull final EventBus bus,
                                         @NonNull final Context applicationContext,
                                         @NonNull final PayBillView2 view,
                                         @NonNull final PayBillActivityState state,
                                         @NonNull final ServiceContext serviceContext) {
            // Prepaid accounts get PrepaidBillPayPresenter, and every other account gets
            // PostpaidBillPayPresenter. PayBillScreen calls this from its createPresenter.
            return serviceContext.isPrepaidAccount()
                ? new PrepaidBillPayPresenter(bus, applicationContext, view, state, serviceContext)
                : new PostpaidBillPayPresenter(bus, applicationContext, view, state, serviceContext);
        }
    }

    /**
     * Subclasses decide how to prompt for terms. On the oracle path the argument is the service
     * context's paperless flag; on the plain rules path it is the response's terms-acknowledged
     * flag.
     */
    protected abstract void showTermsPrompt(boolean isEnrolledInPaperless);

    @StringRes
    public abstract int getTitleRes();

    /**
     * Shows view for collecting a user Auto pay preferences.
     */
    private void showAutoPayView() {
        // The loading and paperless terms views are hidden first, so neither stays over the auto
        // pay fragment.
        view.hideLoadingIndicator();
        view.hidePaperlessTerms();
        showFragment(AutoPayFragment.class);
    }

    /**
     * Requests the user's automatic payment plan.
     */
    private void postAutomaticPaymentPlanRequest() {
        bus.post(new AutomaticPaymentPlanRequestEvent());
    }

    /**
     * @param fragment class of the fragment to show
     */
    private void showFragment(@NonNull Class<? extends Fragment> fragment) {
        // If the fragment is already shown, it is replaced through the view. Otherwise a
        // DisplayNewFragmentEvent is posted with a null second argument.
        if (view.isFragmentShown(fragment)) {
            view.replaceFragment(fragment);
        } else {
            bus.post(new DisplayNewFragmentEvent(fragment, null));
        }
    }

    /**
     * Requests enrollment in paperless billing.
     */
    private void postPaperlessEnrollmentRequest() {
        bus.post(new PaperlessEnrollmentRequestEvent());
    }

    /**
     * Shows view for collecting Bank Account information.
     */
    private void showBankAccountView() {
        view.hideLoadingIndicator();
        view.hidePaperlessTerms();
        showFragment(PayBillByFreeACHFragment2.class);
    }

    /**
     * Route payment to Auto Pay processes.
     */
    private void handleAutoPayState(@NonNull PayBillActivityState state) {
        // Users already on auto pay have their plan requested first, and the fragment appears only
        // when onAutomaticPaymentPlanResponseEvent runs. Other users go straight to the fragment
        // with whatever the substate already holds.
        if (state.isOnAutoPay()) {
            postAutomaticPaymentPlanRequest();
        } else {
            showAutoPayView();
        }
    }

    /**
     * Set all user preferences for auto pay from {@link AutomaticPaymentPlanResponseEvent} response.
     *
     * @param response the response event containing auto pay information.
     */
    @Subscribe
    public void onAutomaticPaymentPlanResponseEvent(
        @NonNull final AutomaticPaymentPlanResponseEvent response) {

        // Like showAutoPayView, this hides the loading and terms views before showing the same
        // fragment. Both auto pay routes therefore end in the same screen state.
        view.hideLoadingIndicator();
        view.hidePaperlessTerms();
        // All four substate fields are copied before showFragment, so the auto pay fragment can
        // read the fetched plan from the shared state.
        state.getAutoPaySubstate().setWhenToPay(response.getWhenToPay());
        state.getAutoPaySubstate().setPaymentLimit(response.getPaymentLimit());
        state.getAutoPaySubstate().setPaymentPlanOID(response.getPaymentPlanOID());
        state.getAutoPaySubstate().setPaymentAccountOID(response.getPaymentAccountOID());

        showFragment(AutoPayFragment.class);
    }

    private boolean hasPaymentAccounts(PaymentAccountList paymentAccounts) {
        // A null list and an empty list are treated alike: both send the caller to the terms
        // prompt, and neither is written into the state.
        return paymentAccounts != null && paymentAccounts.size() > 0;
    }

    /**
     * Route the payment response data depending on the service flow.
     *
     * @param response event containing payment rule data for a pay bill flow
     */
    @Subscribe
    public void onPaymentRulesOracleResponseEvent(
        @NonNull final PaymentRulesOracleResponseEvent response
    ) {
        // The state is written only when at least one account exists. An empty response leaves the
        // earlier accounts, dates and auto pay flag as they were.
        final PaymentAccountList paymentAccounts = response.getResponse().getPaymentAccounts();
        if (hasPaymentAccounts(paymentAccounts)) {
            state.setPaymentAccounts(paymentAccounts);
            state.setPaymentDates(response.getResponse().getCalendar());
            state.setOnAutoPay(response.getResponse().isOnAutoPay());
            // The selected option is forced to BANK_ACCOUNT here. Routing from this handler
            // therefore always ends at the bank account fragment, whatever the state held before.
            state.setSelectedPaymentOption(PaymentMethodType.BANK_ACCOUNT);
            routePaymentOption(state);
        } else {
            view.hideLoadingIndicator();
            // Here the terms prompt gets the service context's paperless flag, not a value from
            // the response.
            showTermsPrompt(serviceContext.isPaperless());
        }
    }

    /*
     *   Routes the payment rules response depending on whether payment accounts exist.
     */
    @Subscribe
    public void onPaymentRulesResponseEvent(@NonNull final PaymentRulesResponseEvent response) {
        // The accounts and calendar are read up front, but they reach the state only when at least
        // one account exists.
        PaymentAccountList paymentAccounts = response.getResponse().getPaymentAccounts();
        CMACalendarDates paymentDates = response.getResponse().getCalendar();

        // Unlike the oracle handler, this one leaves the selected payment option as it is, so
        // routing follows whatever option the state already held. An option still null falls
        // through to the paperless branch of routePaymentOption.
        if (hasPaymentAccounts(paymentAccounts)) {
            state.setPaymentAccounts(paymentAccounts);
            state.setPaymentDates(paymentDates);
            state.setOnAutoPay(response.getResponse().isOnAutoPay());
            routePaymentOption(state);
        } else {
            view.hideLoadingIndicator();
            showTermsPrompt(response.isTermsAcknowledged());
        }
    }

    /**
     * Routes to the view for the selected payment option.
     */
    private void routePaymentOption(@NonNull PayBillActivityState state) {
        // The options are compared by identity, so a null option reaches the last branch without
        // throwing.
        PaymentMethodType paymentOption = state.getSelectedPaymentOption();

        if (paymentOption == PaymentMethodType.BANK_ACCOUNT) {
            showBankAccountView();
        }
        else if (paymentOption == PaymentMethodType.AUTO_PAY) {
            handleAutoPayState(state);
        }
        else {
            // This branch covers any other option, including null. Users not on paperless get a
            // paperless enrollment request posted, while paperless users get a
            // ReturnToCallUsDialog notification.
            if (!serviceContext.isPaperless()) {
                postPaperlessEnrollmentRequest();
            } else {
                bus.post(new NotificationEvent(new ReturnToCallUsDialog()));
            }
        }
    }

    @Subscribe
    public void onAddDuplicateBankAccountErrorEvent(AddDuplicateBankAccountErrorEvent event) {
        // The duplicate account is not stored in the state. The oracle rules are simply requested
        // again, using the account's oracle flag.
        apiRequestRouter.postPaymentRulesOracleRequest(serviceContext.isOracleAccount());
    }

    /*
     * Selects the newly added bank account and requests the oracle payment rules.
     */
    @Subscribe
    public void onAddBankAccountConfirmationEvent(@NonNull AddBankAccountConfirmationEvent event) {
        // The new account is stored as the selection before the rules are requested. This request
        // uses the account's oracle flag.
        state.setSelectedPaymentAccount(event.getPaymentAccount());
        apiRequestRouter.postPaymentRulesOracleRequest(serviceContext.isOracleAccount());
    }
}
