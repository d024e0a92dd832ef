/*
 * Overrides MenuOptionBase's two resource getters to return the create user multiple errors dialog
 * title and message strings; Lombok's equals and hashCode include superclass fields.
 */
package dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class CreateUserMultipleErrorsDialog extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.create_user_multiple_errors_dialog_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.create_user_multiple_errors_dialog_message;
    }
}
