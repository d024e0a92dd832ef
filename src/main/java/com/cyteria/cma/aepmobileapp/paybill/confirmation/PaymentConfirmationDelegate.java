/*
 * Drives the payment confirmation screen for a fragment that forwards its lifecycle here. bindView
 * injects dependencies, builds the presenter from the serialized PaymentConfirmationParams, sets
 * the header, title and message text, and posts one analytics event chosen by the kind of payment.
 * resumeView and pauseView open and close that presenter, so bindView has to run first. The Done
 * button and the host activity's dispatched action both lead to finishPayment, which flags
 * completion on the feedback manager and has the presenter post GetUserDetailsSuccessEvent.
 * Account figures for analytics come from the injected ServiceContext and fall back to neutral
 * values when reading them throws.
 */
package com.cyteria.cma.aepmobileapp.paybill.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.FreeACHConfirmation;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.paybill.analytics.EditScheduledPaymentCompletePageView;
import com.cyteria.cma.aepmobileapp.paybill.analytics.ScheduledPaymentCancelPageView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchEditPaymentFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PaymentConfirmationParams;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import app.providers.RemoteConfigManager;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the payment confirmation screen
 */
public class PaymentConfirmationDelegate
        implements PaymentConfirmationPresenter.PaymentConfirmationView {

    /**
     * Created in bindView from presenterFactory and null before that, so pauseView, resumeView and
     * finishPayment depend on bindView having run.
     */
    private PaymentConfirmationPresenter presenter;
    @Inject
    PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory presenterFactory;
    @Inject
    EventBus bus;
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    FeedbackManager zalbetiaDigitalWrapper;
    @Inject
    RemoteConfigManager remoteConfigManager;
    @Inject
    Opco opco;
    @Inject
    ServiceContext serviceContext;

    private PaymentConfirmationFragment fragment;
    private View view;

    /**
     * Casts the fragment's activity, so the host must be a BaseFlowActivity or the cast throws
     * ClassCastException.
     */
    private BaseFlowActivity getHostActivity(@NonNull PaymentConfirmationFragment fragment) {
        return (BaseFlowActivity) fragment.getActivity();
    }

    /**
     * Counts whole days from now to the current account's balance due date; long division
     * truncates toward zero. For example, due in 36 hours gives 1, overdue by 12 hours gives 0,
     * and overdue by 50 hours gives -2. Any exception on the way, such as a missing account or
     * date, leaves the result at 0.
     */
    private int getDaysUntilDue() {
        Long diff = 0L;
        try {
            diff = (serviceContext.getCurrentAccount()
                    .getBalanceDueDate()
                    .getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24);
        } catch (Exception je) {

        }
        return diff.intValue();
    }

    /**
     * True when the payment amount, parsed from its string form, is at least the account balance.
     * A balance of 120.50 with payment "120.50" leaves a remainder of 0.0, so true; payment "100"
     * leaves 20.50, so false. A failed lookup or an unparsable amount yields false.
     */
    private boolean isBalanceCovered(PaymentConfirmationParams paymentConfirmationParams) {
        boolean isBalanceCovered = false;
        try {
            Double balance = serviceContext.getCurrentAccount().getBalanceAmount();
            Double balanceRemainder = balance - Double.parseDouble(paymentConfirmationParams.getPaymentAmount());
            isBalanceCovered = (balanceRemainder <= 0.0);
        } catch (Exception e) {

        }
        return isBalanceCovered;
    }

    private boolean hasCredit() {
        boolean hasCredit = false;
        try {
            // A credit is a balance strictly below zero, so a balance of exactly zero counts as no credit.
            hasCredit = serviceContext.getCurrentAccount().getBalanceAmount() < 0.0;
        } catch (Exception je) {

        }
        return hasCredit;
    }

    /**
     * registers an event handler when the back button is pressed
     */
    private void registerBackHandler(@NonNull BaseFlowActivity hostActivity) {
        // The dispatched action ends the flow the same way the Done button does, through
        // finishPayment.
        hostActivity.dispatchAction(() -> PaymentConfirmationDelegate.this.onDismissConfirmation());
    }

    @Override
    public void setTitle(@StringRes int title) {
        TextView titleView = view.findViewById(R.id.page_title);
        // The title arrives as a string resource id and is resolved through the fragment's
        // resources, so the fragment must be attached.
        titleView.setText(fragment.getResources().getString(title));
    }

    private void onDoneClicked(View v) {
        finishPayment();
    }

    public void finishPayment() {
        // Flags the completed payment on the feedback manager, then posts
        // GetUserDetailsSuccessEvent through the presenter. The presenter has a subscriber for
        // that event type, which shows the account message and stores the amount paid.
        zalbetiaDigitalWrapper.setCustomParameter("PAYMENT_COMPLETE", Boolean.TRUE);
        presenter.postUserDetailsSuccess();
    }

    private boolean onDismissConfirmation() {
        finishPayment();
        return true;
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, PaymentConfirmationFragment theFragment) {
        return inflater.inflate(R.layout.paybill_saved_payment_confirmation, container, false);
    }

    public void pauseView(PaymentConfirmationFragment theFragment) {
        presenter.close();
    }

    public void resumeView(PaymentConfirmationFragment theFragment) {
        presenter.open();
    }

    public void bindView(View view, Bundle savedInstanceState, @NonNull PaymentConfirmationFragment theFragment) {

        fragment = theFragment;
        this.view = view;

        // Injection has to come before presenterFactory, bus and serviceContext are read below,
        // since those fields are null until then.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        BaseFlowActivity hostActivity = getHostActivity(fragment);
        // The parameters travel in the fragment arguments under "FRAGMENT_PARAMETER_KEY"; without
        // arguments this line throws.
        PaymentConfirmationParams paymentConfirmationParams  = (PaymentConfirmationParams) fragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");
        presenter = presenterFactory.create(bus, this, paymentConfirmationParams, serviceContext, opco, remoteConfigManager);
        presenter.hideNavigationUp();

        presenter.postHeaderTextUpdate();
        presenter.showConfirmationTitle();
        // Exactly one branch runs. A cancellation and an edit, recognised by
        // FreeAchEditPaymentFragment being the host's presenter, each set their own message and
        // post a page view built from the account figures above. Any other payment keeps the
        // layout's own message text and only tracks FreeACHConfirmation.
        if(paymentConfirmationParams.isCanceled()) {
            setMessage(R.string.paybill_cancel_scheduled_payment_message);
            bus.post(new ScheduledPaymentCancelPageView(serviceContext.isPrepayAccount(), serviceContext.isDisconnected(), isBalanceCovered(paymentConfirmationParams), hasCredit(), getDaysUntilDue()));
        } else if(hostActivity.getPresenter() instanceof FreeAchEditPaymentFragment) {
            setMessage(R.string.paybill_edit_scheduled_payment_message);
            bus.post(new EditScheduledPaymentCompletePageView(serviceContext.isPrepayAccount(), serviceContext.isDisconnected(), isBalanceCovered(paymentConfirmationParams), hasCredit(), getDaysUntilDue()));
        } else {
            FreeACHConfirmation evt = new FreeACHConfirmation(serviceContext.isPrepayAccount());
            presenter.trackEvent(evt);
        }

        registerBackHandler(hostActivity);

        // setting the on-click listener for the done button
        view.findViewById(R.id.done_button).setOnClickListener(view1 -> PaymentConfirmationDelegate.this.onDoneClicked(view1));
    }

    public void setMessage(@StringRes int message) {
        TextView titleView = view.findViewById(R.id.paybill_confirmation_message);
        // Unlike setTitle, this passes the resource id straight to TextView.setText, which
        // resolves it itself.
        titleView.setText(message);
    }
}
