/*
 * Lost-password dialog: the primary call-us button posts a logout event with CALL_US navigation,
 * and the secondary OK button posts DO_NOTHING navigation. Both actions go through
 * LogoutDialog.commandFor, so either choice emits a LogoutEvent with no message.
 */
package app.logout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;

import app.commands.Command;

public class CallUsLogoutDialog extends LogoutDialog {

    @Override
    protected int getTitleRes() {
        return R.string.loss_of_password;
    }

    @Override
    protected int getMessageRes() {
        return R.string.contact_your_companys_human_resources_department_to_reset_your_password;
    }

    @Override
    protected Command getPrimaryAction() {
        return commandFor(LogoutNavigation.CALL_US);
    }

    @Override
    protected Command getSecondaryAction() {
        return commandFor(LogoutNavigation.DO_NOTHING);
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.call_us;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.ok;
    }
}
