/*
 * Overrides MenuOptionBase's two resource getters to return the payment account velocity dialog
 * title and message strings; Lombok's equals and hashCode include superclass fields.
 */
package dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PaymentAccountVelocityDialog extends MenuOptionBase {

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.payment_account_velocity_dialog_title;
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.payment_account_velocity_dialog_message;
    }
}
