package billing;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Class used to hold a response from the API get Billing Activity endpoint.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class BillingActivityApiResponse extends BaseResponse implements Serializable {

    /**
     * Raw API bills; billDate is still a String here, unlike the service model's Date.
     */
    private CMAApiBill[] bills;
}
