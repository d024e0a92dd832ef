/*
 * Informational menu dialog that supplies only its own title and message. It keeps the OK button
 * and Command.NULL_COMMAND primary action from MenuOptionBase.
 */
package actions;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.dialogs.MenuOptionBase;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PlainActionItem extends MenuOptionBase {

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.action_2_description;
    }

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.action_2_title;
    }
}
