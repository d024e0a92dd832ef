/*
 * Overrides MenuOptionBase's two resource getters to return the password too common dialog title
 * and message strings; Lombok's equals and hashCode include superclass fields.
 */
package dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PasswordTooCommonDialog extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.password_too_common_dialog_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.password_too_common_dialog_message;
    }
}
