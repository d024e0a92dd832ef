/*
 * Reacts to EventBus events while the edit-payment screen is active and turns them into changes on
 * FreeAchEditPaymentFragment and further bus posts. A confirmed new bank account goes into the
 * shared PayBillActivityState, followed by a back-press event. A duplicate account or a failed
 * payment update becomes a user notification, and the failed update is also tracked for analytics.
 * The delete button is hidden when the add-bank-account or confirmation fragment is displayed and
 * shown again on request.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddDuplicateBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.ShowDeletePaymentButtonEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.UpdatePaymentOracleErrorEvent;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.paybill.analytics.ScheduledPaymentEditPaymentError;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import notifications.DuplicateBankAccountNotification;
import notifications.UpdatePaymentErrorNotification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FreeAchEditPaymentPresenter extends AnalyticsPresenter {

    /**
     * The same state object the fragment passed in, so writes here are seen by whoever holds that
     * state.
     */
    protected PayBillActivityState state;
    protected FreeAchEditPaymentFragment impl;

    public FreeAchEditPaymentPresenter(EventBus bus, PayBillActivityState state, FreeAchEditPaymentFragment impl) {
        super(bus);
        this.state = state;
        this.impl = impl;
    }

    /**
     * The loading indicator is hidden first. The new account is stored with editing kept true, and
     * a back-press event is posted only after the state is updated.
     */
    @Subscribe
    public void onAddBankAccountConfirmationEvent(@NonNull AddBankAccountConfirmationEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        state.setSelectedPaymentAccount(event.getPaymentAccount());
        state.setEditingScheduledPayment(true);
        bus.post(new BackPressedEvent());
    }

    @Subscribe
    public void onAddDuplicateBankAccountErrorEvent(AddDuplicateBankAccountErrorEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new DuplicateBankAccountNotification()));
    }

    /**
     * Matches only these two exact classes; a subclass or any other fragment leaves the button as
     * it is.
     */
    @Subscribe
    public void onDisplayNewFragmentEvent(@NonNull DisplayNewFragmentEvent event) {
        if (event.getFragmentClass().equals(AddBankAccountFragment.class) || event.getFragmentClass().equals(PaymentConfirmationFragment.class)) {
            impl.hideDeletePaymentButton();
        }
    }

    /**
     * This is the only shown path that makes the delete button visible again after it is hidden.
     */
    @Subscribe
    public void onShowDeletePaymentButtonEvent(ShowDeletePaymentButtonEvent event) {
        impl.showDeletePaymentButton();
    }

    /**
     * The user notification and the analytics error are both raised for each oracle error event.
     */
    @Subscribe
    public void onUpdatePaymentOracleErrorEvent(UpdatePaymentOracleErrorEvent event) {
        bus.post(new NotificationEvent(new UpdatePaymentErrorNotification()));
        trackEvent(new ScheduledPaymentEditPaymentError());
    }
}
