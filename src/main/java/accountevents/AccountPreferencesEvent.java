/*
 * Analytics user event named "account_preferences" that passes the string "settings" to the
 * UserEvent constructor.
 */
package accountevents;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("account_preferences")
public class AccountPreferencesEvent extends UserEvent {
    public AccountPreferencesEvent() {
        super("settings");
    }
}
