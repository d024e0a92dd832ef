/*
 * Overrides MenuOptionBase's two resource getters to return the user id exists dialog title and
 * message strings; Lombok's equals and hashCode include superclass fields.
 */
package dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class UserIdExistsDialog extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.user_id_exists_dialog_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.user_id_exists_dialog_message;
    }
}
