package app.payment;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;

/**
 * The response body of a scheduled payment delete; nothing in it is read.
 */
public class ScheduledPaymentDeleteResponse extends BaseResponse implements Serializable {
}
