package app.payment;

import java.io.Serializable;

import lombok.Data;

/**
 * Payment as returned by the API
 */
@Data
public class CMAApiPayment implements Serializable {
    /**
     * This is the payment amount.
     */
    private Double amount;

    /**
     * This is the confirmation number for the payment.
     */
    private String confirmationNumber;

    /**
     * This is the date of the payment.
     */
    private String date;

    /**
     * Whether or not this is an immediate payment.
     */
    private Boolean isImmediate;

    /**
     * This is the display text of the payment account used for this payment.
     */
    private String paymentAccountDisplay;

    /**
     * This is the payment account that was selected to pay this payment.
     */
    private String paymentAccountOID;

    /**
     * This is the payment ID.
     */
    private String paymentOID;

    /**
     * This is the payment status.
     */
    private String status;

    /**
     * This is the payment type.
     */
    private String type;
}
