/*
 * Title variant of the billing details presenter: an account update only asks the view to refresh,
 * the status line comes from a billing summary view model built from the account, and the title is
 * a fixed string resource.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

public class BillingDetailsTitlePresenter extends BillingDetailsPresenter{

    public BillingDetailsTitlePresenter(EventBus bus, BillingDetailsView view, ServiceContext serviceContext) {
        super(bus, view, serviceContext);
    }

    @Override
    public void updateView(Account account) {
        view.refreshView();
    }

    @Override
    public String getStatusString(@NonNull Account account) {
        return new BillingSummaryViewModel(account).getStatusText();
    }

    @Override
    public int getTitleResId() {
        return R.string.billing_details_title_ac_cost;
    }
}
