/*
 * Menu dialog that sets only its message, so it keeps the generic menu title, the OK button and
 * the NULL_COMMAND action.
 */
package app.dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class MenuOptionLowerF extends MenuOptionBase {

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.menu_lower_f_message;
    }
}
