/*
 * Supplies the amounts for a bank-account Free ACH payment whose amount is fixed to the account
 * balance. The payment is reported as not editable and as one-time. When service info loads, the
 * balance goes to the view as the amount to pay. The due-date text is the account summary's
 * formatted account value. The amount-due text is the balance as a string, run through a formatter
 * whose bounds depend on the selected or default payment account.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import app.payment.CMAPaymentAccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryText;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.paybill.PaymentAmountFormatter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

public class FreeACHBankPaymentHelper extends FreeAchPaymentPresenter {

    private ServiceContext serviceContext;

    public FreeACHBankPaymentHelper(EventBus bus, ServiceContext serviceContext, PaymentView view, PayBillActivityState state) {
        super(bus, serviceContext, view, state);
        this.serviceContext = serviceContext;
    }

    /**
     * Creates the payment amount formatter with the limits that fit the selected payment account.
     * @return payment amount formatter
     */
    @NonNull
    private PaymentAmountFormatter createCurrencyFormatter() {
        CMAPaymentAccount account;
        // An explicitly selected payment account wins; otherwise the default from the state's
        // account list is used, which may be null.
        if (state.getSelectedPaymentAccount() != null) {
            account = state.getSelectedPaymentAccount();
        } else {
            account = state.getPaymentAccounts().findDefault();
        }
        // Bounds are applied only for a new payment: 1 to 1000 for no account or a personal
        // account, and 1 to 15000 for a business account.
        if (!state.isEditingScheduledPayment()) {
            if (account == null) {
                return new PaymentAmountFormatter(1f, 1000f);
            } else {
                if (account.getIsBusiness()) {
                    // For example, a business account with a balance of 2000 gets a formatter
                    // built with bounds 1 and 15000.
                    return new PaymentAmountFormatter(1f, 15000f);
                } else {
                    return new PaymentAmountFormatter(1f, 1000f);
                }
            }
        } else {
            // When a scheduled payment is being edited, the no-argument constructor is used and no
            // bounds are passed.
            return new PaymentAmountFormatter();
        }
    }
    @Override
    public void onServiceInfoLoaded(@NonNull Account account) {
        getView().showPayThisAmountText(account.getBalanceAmount());
    }

    @Override
    public boolean isPaymentEditable() {
        return false;
    }

    @Override
    public boolean isOneTimePayment() {
        return true;
    }

    @Override
    public String getDueDateText(Account account) {
        AccountSummaryText accountSummaryText = new AccountSummaryText(account);
        return accountSummaryText.getFormattedAccountValue();
    }

    @Override
    public String getAmountDueText(@NonNull Account account) {
        String amount  = String.valueOf(account.getBalanceAmount());
        // The formatter is rebuilt on every call and stored in the inherited field, so it always
        // follows the account selected at that moment.
        paymentCurrencyFormatter = createCurrencyFormatter();
        return paymentCurrencyFormatter.formatInput(amount);
    }
}
