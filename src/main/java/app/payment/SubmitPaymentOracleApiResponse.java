/*
 * Read-only submit-payment result; Lombok adds getters but no setters, and equals/hashCode also
 * compare BaseResponse state.
 */
package app.payment;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The Oracle response body to a submit payment requests.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
@Getter
public class SubmitPaymentOracleApiResponse extends BaseResponse implements Serializable
{
    /**
     * Primitive double, so an absent amount reads as 0.0 rather than null.
     */
    private double amount;
    private Date paymentDate;
    private String paymentAccountDisplay;
    private String paymentAccountOID;
    private String paymentOID;
    private String status;
}
