/*
 * Drawer setup that opens on the my-appliances title with the account-summary item marked, and
 * that only removes the account navigation item from the menu.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.Menu;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

import app.providers.RemoteConfigManager;

/**
 * Alternate drawer configuration.
 * This configuration removes the account menu item.
 */
public class AlternateDrawerConfig extends BaseDrawerController {
    /**
     * String resource for the toolbar title of the first screen.
     */
    private static final int INITIAL_FRAGMENT_TITLE = R.string.menu_my_appliances;
    /**
     * Menu item id returned as the icon id, so the drawer marks the account-summary entry.
     */
    private static final int INITIAL_FRAGMENT_DRAWER_ID = R.id.nav_account_summary;

    public AlternateDrawerConfig(RemoteConfigManager remoteConfigManager){
        super(remoteConfigManager);
    }

    @Override
    public int getIconId() {
        return INITIAL_FRAGMENT_DRAWER_ID;
    }

    @Override
    public int getTitleId() {
        return INITIAL_FRAGMENT_TITLE;
    }

    @Override
    public void inflateMenu(@NonNull final Menu menu) {
        // Nothing is inflated here; the menu is already filled and this only removes one item by
        // id.
        menu.removeItem(R.id.account_navigation);
    }
}
