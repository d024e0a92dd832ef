/*
 * Shared base for simple menu dialogs. It gives subclasses an OK primary button, a generic menu
 * title and Command.NULL_COMMAND as the primary action, and leaves the message to each subclass;
 * any subclass may override these defaults.
 */
package app.dialogs;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

import app.commands.Command;

import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public abstract class MenuOptionBase extends BaseActionDialog {
    @StringRes
    @Override
    protected Integer getPrimaryButtonRes() { return R.string.ok_button; }

    @StringRes
    @Override
    protected int getTitleRes() {
        return R.string.menu_item_title;
    }

    @Override
    protected Command getPrimaryAction() {
        return Command.NULL_COMMAND;
    }
}
