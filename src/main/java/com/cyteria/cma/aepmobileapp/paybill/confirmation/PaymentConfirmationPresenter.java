/*
 * Runs the payment confirmation screen's logic on the event bus. Its constructor builds a
 * SecurityCodeModalView through PresenterFactory, passing itself as the AccountCallbacks, and open
 * and close forward to that helper after the superclass. While binding, the view side calls
 * hideNavigationUp, postHeaderTextUpdate and showConfirmationTitle. Later, postUserDetailsSuccess
 * posts an event that this presenter's own subscriber answers by showing the account message and
 * saving the amount paid. An account load stores its deeplink route, which onOutageStatusResponse
 * packs into DrawerParams to start DrawerActivityQtn; account errors and user detail failures show
 * ReturnToCallUsDialog.
 */
package com.cyteria.cma.aepmobileapp.paybill.confirmation;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.AccountCallbacks;
import com.cyteria.cma.aepmobileapp.PresenterFactory;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.SecurityCodeModalView;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.UserDetailsFailureErrorEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.deeplinking.NoDeeplinkParameters;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PaymentConfirmationParams;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.logout.ReturnToCallUsDialog;
import app.providers.RemoteConfigManager;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * presenter for the confirmation screen
 */
public class PaymentConfirmationPresenter extends AnalyticsPresenter implements AccountCallbacks {
    /**
     * The one callback the presenter drives directly; it receives a string resource id for the
     * page title.
     */
    public interface PaymentConfirmationView {
        void setTitle(@StringRes int title);
    }

    private final PaymentConfirmationView view;
    /**
     * Always NO_DEEPLINK, so the message shown after user details succeed never carries deeplink
     * launch parameters from here.
     */
    private final LaunchParameters launchParameters = NoDeeplinkParameters.NO_DEEPLINK;
    /**
     * Null until onAccountLoaded runs, so an outage response arriving before that builds
     * DrawerParams with a null route.
     */
    private DeeplinkRoute deeplinkDestination;
    private final ServiceContext serviceContext;
    PaymentConfirmationParams paymentConfirmationParams;
    Double paymentAmount;
    PresenterFactory eventSubscriberFactory;
    SecurityCodeModalView eventSubscriber;

    public PaymentConfirmationPresenter(EventBus bus,
                                        PaymentConfirmationView view,
                                        PaymentConfirmationParams paymentConfirmationParams,
                                        ServiceContext serviceContext,
                                        Opco opco,
                                        RemoteConfigManager remoteConfigManager) {
        super(bus);
        this.view = view;
        this.paymentConfirmationParams = paymentConfirmationParams;
        this.serviceContext = serviceContext;
        eventSubscriberFactory = new PresenterFactory();
        // This presenter is passed as the third argument; it implements AccountCallbacks, whose
        // onAccountError and onAccountLoaded are defined below.
        eventSubscriber = eventSubscriberFactory.create(opco, bus, this, serviceContext, remoteConfigManager, null);
    }

    /**
     * Only positive amounts are stored, both in the service context and in this presenter. For
     * example, 45.10 is saved, while 0.0 or -5.0 leaves the earlier values in place.
     */
    private void savePaymentAmount(Double amount) {
        if(amount > 0.0) {
            serviceContext.setCurrentPaymentAmount(amount);
            this.paymentAmount = amount;
        }
    }

    @Override
    public void close() {
        super.close();
        // Closes the helper after the superclass; open mirrors the same order.
        eventSubscriber.close();
    }

    @Override
    public void onAccountError() {
        bus.post(new NotificationEvent(new ReturnToCallUsDialog()));
    }

    @Override
    public void onAccountLoaded(Account account, DeeplinkRoute deeplinkDestination) {
        this.deeplinkDestination = deeplinkDestination;
    }

    public void hideNavigationUp(){
        bus.post(new HideNavigationUpEvent());
    }

    public void showConfirmationTitle() {
        // Queued payments get their own title; every other payment gets the standard confirmation
        // title.
        int title = paymentConfirmationParams.isQueued()
                ? R.string.menu_paybill_queued_payment_confirmation
                : R.string.menu_paybill_confirmation;
        view.setTitle(title);
    }

    public void postUserDetailsSuccess() {
        bus.post(new GetUserDetailsSuccessEvent());
    }

    public void postHeaderTextUpdate() {
        bus.post(new HeaderTextUpdateEvent(
                        R.string.title_activity_qtn_payment_confirmation)
        );
    }

    @Subscribe
    public void onGetUserDetailsSuccessEvent(
            GetUserDetailsSuccessEvent event) {
        // Reads the account number from the account summary at the moment the event arrives, then
        // saves the amount paid from the confirmation parameters.
        String accountNumber = serviceContext.getAccountSummary().getAccountNumber();
        eventSubscriber.showMessage(accountNumber, launchParameters);
        savePaymentAmount(paymentConfirmationParams.getAmountPaid());
    }

    @Subscribe
    @Override
    public void onOutageStatusResponse(OutageStateResponse event, Date storm_start) {
        // Combines the outage response and its start time with the current account and the stored
        // deeplink route.
        DrawerParams drawerActivityParameters =
                DrawerParams.builder()
                        .outageStateResponse(event)
                        .lastOutageResponseTimestamp(storm_start)
                        .account(serviceContext.getCurrentAccount())
                        .deeplinkRoute(deeplinkDestination)
                        .build();
        bus.post(new StartNewActivityEvent(
                DrawerActivityQtn.class,
                null,
                drawerActivityParameters,
                true,
                true));
    }

    @Subscribe
    public void onUserDetailsFailureErrorEvent(
            UserDetailsFailureErrorEvent event) {
        bus.post(new NotificationEvent(new ReturnToCallUsDialog()));
    }

    @Override
    public void open() {
        super.open();
        eventSubscriber.open();
    }

    /**
     * Builds a fresh presenter on every call, with no caching; the delegate receives this factory
     * by injection and calls it once per bindView.
     */
    public static class PaymentConfirmationPresenterFactory {

        /**
         * creates a PaymentConfirmationPresenter
         *
         * @param bus the event bus
         * @param view the view
         * @param paymentConfirmationParams the payment confirmation parameters
         * @param serviceContext the service context
         * @return the new PaymentConfirmationPresenter
         */
        public PaymentConfirmationPresenter create(
                EventBus bus,
                PaymentConfirmationView view,
                PaymentConfirmationParams paymentConfirmationParams,
                ServiceContext serviceContext,
                Opco opco,
                RemoteConfigManager remoteConfigManager
        ) {
            return new PaymentConfirmationPresenter(bus, view, paymentConfirmationParams, serviceContext, opco, remoteConfigManager);
        }
    }

}
