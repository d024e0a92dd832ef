package com.cyteria.cma.aepmobileapp.paybill;

import java.io.Serializable;

import app.payment.CMACalendarDates;
import app.payment.CMAPaymentAccount;
import app.payment.PaymentAccountList;

import com.cyteria.cma.aepmobileapp.activity.FlowState;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentMethodType;

import lombok.Data;

/**
 * A class that holds state for the EPay Activity.
 */
@Data
public class PayBillActivityState implements Serializable, FlowState {
    /**
     * Specific data for the payment options available to the user.
     */
    private CMACalendarDates paymentDates;
    /**
     * Lombok drops the "is" prefix, generating isOnAutoPay() and setOnAutoPay(), which the
     * presenter calls. Renaming the field changes those accessors.
     */
    private boolean isOnAutoPay;
    /**
     * Set only when a rules response holds at least one account.
     */
    private PaymentAccountList paymentAccounts;
    private CMAPaymentAccount selectedPaymentAccount;
    private Double accountBalance;
    private PaymentMethodType selectedPaymentOption;
    /**
     * SubState for the Auto pay Fragment.
     */
    private AutoPaySubstate autoPaySubstate = new AutoPaySubstate();

    private boolean isEditingScheduledPayment;
}
