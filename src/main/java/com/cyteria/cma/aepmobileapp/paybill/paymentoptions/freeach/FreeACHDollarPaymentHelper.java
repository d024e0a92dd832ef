/*
 * Supplies the amounts for a Free ACH payment where the user enters a dollar amount, so the
 * payment is editable and is not one-time. The due-date text is the account summary's formatted
 * due amount. When service info loads, that same text is parsed as a number and shown as the
 * amount to pay.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryText;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

public class FreeACHDollarPaymentHelper extends FreeAchPaymentPresenter {

    PayBillActivityState state;

    public FreeACHDollarPaymentHelper(EventBus bus, ServiceContext serviceContext, PaymentView view, PayBillActivityState state) {
        super(bus, serviceContext, view, state);
    }
    @Override
    public void onServiceInfoLoaded(@NonNull Account account) {
        // A null balance gives 0.00 at once, without building or parsing the summary text.
        getView().showPayThisAmountText(account.getBalanceAmount() == null ? 0.00 :
                Double.parseDouble(getDueDateText(account)));
    }

    @Override
    public boolean isPaymentEditable() {
        return true;
    }

    @Override
    public boolean isOneTimePayment() {
        return false;
    }

    @Override
    public String getDueDateText(Account account) {
        AccountSummaryText accountSummaryText = new AccountSummaryText(account);
        return accountSummaryText.getFormattedDueAmount();
    }

    @Override
    public String getAmountDueText(Account account) {
        // Returns only the dollar sign rather than a formatted amount, unlike the bank-account
        // helper.
        return "$";
    }
}
