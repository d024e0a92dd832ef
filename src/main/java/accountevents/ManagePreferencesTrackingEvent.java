package accountevents;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

/**
 * Tracks a tap on "manage preferences", which leaves the app for the preferences site.
 */
@Name("manage_preferences")
public class ManagePreferencesTrackingEvent extends UserEvent {
    public ManagePreferencesTrackingEvent() {
        super("account_preferences");
    }
}
