package app.payment;

import java.io.Serializable;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Payment activity response
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentActivityOracleApiResponse extends BaseResponse implements Serializable {

    /**
     * This is an array of payments.
     */
    private CMAApiPayment[] payments;
}
