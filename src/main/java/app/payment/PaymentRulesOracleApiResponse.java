/*
 * Serializable, read-only response holding a transaction ID, autopay flag, payment accounts and
 * plan.
 */
package app.payment;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Getter
public class PaymentRulesOracleApiResponse extends BaseResponse implements Serializable
{
    private String transactionID;
    /**
     * Lombok names this boolean's getter isOnAutoPay(), not isIsOnAutoPay().
     */
    private boolean isOnAutoPay;
    private CMAPaymentAccount[] paymentAccounts;
    private CMAApiPaymentPlan paymentPlan;
}
