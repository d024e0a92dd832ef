package paymentplan;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Body of a payment plan cancellation; nothing beyond the BaseResponse fields is read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentPlanCancelResponse extends BaseResponse implements Serializable {
}
