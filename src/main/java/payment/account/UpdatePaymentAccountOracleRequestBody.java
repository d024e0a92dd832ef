/*
 * Request body that sets only whether a payment account is the default.
 */
package payment.account;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

@AllArgsConstructor
@Value
@NonFinal
public class UpdatePaymentAccountOracleRequestBody {
    boolean isDefault;
}
