package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentMethodType;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event logging selection of a payment method from the payment options screen
 */
@Name("select_payment_option")
@Data
@EqualsAndHashCode(callSuper = true)
public class SelectPaymentOption extends UserEvent {

    @Name("isPrepay")
    private final String isPrepay;

    @Name("accountClassCode")
    private final String accountClassCode;

    /**
     * Create a new SelectPaymentOption
     * @param paymentMethodType the type of payment method
     * @param isPrepay indicates if it is a prepaid account
     * @param accountClassCode the class of account
     */
    public SelectPaymentOption(PaymentMethodType paymentMethodType, boolean isPrepay, String accountClassCode) {
        // The payment method type goes to the superclass along with a fixed page, payment_options.
        super(paymentMethodType, "payment_options");
        // Converted to text with CommonUtils.yesNo, the same way SubmitPayment records isPrepay.
        this.isPrepay = CommonUtils.yesNo(isPrepay);
        // Kept exactly as given, with no null or format check.
        this.accountClassCode = accountClassCode;
    }
}
