/*
 * Bill-history variant of the history presenter: it supplies the bills layout and the bill-history
 * title, and routes loaded bills to the view's bill list rather than the statement list.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import billing.CMAServiceBill;

import com.cyteria.cma.aepmobileapp.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillingHistoryBillsPresenter extends BillingHistoryPresenter {
    public BillingHistoryBillsPresenter(EventBus bus, BillingHistoryView view) {
        super(bus, view);
    }

    @Override
    @LayoutRes public int getLayoutRes() { return R.layout.view_billing_history; }

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.billing_history_view_header_bill_history;
    }

    @Override
    public void loadBills(List<CMAServiceBill> response) {
        // Passes the list through unchanged; the screen shows its empty state instead when the
        // list is empty.
        view.showBills(response);
    }
}
