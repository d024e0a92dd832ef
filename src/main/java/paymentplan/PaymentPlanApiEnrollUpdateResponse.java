/*
 * Serializable result of enrolling in or updating a payment plan, with Lombok accessors and
 * equality that includes BaseResponse fields. paymentLimit is a boxed Double, so it may be null
 * when absent.
 */
package paymentplan;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentPlanApiEnrollUpdateResponse extends BaseResponse implements Serializable { 


    private String paymentPlanOID;
    private String paymentAccountOID;
    private String accountOID;
    private Double paymentLimit;
    private String whenToPay;
    private String sessionToken;
    
    
}
