/*
 * Receives the outcome of SelectionDialog: the confirmed payment, or a cancellation.
 */
package com.cyteria.cma.aepmobileapp.utils;

import app.payment.CMAServicePayment;

public interface SelectionPresenter {

    void onSelect(CMAServicePayment servicePayment);

    void onCancel();
}
