/*
 * Logout confirmation dialog built on MenuOptionBase. It overrides the title, message, button
 * label and primary action, so none of the base defaults remain.
 */
package actions;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.logout.NavigateToLoginEvent;

import app.commands.Command;

import app.dialogs.MenuOptionBase;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class LogoutItem extends MenuOptionBase {

    private void postLogout() {
        // Requests navigation to login with LogoutMessaging.NO_MESSAGE and
        // LogoutNavigation.DO_NOTHING. Whatever handles NavigateToLoginEvent decides what these
        // two values mean.
        bus.post(new NavigateToLoginEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
    }

    @StringRes
    @Override
    protected int getMessageRes() {
        return R.string.logout_message;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::postLogout;
    }

    @StringRes
    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.logout_button;
    }

    @StringRes
    @Override
    protected int getTitleRes() { return R.string.logout_title; }

}
