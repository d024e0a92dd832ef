package app.payment;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/**
 * Payment plan
 */
@Value
@Builder
public class CMAApiPaymentPlan implements Serializable {
    /**
     * This is the payment plan ID.
     */
    String paymentPlanOID;

    /**
     * This is the payment plan's selected payment account.
     */
    String paymentAccountOID;

    /**
     * This is the payment amount limit if one is set.
     */
    Double paymentLimit;

    /**
     * This is the desired target payment date type.
     */
    PaymentDateType whenToPay;

    /**
     * Determines whether or not bill amounts over the payment limit are
     * paid.
     */
    boolean shouldPayOverMaxAmount;
}
