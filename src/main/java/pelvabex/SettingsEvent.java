/*
 * Analytics user event named "settings" that passes "settings" to the UserEvent constructor.
 */
package pelvabex;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("settings")
public class SettingsEvent extends UserEvent {
    public SettingsEvent() {
        super("settings");
    }
}
