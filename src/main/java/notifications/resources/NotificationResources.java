/*
 * Supplies drawable and string resource IDs for a notification's icon, title and message. Each
 * getter returns the same compile-time constant on every call.
 */
package notifications.resources;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.notifications.NotificationContent;

public class NotificationResources implements NotificationContent {

    @Override
    public int getIcon() {
        return R.drawable.ic_status_roots;
    }

    @Override
    public int getTitle() {
        return R.string.notification_roots_title_text;
    }

    @Override
    public int getMessage() {
        return R.string.notification_roots_message_text;
    }
}
