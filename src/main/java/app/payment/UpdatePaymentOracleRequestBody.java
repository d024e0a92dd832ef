package app.payment;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@SuppressWarnings("JavadocReference")
@ToString
@EqualsAndHashCode
@Data
@Builder(builderClassName = "Builder", setterPrefix = "set")
public class UpdatePaymentOracleRequestBody
{
    private final String paymentOID;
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
    private final Double convenienceFee;
}
