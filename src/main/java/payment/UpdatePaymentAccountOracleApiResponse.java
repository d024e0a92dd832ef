package payment;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The Oracle response body of a payment account update: the account as it now stands.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UpdatePaymentAccountOracleApiResponse extends BaseResponse implements Serializable {
    private String paymentAccountOID;
    private String description;
    private String display;
    private Boolean isBusiness;
    private Boolean isDefault;
    private String nameOnAccount;
    private String rtn;
    private String type;
}
