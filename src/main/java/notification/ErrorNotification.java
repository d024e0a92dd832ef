/*
 * Overrides MenuOptionBase's two resource getters to return the error notification title and
 * message strings; Lombok's equals and hashCode also include the superclass's fields.
 */
package notification;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ErrorNotification extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.error_notification_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.error_notification_message;
    }
}
