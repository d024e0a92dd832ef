/*
 * List view that can be inflated from layout XML. It hands account display and selection listeners
 * to a ManageBankAccountsViewBinder built around itself.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import app.payment.PaymentAccountList;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.cma.aepmobileapp.utils.GatedListView;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.SelectionListener;

public class ManageBankAccountsViewQtn extends GatedListView {

    ManageBankAccountsViewBinder impl;

    public ManageBankAccountsViewQtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binder receives this view only after the superclass constructor has finished setting
        // it up.
        impl = new ManageBankAccountsViewBinder(this);
    }

    /**
     * Both arguments go to the binder unchanged. visibilityTristate is a boxed Integer, so null
     * can reach it.
     */
    public void showAccounts(PaymentAccountList paymentAccountList, Integer visibilityTristate) {
        impl.showAccounts(paymentAccountList, visibilityTristate);
    }

    public ManageBankAccountsViewBinder getImpl() {
        return impl;
    }

    public void setAccountSelectionListener(SelectionListener selectionListener) {
        impl.setItemClickListener(selectionListener);
    }
}
