/*
 * Overrides MenuOptionBase's two resource getters to return the double enrollment dialog title and
 * message strings; Lombok's equals and hashCode also include superclass fields.
 */
package errordialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class DoubleEnrollmentDialog extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.double_enrollment_dialog_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.double_enrollment_dialog_message;
    }
}
