package com.cyteria.cma.aepmobileapp.view.bankaccountpicker;

import app.payment.PaymentAccountList;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.cma.aepmobileapp.view.ScrollInterceptingView;

/**
 * Bank account picker.
 */
public class BankAccountPickerViewQtn extends ScrollInterceptingView {

    BankAccountPickerImpl impl = new BankAccountPickerImpl();

    public BankAccountPickerViewQtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the bank accounts shown in the picker.
     *
     * @param accounts All bank accounts that will be in the picker.
     * @param selectedPosition Currently selected position.
     */
    public void setAccounts(final PaymentAccountList accounts, final Integer selectedPosition) {
        // Each call installs a new adapter and drops the previous one. An empty list shows the
        // empty-state adapter instead of account rows.
        impl.populateAccounts(accounts, selectedPosition, this);
    }

    /**
     * Exposes the helper that does the adapter and listener work, so callers can reach it
     * directly.
     */
    public BankAccountPickerImpl getImpl() {
        return impl;
    }

    /**
     * Adds a listener for when an account is selected.
     */
    public void setAccountSelectionListener(SelectionListener selectionListener) {
        // setOnItemClickListener keeps one listener, so a later call replaces the earlier one.
        impl.attachSelectionListener(selectionListener, this);
    }
}
