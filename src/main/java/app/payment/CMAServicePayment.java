package app.payment;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Value;

/**
 * Service payment
 */
@Value @Builder
public class CMAServicePayment implements Serializable {
    /** Payment status for in-process payment */
    public static final String IN_PROCESS = "In Process";

    /** Payment status for pending payment */
    public static final String PENDING = "Pending";

    /** Payment status for scheduled payment */
    public static final String SCHEDULED = "Scheduled";

    /**
     * This is the payment amount.
     */
    private final Double amount;

    /**
     * This is the confirmation number for the payment.
     */
    private final String confirmationNumber;

    /**
     * This is the date of the payment.
     */
    private final Date date;

    /**
     * Whether or not this is an immediate payment.
     */
    private final Boolean isImmediate;

    /**
     * This is the display text of the payment account used for this payment.
     */
    private final String paymentAccountDisplay;

    /**
     * This is the payment account that was selected to pay this payment.
     */
    private final String paymentAccountOID;

    /**
     * This is the payment ID.
     */
    private final String paymentOID;

    /**
     * This is the payment status.
     */
    private final String status;

    /**
     * This is the payment type.
     */
    private final String type;
}
