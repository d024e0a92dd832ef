/*
 * Statements variant of the history presenter: it supplies the statements layout and title, and
 * routes loaded bills to the view's statement list, whose rows leave out the amount.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import billing.CMAServiceBill;

import com.cyteria.cma.aepmobileapp.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillingHistoryStatementsPresenter extends BillingHistoryPresenter {

    public BillingHistoryStatementsPresenter(EventBus bus, BillingHistoryView view) {
        super(bus, view);
    }
    
    @Override
    @LayoutRes
    public int getLayoutRes() { return R.layout.view_billing_history_statements; }

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.billing_history_view_header_statements;
    }

    @Override
    public void loadBills(List<CMAServiceBill> response) {
        // The factory picks this variant when the service context reports statements.
        view.showStatements(response);
    }
}
