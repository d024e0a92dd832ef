/*
 * Holds the API's reply after a bank account is added; Lombok generates getters, toString and an
 * equality check that also compares the BaseResponse fields.
 */
package payment.account;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class AddBankAccountOracleApiResponse extends BaseResponse implements Serializable {
    private String paymentAccountOID;
    private String description;
    private String display;
    private Boolean isBusiness;
    private Boolean isDefault;
    private String nameOnAccount;
    private String rtn;
    private String type;
}
