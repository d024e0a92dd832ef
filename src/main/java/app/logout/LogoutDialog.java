/*
 * Base for dialogs whose buttons post a LogoutEvent on the bus: commandFor wraps a
 * LogoutNavigation in a Command. Unless a subclass overrides it, the primary action uses
 * DO_NOTHING navigation.
 */
package app.logout;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public abstract class LogoutDialog extends BaseActionDialog {
    /**
     * The lambda defers posting until invoke, so building the Command has no side effect.
     */
    protected final Command commandFor(final LogoutNavigation logoutNavigation) {
        return () -> postLogoutEvent(logoutNavigation);
    }

    private void postLogoutEvent(final LogoutNavigation logoutNavigation) {
        bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, logoutNavigation));
    }

    @Override
    protected Command getPrimaryAction() {
        return commandFor(LogoutNavigation.DO_NOTHING);
    }
}
