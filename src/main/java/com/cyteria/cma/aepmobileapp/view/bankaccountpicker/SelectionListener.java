package com.cyteria.cma.aepmobileapp.view.bankaccountpicker;

import app.payment.CMAPaymentAccount;

import java.io.Serializable;

/**
 * Listener for when a bank account is selected within the bank picker.
 */
public interface SelectionListener extends Serializable {
    /**
     * Callback for when a bank account is selected in the picker.
     */
    void onItemSelected(CMAPaymentAccount account, int position);
}
