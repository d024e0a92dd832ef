package payment;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;

/**
 * The Oracle response body of a payment account delete; nothing in it is read.
 */
public class DeletePaymentAccountOracleApiResponse extends BaseResponse implements Serializable {
}
