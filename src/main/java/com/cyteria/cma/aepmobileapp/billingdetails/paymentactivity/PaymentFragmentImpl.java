/*
 * Holds the payments tab logic that PaymentFragment forwards to: it builds the presenter, shows
 * the payment list, an empty message or a maintenance message, and acts on a tapped payment. Calls
 * must come in lifecycle order: setupView injects dependencies and stores the activity, presenter
 * and root view, and only then can resume and pause run. A tapped Check or Saving payment is
 * stored in servicePayment and a rules request is posted, and PaymentPresenter reads and clears
 * that field when the response arrives. Other payment types are sent to an external
 * scheduled-payment page through bus events.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import app.payment.CMAServicePayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.DisableMenuNavEvent;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import app.authorization.CMATokenAuthorizationResponseEvent;
import account.CmaFoundAccount;
import app.drawer.DrawerStateHelper;
import app.drawer.DrawerActivityState;
import app.maintenance.FiservMaintenanceHelper;
import payments.PaymentSummary;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PaymentFragmentImpl implements Dismissable {
    @Inject
    Opco opco;
    @Inject
    EventBus bus;
    /**
     * Shared with PaymentPresenter: set by selectPayment, then read and reset to null by the
     * presenter when it navigates to the edit screen.
     */
    CMAServicePayment servicePayment;
    /**
     * Null until the first resume, which creates a new publisher on each call.
     */
    PaymentEventPublisher apiRequestRouter;
    @Inject
    FiservMaintenanceHelper fiservMaintenanceHelper;
    @Inject
    DrawerStateHelper drawerStateProvider;
    @Inject
    ServiceContext serviceContext;
    private DrawerActivityQtn activity;
    private View view;
    private PaymentPresenter presenter;

    LayoutManagerFactory linearLayoutManagerFactory = new LayoutManagerFactory();
    PaymentAdapter.PaymentAdapterFactory adapterFactory = new PaymentAdapter.PaymentAdapterFactory();
    PaymentPresenter.PaymentPresenterFactory presenterFactory = new PaymentPresenter.PaymentPresenterFactory();

    /**
     * getType must not be null; the adapter only attaches click handlers to payments whose type is
     * non-null.
     */
    private boolean isCheckOrSaving(@NonNull CMAServicePayment servicePayment){
        return servicePayment.getType().equals("Check") || servicePayment.getType().equals("Saving");
    }

    /**
     * The URL is the scheduled-payment base URL with the payment OID appended. The security code
     * is looked up by the first 10 characters of the account number, so an account number shorter
     * than 10 characters makes substring throw.
     */
    private void launchScheduledPaymentUrl(@NonNull CMAServicePayment servicePayment) {
        CmaFoundAccount cmaFoundAccount = new CmaFoundAccount();
        cmaFoundAccount.setAccountNumber(serviceContext.getAccountSummary().getAccountNumber());

        String billMatrixUrl = opco.getBillMatrixScheduledCXIUrl() + servicePayment.getPaymentOID();
        String secureToken = serviceContext.getSecurityCode(cmaFoundAccount.getAccountNumber().substring(0,10));

        // With no stored code, an authorization event is posted with the payment-specific URL;
        // otherwise two leaving-app events are posted with the unauthenticated URL, which has no
        // payment OID.
        if (secureToken == null) {
            bus.post(new CMATokenAuthorizationResponseEvent(billMatrixUrl, cmaFoundAccount));
        } else {
            String billMatrixUnathenticatedUrl = opco.getBillMatrixScheduledUnauthenticatedCXIUrl();
            bus.post(new LeavingAppEvent(billMatrixUnathenticatedUrl, cmaFoundAccount));
            bus.post(new LeavingAppUnauthenticatedEvent(billMatrixUnathenticatedUrl));
        }
    }

    /**
     * Uses the same TextView as the empty-list message, filled from a format string that takes the
     * maintenance end time as its one argument.
     */
    private void showMaintenanceMessage() {
        Object[] args = new Object[]{fiservMaintenanceHelper.getEndTimeDisplay()};

        TextView txtMaintenanceMessage = (TextView) view.findViewById(R.id.payment_empty_list);
        txtMaintenanceMessage.setText(view.getResources().getString(R.string.payment_maintenance, args));
        txtMaintenanceMessage.setVisibility(View.VISIBLE);
    }

    private void showEmptyMessage() {
        TextView txtEmpty = (TextView) view.findViewById(R.id.payment_empty_list);
        txtEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Nested scrolling is turned off on the list. A new adapter is built on every call, taking the
     * presenter's current maintenance state.
     */
    private void showPaymentList(@NonNull View view, List<CMAServicePayment> paymentsList) {
        view.findViewById(R.id.rcl_payment_list_container).setVisibility(View.VISIBLE);

        RecyclerView recyclerView = view.findViewById(R.id.rcl_payment_list);
        recyclerView.setLayoutManager(linearLayoutManagerFactory.createLayoutManager(activity));
        recyclerView.setNestedScrollingEnabled(false);
        PaymentAdapter paymentAdapter = adapterFactory.createAdapter(paymentsList, R.layout.scheduled_payment_item, this, presenter.isMaintenanceActive());
        recyclerView.setAdapter(paymentAdapter);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
                           PaymentFragment paymentFragment) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment, container, false);
    }

    public void pause(PaymentFragment paymentFragment) {
        presenter.close();
    }

    /**
     * The presenter is opened before the list is refreshed, so the maintenance sheet check in open
     * runs first. Each resume rebuilds the publisher and the list, so data that changed while the
     * tab was paused is shown again.
     */
    public void resume(PaymentFragment paymentFragment) {
        presenter.open();
        presenter.setToolbarTitle();
        apiRequestRouter = new PaymentEventPublisher(bus);
        refreshPaymentList();
        // Registers this object as the activity's Dismissable; isDismissed clears that
        // registration again.
        activity.dispatchAction(this);
        bus.post(new DisableMenuNavEvent());

    }

    /**
     * Injection must come before drawerStateProvider is used on the next line; the stored view is
     * the root that refresh and the message helpers search.
     */
    public void setupView(View view, Bundle savedInstanceState, @NonNull PaymentFragment paymentFragment) {
        activity = (DrawerActivityQtn) paymentFragment.getActivity();
        CommonUtils.getAppComponent(this.activity).inject(this);
        DrawerActivityState state = drawerStateProvider.getDrawerState(paymentFragment);
        this.presenter = presenterFactory.createPresenter(
                this.bus,
                this,
                state,
                paymentFragment.getContext());
        this.view = view;
    }

    /**
     * The choice depends only on the payment type: Check and Saving go through the rules request,
     * and every other type goes to the external page.
     */
    public void selectPayment(CMAServicePayment servicePayment) {
        this.servicePayment = servicePayment;
        if (isCheckOrSaving(servicePayment)) {
            bus.post(new ShowLoadingIndicatorEvent(R.string.rules_engine_loading_message));
            apiRequestRouter.postPaymentRulesOracleRequest(false);
        } else {
            launchScheduledPaymentUrl(servicePayment);
        }
    }

    /**
     * Maintenance comes first: while it is active, the maintenance message is shown even if
     * payments exist. Otherwise an empty list shows the empty message, and a non-empty one shows
     * the list.
     */
    void refreshPaymentList() {
        PaymentSummary paymentSummary = serviceContext.getPayments();

        if (fiservMaintenanceHelper.isMaintenanceActive()) {
            showMaintenanceMessage();
        } else if (paymentSummary.getPayments().size() == 0) {
            showEmptyMessage();
        } else {
            showPaymentList(this.view, paymentSummary.getPayments());
        }
    }

    /**
     * Always returns false after clearing the activity's dispatched action.
     */
    @Override
    public boolean isDismissed() {
        activity.dispatchAction(null);
        return false;
    }
}
