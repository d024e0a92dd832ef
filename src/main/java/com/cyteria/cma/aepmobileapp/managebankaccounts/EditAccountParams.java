/*
 * Package-private Serializable wrapper that carries one payment account as a fragment argument
 * under "FRAGMENT_PARAMETER_KEY".
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import java.io.Serializable;

import lombok.Data;
import app.payment.CMAPaymentAccount;

@Data
class EditAccountParams implements Serializable {

    private final CMAPaymentAccount paymentAccount;

    public EditAccountParams(CMAPaymentAccount paymentAccount) {
        this.paymentAccount = paymentAccount;
    }
}
