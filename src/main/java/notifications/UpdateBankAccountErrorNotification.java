/*
 * Overrides MenuOptionBase's two resource getters to return the update bank account error
 * notification title and message strings; Lombok's equals and hashCode include superclass fields.
 */
package notifications;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class UpdateBankAccountErrorNotification extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.update_bank_account_error_notification_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.update_bank_account_error_notification_message;
    }
}
