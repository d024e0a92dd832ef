/*
 * Overrides MenuOptionBase's two resource getters to return the confirm access locked dialog title
 * and message strings; Lombok's equals and hashCode include superclass fields.
 */
package errordialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ConfirmAccessLockedDialog extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.confirm_access_locked_dialog_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.confirm_access_locked_dialog_message;
    }
}
