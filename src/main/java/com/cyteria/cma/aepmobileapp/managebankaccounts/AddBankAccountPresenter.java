/*
 * Presenter for the manage-bank-accounts flow that acts on bus events. Add confirmations and
 * duplicate-account errors both hide the loading indicator and open the confirmation screen with
 * the submitted message. Payment-rules responses refresh the account list held by the host view.
 * An oracle response is not applied directly: it is reposted as a TransitionToNewFragmentEvent,
 * and that event's handler chooses between updating the stored accounts and showing them. The host
 * view must implement AddBankAccountView, because the handlers cast the view to that type.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import app.payment.PaymentAccountList;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddDuplicateBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.TransitionToNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddBankAccountPresenter extends FlowPresenter<ManageBankAccountsState> {

    @Inject BuildConfigWrapper buildConfigWrapper;

    public AddBankAccountPresenter(EventBus bus, Context context, AddBankAccountView view, ManageBankAccountsState state) {
        super(bus, context, view, state);
    }

    /**
     * Kept as an instance, so the host's presenterFactory field decides how presenters are built.
     */
    static class AddBankAccountPresenterFactory {
        public AddBankAccountPresenter create(EventBus bus, Context context, AddBankAccountView view, ManageBankAccountsState state) {
            return new AddBankAccountPresenter(bus, context, view, state);
        }
    }

    interface AddBankAccountView extends FlowPresenter.FlowView {
        void showPaymentAccounts(PaymentAccountList cmaPaymentAccountList);
        void updatePaymentAccounts(PaymentAccountList cmaPaymentAccountList);
    }

    /**
     * Shared by the success path and the duplicate path, so both end on the same screen showing
     * bapSubmittedMessage. DeleteBankAccountFragment reads that message from the fragment
     * parameter. The indicator is hidden first so it does not stay over the new fragment.
     */
    private void navigateToManage() {
        bus.post(new HideLoadingIndicatorEvent());
        ConfirmationMessageParam confirmationMessageParam = new ConfirmationMessageParam(R.string.bapSubmittedMessage);
        bus.post(new DisplayNewFragmentEvent(DeleteBankAccountFragment.class, confirmationMessageParam));
    }

    @Subscribe
    public void onAddBankAccountConfirmationEvent(AddBankAccountConfirmationEvent event) {
        navigateToManage();
    }

    /**
     * A duplicate account ends the same way as a successful add, with the same submitted message.
     */
    @Subscribe
    public void onAddDuplicateBankAccountErrorEvent(AddDuplicateBankAccountErrorEvent event) {
        navigateToManage();
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(@NonNull PaymentRulesOracleResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        // Carries the response's updating flag and account list, so the choice between updating
        // and showing is made in onTransitionToNewFragmentEvent.
        bus.post(new TransitionToNewFragmentEvent(event.isUpdatingPaymentAccount(), event.getResponse().getPaymentAccounts()));
    }

    @Subscribe
    public void onPaymentRulesResponseEvent(@NonNull PaymentRulesResponseEvent event) {
        // Unlike the oracle path, this response always goes through showPaymentAccounts.
        bus.post(new HideLoadingIndicatorEvent());
        ((AddBankAccountView) view).showPaymentAccounts(event.getResponse().getPaymentAccounts());
    }

    @Subscribe
    public void onTransitionToNewFragmentEvent(@NonNull TransitionToNewFragmentEvent event) {
        // In ManageBankAccountsActivity, updating only stores the new list in the flow state.
        // Showing stores the list and also navigates back to the root list.
        if (event.isUpdatingPaymentAccount()) {
            ((AddBankAccountView) view).updatePaymentAccounts(event.getPaymentAccounts());
        } else {
            ((AddBankAccountView) view).showPaymentAccounts(event.getPaymentAccounts());
        }
    }
}
