package bankaccount;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@SuppressWarnings("checkstyle:LineLength")
@Name("delete_bank_account")
public class DeleteBankAccountEvent extends UserEvent {

    /**
     * Delete bank account event
     */
    public DeleteBankAccountEvent() {
        // Passes the same fixed "bank_account_detail" value as UpdateBankAccountAnalyticsEvent; only @Name
        // differs.
        super("bank_account_detail");
    }

}
