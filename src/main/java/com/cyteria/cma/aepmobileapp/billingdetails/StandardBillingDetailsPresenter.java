/*
 * Presenter for standard, non-title accounts. The status line is the formatted service address and
 * the pay button reads pay bill. updateView writes one summary message, chosen by the account's
 * balance status.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

public class StandardBillingDetailsPresenter extends BillingDetailsPresenter {
    public StandardBillingDetailsPresenter(EventBus bus, BillingDetailsView view, ServiceContext serviceContext) {
    super(bus, view, serviceContext);
}

    @Override
    public void updateView(@NonNull Account account) {
        switch(account.getBalanceStatus()) {
            case AMOUNT_DUE:
                view.showAmountDue(account.toAccountView().getFormattedAccountValue());
                break;
            case NO_MONEY_OWED:
                view.showNoMoneyOwed();
                break;
            case PENDING_PAYMENT:
                view.showPendingPayment();
                break;
            // Any other status leaves the previous summary message in place, because refreshView
            // is not called here.
            default:
                break;
        }
    }



    @Override
    public String getStatusString(@NonNull Account account) {
        return account.toAccountView().getFormattedServiceAddress();
    }

    @Override public int getTitleResId() {
        return R.string.pay_bill;
    }

}
