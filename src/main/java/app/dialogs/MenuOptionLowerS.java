/*
 * Menu dialog that supplies its own title and message while keeping the OK button and NULL_COMMAND
 * primary action inherited from MenuOptionBase.
 */
package app.dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class MenuOptionLowerS extends MenuOptionBase {

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.menu_lower_s_message;
    }

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.menu_lower_s_title;
    }
}
