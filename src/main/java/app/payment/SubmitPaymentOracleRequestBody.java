package app.payment;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The request body for a submit payment request.
 */
@SuppressWarnings("JavadocReference")
@ToString
@EqualsAndHashCode
@Data
@Builder(builderClassName = "Builder", setterPrefix = "set")
public class SubmitPaymentOracleRequestBody
{

    /**
     * Total Amount for the payment.
     */
    private final double amount;
    /**
     * The date on which a desired payment should be initiated.
     */
    private final String paymentDate;
    /**
     * The identifier for the payment account.
     */
    private final String paymentAccountOID;
    /**
     * Boxed, unlike amount: if it is left unset on the builder it stays null, while amount becomes
     * 0.0.
     */
    private final Double convenienceFee;
    /**
     * The email address to use for this account payment.
     */
    private final String emailAddress;
    /**
     * Phone number for this account payment.
     */
    private final String phoneNumber;
    private final String paperlessFlag;
    /**
     * Held as a number, so leading zeros are lost: 02134 is stored as 2134.
     */
    private final Integer zipCode;
    private final String securityCode;
}
