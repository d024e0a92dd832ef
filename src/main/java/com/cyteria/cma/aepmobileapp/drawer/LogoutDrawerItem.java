package com.cyteria.cma.aepmobileapp.drawer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

/**
 * Extending DrawerItem, for use with configurator for special handling of Logout icon
 */

class LogoutDrawerItem extends DrawerItem {
    IntentFactory intentFactory = new IntentFactory();

    public LogoutDrawerItem() {
        // This item has no fragment, so fragmentController stays null. That is why navigate must
        // stay overridden.
        super(LoginActivityQtn.class);
    }

    @Override
    public Boolean shouldCloseDrawer() {
        return false;
    }

    /**
     * Instead of doing the standard navigation, dispatch a Logout Event so everyone can take the
     * appropriate action
     */
    @Override
    protected void navigate(@NonNull DrawerActivityQtn activity) {
        // Posts a logout event instead of opening the target class, leaving the response to the
        // event's subscribers.
        activity.getBus().post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
    }
}
