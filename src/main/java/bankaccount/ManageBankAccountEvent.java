/*
 * Analytics user event named "manage_bank_account", built with the fixed value "settings" passed
 * to UserEvent.
 */
package bankaccount;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@SuppressWarnings("checkstyle:LineLength")
@Name("manage_bank_account")
public class ManageBankAccountEvent extends UserEvent {

    /**
     * Manage bank account event
     */
    public ManageBankAccountEvent() {
        super("settings");
    }
}
