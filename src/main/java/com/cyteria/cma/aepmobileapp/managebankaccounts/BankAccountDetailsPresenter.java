/*
 * Presenter for the bank-account details screen that turns view actions into bus requests, and
 * turns their result events into loading-indicator, navigation and notification posts. A delete
 * starts when a DeleteBankAccountEvent arrives: the handler reads the account id from the view,
 * shows progress and posts the request. Its confirmation opens the success screen, and each error
 * type posts a notification. An update posts the account and records an analytics event, and its
 * confirmation requests the payment rules again. setView must be called before a delete event or
 * an update-failure event arrives, because those handlers use the view.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountFutureDateErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountWithPaymentAssociationErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.ManageBankAccountsActionDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import app.payment.CMAPaymentAccount;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdatePaymentAccountFailureErrorEvent;
import bankaccount.UpdateBankAccountAnalyticsEvent;
import notifications.DeleteBankAccountErrorNotification;
import notifications.DeleteBankAccountNotAllowedNotification;
import notifications.UpdateBankAccountErrorNotification;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BankAccountDetailsPresenter extends AnalyticsPresenter {

    private static final String CHECKING_CODE = "CK";
    private static final String CHECKING_CODE_ORACLE = "Check";
    private static final String MONEY_MARKET_CODE = "MM";
    private static final String MONEY_MARKET_CODE_ORACLE = "Saving";
    /**
     * Rebuilt on every getAccountTypeResId call and keyed by the long type names, not the
     * two-letter codes.
     */
    private Map<String, Integer> accountTypes;

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    private BankAccountDetailsView view;
    ServiceContext serviceContext;

    @Inject
    public BankAccountDetailsPresenter(EventBus bus, ServiceContext serviceContext) {
        super(bus);
        this.serviceContext = serviceContext;
    }

    interface BankAccountDetailsView {
        String getAccountId();
        void showUpdateError();
    }

    /**
     * The success screen in this flow is DeleteBankAccountFragment, which displays whichever
     * message is passed in.
     */
    private void showFragment(ConfirmationMessageParam confirmationMessageParam) {
        bus.post(new DisplayNewFragmentEvent(DeleteBankAccountFragment.class, confirmationMessageParam));
    }

    private void initAccountTypes() {
        accountTypes = new HashMap<>();
        accountTypes.put(CHECKING_CODE_ORACLE, R.string.bapCheckingAccountText);
        accountTypes.put(MONEY_MARKET_CODE_ORACLE, R.string.bapMoneyMarketAccountText);
    }

    public void showActionDialog() {
        bus.post(new NotificationEvent(new ManageBankAccountsActionDialog()));
    }

    public int getTitleResId() {
        return R.string.mbaPageHeading;
    }

    /**
     * Maps a type name to its label string, for example "Check" to bapCheckingAccountText and
     * "Saving" to bapMoneyMarketAccountText.
     */
    @StringRes
    public int getAccountTypeResId(String accountTypeKey) {
        initAccountTypes();
        Integer accountTypeStringMessage = accountTypes.get(accountTypeKey);
        return accountTypeStringMessage.intValue();
    }

    public void setView(BankAccountDetailsView view) {
        this.view = view;
    }

    /**
     * Hides the indicator shown in onDeleteBankAccountEvent, then opens the confirmation screen
     * with the delete-success text.
     */
    @Subscribe
    public void onDeleteBankAccountConfirmationEvent(DeleteBankAccountConfirmationEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        showFragment(new ConfirmationMessageParam(R.string.bapDeleteSuccessMessage));
    }

    @Subscribe
    public void onDeleteBankAccountErrorEvent(DeleteBankAccountErrorEvent event) {
        bus.post(new NotificationEvent(new DeleteBankAccountErrorNotification()));
    }

    @Subscribe
    public void onDeleteBankAccountEvent(DeleteBankAccountEvent event) {
        NetworkRequestEvent request = new DeleteBankAccountRequestEvent(view.getAccountId());
        // Turned off, so a lost connection during this request does not bring up the
        // connection-lost view.
        request.setShowConnectionLostView(false);
        // Progress is posted before the request, so the indicator is already up when a response
        // event is delivered.
        bus.post(new ShowLoadingIndicatorEvent(R.string.delete_bank_account_progress));
        bus.post(request);
    }

    /**
     * A future-dated payment and a payment association both block deletion, and both show the same
     * not-allowed notification.
     */
    @Subscribe
    public void onDeleteBankAccountFutureDateErrorEvent(DeleteBankAccountFutureDateErrorEvent event) {
        bus.post(new NotificationEvent(new DeleteBankAccountNotAllowedNotification()));
    }

    @Subscribe
    public void onDeleteBankAccountWithPaymentAssociationErrorEvent(DeleteBankAccountWithPaymentAssociationErrorEvent event) {
        bus.post(new NotificationEvent(new DeleteBankAccountNotAllowedNotification()));
    }

    @Subscribe
    public void onUpdateBankAccountConfirmationEvent(UpdateBankAccountConfirmationEvent event) {
        // After a confirmed update, the payment rules are requested again with the paperless
        // setting from the service context and a true flag.
        bus.post(new PaymentRulesOracleRequestEvent(serviceContext.isPaperless(), true));
    }

    @Subscribe
    public void onUpdatePaymentAccountFailureErrorEvent(UpdatePaymentAccountFailureErrorEvent event) {
        // The failure is reported twice: once through the view's own error display and once
        // through a bus notification.
        view.showUpdateError();
        bus.post(new NotificationEvent(new UpdateBankAccountErrorNotification()));
    }

    /**
     * Posts the indicator, then the request, then records analytics. This method does not hide the
     * indicator; a later response handler does.
     */
    public void updateAccount(CMAPaymentAccount paymentAccount) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.progress_changes));
        bus.post(new UpdateBankAccountEvent(paymentAccount));
        trackEvent(new UpdateBankAccountAnalyticsEvent());
    }
}
