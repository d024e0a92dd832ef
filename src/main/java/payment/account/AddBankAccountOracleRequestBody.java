/*
 * Immutable request body for adding a bank account; @NonFinal leaves the class open to subclassing
 * while its fields stay private and final.
 */
package payment.account;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

@AllArgsConstructor
@Value
@NonFinal
public class AddBankAccountOracleRequestBody {
    String nameOnAccount;
    String bankAccountNumber;
    String description;
    boolean isBusiness;
    boolean isDefault;
    String rtn;
    String type;
    boolean saveForFutureUse;
}
