/*
 * Turns the screen's submit into bus events and reacts to the replies. addBankAccount records
 * whether an account is being edited, shows a loading indicator and posts an AddBankAccountEvent.
 * The @Subscribe handlers receive the outcome. Error events hide the indicator and post a
 * notification. Payment-rules responses store the returned accounts in the shared ServiceContext,
 * hide the indicator and, when editing, post a back-press to leave the screen.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountAccountBlockedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.BankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;

import notifications.AccountBlockedNotification;
import notifications.BankAccountErrorNotification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddBankAccountPresenter extends AnalyticsPresenter {
    private final ServiceContext serviceContext;

    /**
     * Set by the latest addBankAccount call and read by both rules-response handlers; it is false
     * before any submit, so a response arriving then does not navigate back.
     */
    private boolean isEditingPaymentAccount;

    /**
     * Built in the constructor on the same bus that the presenter posts to.
     */
    PaymentEventPublisher apiRequestRouter;

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    public AddBankAccountPresenter(EventBus bus,
                                   ServiceContext serviceContext) {
        super(bus);
        this.serviceContext = serviceContext;
        apiRequestRouter = new PaymentEventPublisher(bus);
    }

    /**
     * The request fields are passed to AddBankAccountEvent as received, with no validation here;
     * the delegate's form validators are the checks before this call.
     */
    public void addBankAccount(String accountSubType, String name, String routingNumber,
                               String accountNumber, String accountDescription,
                               boolean isEditingPaymentAccount, boolean isDefaultAccount, Boolean isBusinessAccount, Boolean isACHFreeAccount) {
        this.isEditingPaymentAccount = isEditingPaymentAccount;
        // The indicator is shown before the request is posted, and each of the four subscribed
        // handlers hides it again, whether the request succeeds or fails.
        bus.post(new ShowLoadingIndicatorEvent(R.string.adding_bank_account_loading_indicator));
        bus.post(new AddBankAccountEvent(accountSubType, name, routingNumber,
                accountNumber, accountDescription, isDefaultAccount, isBusinessAccount, isACHFreeAccount));
    }

    public int getHeaderStringId() {
        return R.string.add_bank_account_heading;
    }

    /**
     * Used when the screen's own header is hidden, so the enclosing flow can show the same heading
     * that getHeaderStringId gives the local header.
     */
    public void updateHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.add_bank_account_heading));
    }

    @Subscribe
    public void onAddBankAccountAccountBlockedErrorEvent(AddBankAccountAccountBlockedErrorEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new AccountBlockedNotification()));
    }

    @Subscribe
    public void onBankAccountErrorEvent(BankAccountErrorEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new BankAccountErrorNotification()));
    }

    private void handleRulesOracleResponse(@NonNull PaymentRulesOracleResponseEvent event) {
        // An Oracle-rules response stores its accounts with a null calendar, while the plain rules
        // response below stores its calendar; both keep the existing payment preferences.
        serviceContext.setPaymentSettings(event.getResponse().getPaymentAccounts(), null, serviceContext.getPaymentPreferences());
        bus.post(new HideLoadingIndicatorEvent());
        if(isEditingPaymentAccount){
            bus.post(new BackPressedEvent());
        }
    }

    private void handleRulesResponse(@NonNull PaymentRulesResponseEvent event) {
        serviceContext.setPaymentSettings(event.getResponse().getPaymentAccounts(), event.getResponse().getCalendar(), serviceContext.getPaymentPreferences());
        bus.post(new HideLoadingIndicatorEvent());
        if(isEditingPaymentAccount){
            bus.post(new BackPressedEvent());
        }
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        handleRulesOracleResponse(event);
    }

    @Subscribe
    public void onPaymentRulesResponseEvent(PaymentRulesResponseEvent event) {
        handleRulesResponse(event);
    }

    /**
     * Lets the delegate swap how presenters are built by assigning its presenterFactory field
     * before bindViews.
     */
    static class PresenterFactory {
        AddBankAccountPresenter create(EventBus bus, ServiceContext serviceContext) {
            return new AddBankAccountPresenter(bus, serviceContext);
        }
    }
}
