/*
 * Analytics user event named "update_bank_account", built with the fixed value
 * "bank_account_detail" passed to UserEvent.
 */
package bankaccount;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@SuppressWarnings("checkstyle:LineLength")
@Name("update_bank_account")
public class UpdateBankAccountAnalyticsEvent extends UserEvent {

    /**
     * Update bank account event
     */
    public UpdateBankAccountAnalyticsEvent() {
        super("bank_account_detail");
    }

}
