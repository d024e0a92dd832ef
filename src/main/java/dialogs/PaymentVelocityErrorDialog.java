/*
 * Overrides MenuOptionBase's two resource getters to return the payment velocity error dialog
 * title and message strings; Lombok's equals and hashCode include superclass fields.
 */
package dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PaymentVelocityErrorDialog extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.payment_velocity_error_dialog_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.payment_velocity_error_dialog_message;
    }
}
