/*
 * Analytics user event named "view_bank_account_details", built with the fixed value
 * "bank_account_list" passed to UserEvent.
 */
package bankaccount;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@SuppressWarnings("checkstyle:LineLength")
@Name("view_bank_account_details")
public class ViewBankAccountDetailsEvent extends UserEvent {

    /**
     * View bank account details event
     */
    public ViewBankAccountDetailsEvent() {
        super("bank_account_list");
    }

}
