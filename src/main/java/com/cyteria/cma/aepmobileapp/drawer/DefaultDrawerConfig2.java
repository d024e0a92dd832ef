/*
 * Drawer setup whose first screen uses the my-account title with the outages item marked, and
 * whose menu loses three items: new, account and billing navigation.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.Menu;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;

import app.providers.RemoteConfigManager;

/**
 * Alternate drawer configuration.
 * This configuration removes the new, account and billing menu items.
 */
public class DefaultDrawerConfig2 extends BaseDrawerController {
    private static final int INITIAL_FRAGMENT_TITLE = R.string.menu_my_account_a;
    /**
     * Menu item id returned as the icon id, so the outages entry is marked first.
     */
    private static final int INITIAL_FRAGMENT_DRAWER_ID = R.id.nav_outages;

    public DefaultDrawerConfig2(RemoteConfigManager remoteConfigManager) {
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
        // The three removals are independent, so their order does not matter.
        menu.removeItem(R.id.new_navigation);
        menu.removeItem(R.id.account_navigation);
        menu.removeItem(R.id.billing_navigation);
    }
}
