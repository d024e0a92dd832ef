/*
 * Overrides MenuOptionBase's two resource getters to return the duplicate payment notification
 * title and message strings; Lombok's equals and hashCode also include superclass fields.
 */
package notifications;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class DuplicatePaymentNotification extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.duplicate_payment_notification_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.duplicate_payment_notification_message;
    }
}
