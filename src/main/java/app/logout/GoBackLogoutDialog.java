/*
 * Logout dialog whose primary action posts a message-less LogoutEvent with GO_BACK navigation.
 * Title and message use R constants, while both button labels are returned as literal integers.
 * The secondary action is not overridden here, so it comes from BaseActionDialog.
 */
package app.logout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class GoBackLogoutDialog extends LogoutDialog {

    @Override
    protected int getTitleRes() {
        return R.string.cancel_confirm_x;
    }

    @Override
    protected int getMessageRes() {
        return R.string.cancellation_instructions;
    }

    @Override
    protected Command getPrimaryAction() {
        return commandFor(LogoutNavigation.GO_BACK);
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return 2131886819;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return 2131886351;
    }
}
