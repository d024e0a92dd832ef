/*
 * Logout dialog titled from the not-your-account string: the primary call-us button posts CALL_US
 * navigation and the secondary cancel button posts DO_NOTHING, both as message-less LogoutEvents
 * built by commandFor. Its message is returned as a literal integer rather than an R constant.
 */
package app.logout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ReturnToCallUsDialog extends LogoutDialog {

    @Override
    protected int getTitleRes() {
        return R.string.notyour_account;
    }

    @Override
    protected int getMessageRes() {
        return 2131886124;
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
        return R.string.cancel;
    }
}
