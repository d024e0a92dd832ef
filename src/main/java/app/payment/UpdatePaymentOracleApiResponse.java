/*
 * Read-only update-payment result; Lombok supplies getters only, with equality including
 * BaseResponse fields.
 */
package app.payment;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The Oracle response body for an update payment request
 */
@EqualsAndHashCode(callSuper = true)
@ToString
@Getter
public class UpdatePaymentOracleApiResponse extends BaseResponse implements Serializable
{
    private String paymentOID;
    private String status;
    /**
     * Boxed Double, unlike the submit response, so a missing amount stays null and unboxing it
     * throws NullPointerException.
     */
    private Double amount;
    private Date paymentDate;
    private String paymentAccountDisplay;
    private String paymentAccountOID;
}
