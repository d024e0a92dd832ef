/*
 * Drives the auto-pay form over the event bus. Every read or write of PayBillActivityState happens
 * inside a posted ExecutionRequestEvent callback that receives that state, so loading, account
 * choice, saving and cancelling all run there. Saving posts an enroll or update request and
 * cancelling posts a cancel request, each after showing a loading indicator. The response handlers
 * hide the indicator and open AutoPayConfirmationFragment with an AutoPayConfirmationModel, while
 * the two error events show a call-us dialog. Results reach the screen only through the
 * AutoPayView interface.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.AutoPayConfirmation;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanCancelRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanCancelResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanEnrollRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanEnrollUpdateResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanUpdateRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.CancelPaymentPlanErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.UpdatePaymentPlanErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.UserRequestsPaymentPlanCancellationEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.PaymentPlanCancellationDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsOptionDialog;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.payment.CMAPaymentAccount;
import app.payment.PaymentAccountList;

public class AutoPayPresenter extends AnalyticsPresenter {
    /**
     * The screen this presenter draws to, fixed in the constructor.
     */
    private final AutoPayView view;

    public AutoPayPresenter(EventBus bus, AutoPayView autoPayView) {
        super(bus);
        view = autoPayView;
    }

    /**
     * Sends the plan OID stored in the auto-pay substate; the reply arrives as
     * AutomaticPaymentPlanCancelResponseEvent and is handled below.
     */
    private void cancelPaymentPlan(PayBillActivityState preferences) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.canceling_auto_pay));
        bus.post(new AutomaticPaymentPlanCancelRequestEvent(preferences.getAutoPaySubstate().getPaymentPlanOID()));
    }

    /**
     * isOnAutoPay picks the form. An enrolled account gets the manage form, prefilled with the
     * stored timing and limit; any other gets the enroll form. Account info comes last because
     * onEnrollComplete first copies the selected account's OID into the substate, which
     * refreshAccountInfo then looks up.
     */
    private void refreshPaymentPlanState(PayBillActivityState preferences) {
        if (preferences.isOnAutoPay()) {
            onManageLoaded(preferences);
        } else {
            onEnrollComplete(preferences);
        }
        refreshAccountInfo(preferences);
    }

    /**
     * Only writes state; it runs inside the callback that updatePaymentOid posts.
     */
    private static void setPaymentOid(String oid, PayBillActivityState preferences) {
        preferences.getAutoPaySubstate().setPaymentAccountOID(oid);
    }


    /**
     * Unlike enrolment, an update sends the existing plan OID as well as the chosen account OID; a
     * null autoPayLimit means the limit checkbox was unticked.
     */
    private void updatePaymentPlan(WhenToPay whenToPay, Double autoPayLimit, @NonNull PayBillActivityState preferences) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_payment_settings));
        bus.post(new AutomaticPaymentPlanUpdateRequestEvent(
                preferences.getAutoPaySubstate().getPaymentPlanOID(),
                preferences.getAutoPaySubstate().getPaymentAccountOID(),
                whenToPay,
                autoPayLimit));
    }

    @NonNull
    private AutoPayConfirmationModel buildConfirmationModel(@NonNull PayBillActivityState preferences) {
        if (preferences.isOnAutoPay()) {
            return new AutoPayConfirmationModel(AutoPayConfirmation.Type.MANAGE, R.string.auto_pay_updated_success);
        }

        return new AutoPayConfirmationModel(AutoPayConfirmation.Type.ENROLL, R.string.auto_pay_enrolled_success);
    }

    /**
     * Before the empty enroll form appears, sets the auto-pay account to the account currently
     * selected in the pay-bill state.
     */
    private void onEnrollComplete(@NonNull PayBillActivityState preferences) {
        preferences.getAutoPaySubstate().setPaymentAccountOID(
                preferences.getSelectedPaymentAccount().getPaymentAccountOID());
        view.showEnrollForm();
    }

    /**
     * Passes the saved timing and limit; a null limit leaves the limit checkbox unticked and the
     * amount field disabled.
     */
    private void onManageLoaded(@NonNull PayBillActivityState preferences) {
        view.showManageForm(
                preferences.getAutoPaySubstate().getWhenToPay(),
                preferences.getAutoPaySubstate().getPaymentLimit()
        );
    }

    /**
     * When the stored OID matches no account, findAccount falls back to the list's default
     * account, and that account's details are shown.
     */
    private void refreshAccountInfo(@NonNull PayBillActivityState preferences) {
        CMAPaymentAccount paymentAccount =
                findAccount(preferences.getPaymentAccounts(), preferences.getAutoPaySubstate().getPaymentAccountOID());
        view.showAccountInfo(
                paymentAccount.getDescription(),
                paymentAccount.getDisplay()
        );
    }

    /**
     * Sends no plan OID, only the account OID, timing and limit; the reply is
     * AutomaticPaymentPlanEnrollUpdateResponseEvent, the same event an update produces.
     */
    private void enrollPaymentPlan(WhenToPay whenToPay, Double autoPayLimit, PayBillActivityState preferences) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.enrolling_auto_pay));
        bus.post(new AutomaticPaymentPlanEnrollRequestEvent(
                preferences.getAutoPaySubstate().getPaymentAccountOID(),
                whenToPay,
                autoPayLimit));
    }

    /**
     * Scans the list in order and compares each account's OID with equals. The first match wins if
     * OIDs repeat, and a null or unknown oid falls through to findDefault().
     */
    private CMAPaymentAccount findAccount(@NonNull PaymentAccountList accounts, String oid) {

        for (CMAPaymentAccount account : accounts) {
            if (account.getPaymentAccountOID().equals(oid)) {
                return account;
            }
        }

        return accounts.findDefault();
    }

    private void openAccountPicker(PayBillActivityState preferences) {
        PaymentAccountList cmaPaymentAccounts = preferences.getPaymentAccounts();
        // Index of the current auto-pay account, or of the default account when the stored OID is
        // unknown; the picker receives it as the selected index.
        Integer selectedIndex = cmaPaymentAccounts
            .indexOf(findAccount(cmaPaymentAccounts, preferences.getAutoPaySubstate().getPaymentAccountOID()));
        view.showBankAccountPicker(cmaPaymentAccounts, selectedIndex);
    }

    /**
     * Both branches are answered by the same response event, handled in
     * handleEnrollUpdateResponse.
     */
    private void savePaymentPlan(WhenToPay whenToPay, Double autoPayLimit, PayBillActivityState preferences) {
        if (preferences.isOnAutoPay()) {
            updatePaymentPlan(whenToPay, autoPayLimit, preferences);
        } else {
            enrollPaymentPlan(whenToPay, autoPayLimit, preferences);
        }
    }

    /**
     * Stores the plan OID from the response before building the confirmation, so the state carries
     * the new or updated plan. It then hides the indicator that the save showed and opens the
     * confirmation screen.
     */
    private void handleEnrollUpdateResponse(AutomaticPaymentPlanEnrollUpdateResponseEvent event,
            PayBillActivityState preferences) {
        preferences.getAutoPaySubstate().setPaymentPlanOID(event.getPaymentPlanOID());
        AutoPayConfirmationModel model = buildConfirmationModel(preferences);
        AutoPayConfirmationParameters params = new AutoPayConfirmationParameters(model);
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(AutoPayConfirmationFragment.class, params));
    }

    /**
     * Implemented by AutoPayViewImpl; each method draws one part of the form.
     */
    public interface AutoPayView {
        void showBankAccountPicker(
            PaymentAccountList cmaPaymentAccounts,
            Integer index);

        void showEnrollForm();
        void showAccountInfo(String description, String display);
        void showManageForm(WhenToPay whenToPay, Double autoPayAmount);
    }

    /**
     * Called by the Save button; the choice between enroll and update is made only once the posted
     * callback receives the state.
     */
    public void savePaymentSettings(WhenToPay whenToPay, Double autoPayLimit) {
        bus.post((ExecutionRequestEvent<PayBillActivityState>) state -> savePaymentPlan(whenToPay, autoPayLimit, state));
    }

    /**
     * Called on every resume, so the form is rebuilt from the state whenever the screen returns.
     */
    public void loadPaymentPlan() {
        bus.post((ExecutionRequestEvent<PayBillActivityState>) this::refreshPaymentPlanState);
    }

    public void updateHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.auto_pay));
    }

    /**
     * Called after the user picks a bank account; later enroll, update and picker calls read this
     * OID from the substate.
     */
    public void updatePaymentOid(String oid) {
        bus.post((ExecutionRequestEvent<PayBillActivityState>) state -> setPaymentOid(oid, state));
    }

    @Subscribe
    public void onAutomaticPaymentPlanCancelResponseEvent(AutomaticPaymentPlanCancelResponseEvent event) {
        AutoPayConfirmationModel model = new AutoPayConfirmationModel(AutoPayConfirmation.Type.CANCEL, R.string.auto_pay_canceled_message);
        AutoPayConfirmationParameters params = new AutoPayConfirmationParameters(model);
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(AutoPayConfirmationFragment.class, params));
    }

    @Subscribe
    public void onAutomaticPaymentPlanEnrollUpdateResponseEvent(
        AutomaticPaymentPlanEnrollUpdateResponseEvent event) {

        // Handled inside a state callback because storing the plan OID and choosing the
        // confirmation both need PayBillActivityState.
        bus.post(
                (ExecutionRequestEvent<PayBillActivityState>) state -> handleEnrollUpdateResponse(event, state)
        );
    }


    @Subscribe
    public void onCancelPaymentPlanErrorEvent(CancelPaymentPlanErrorEvent event) {
        bus.post(
                new NotificationEvent(new CallUsOptionDialog())
        );
    }


    @Subscribe
    public void onUpdatePaymentPlanErrorEvent(UpdatePaymentPlanErrorEvent event) {
        bus.post(
                new NotificationEvent(new CallUsOptionDialog())
        );
    }

    @Subscribe
    public void onUserRequestsPaymentPlanCancellationEvent(
            UserRequestsPaymentPlanCancellationEvent event) {
        // Starts the cancel request; the state callback is needed because the plan OID lives in
        // PayBillActivityState.
        bus.post((ExecutionRequestEvent<PayBillActivityState>) preferences -> cancelPaymentPlan(preferences));
    }

    public void requestAccountPicker() {
        bus.post((ExecutionRequestEvent<PayBillActivityState>) this::openAccountPicker);
    }

    /**
     * Triggered by the form's action button; this only shows the dialog, and the request itself
     * starts in onUserRequestsPaymentPlanCancellationEvent.
     */
    public void showActionDialog() {
        bus.post(new NotificationEvent(new PaymentPlanCancellationDialog()));
    }

    /**
     * Package-private factory that AutoPayViewImpl keeps in a replaceable field.
     */
    static class AutoPayPresenterFactory {
        AutoPayPresenter create(EventBus bus, AutoPayView autoPayView) {
            return new AutoPayPresenter(bus, autoPayView);
        }
    }
}
