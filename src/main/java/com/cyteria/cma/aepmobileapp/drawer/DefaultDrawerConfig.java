/*
 * Default drawer settings: getIconId returns the account-summary menu item id and getTitleId a
 * fixed title resource. The remote config manager is passed to BaseDrawerController, and
 * inflateMenu adds no items.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.Menu;

import com.cyteria.cma.aepmobileapp.R;

import app.providers.RemoteConfigManager;

/**
 * Provide default drawer configuration
 */

public class DefaultDrawerConfig extends BaseDrawerController {

    private static final int INITIAL_FRAGMENT_TITLE = 2131887076;
    private static final int INITIAL_FRAGMENT_DRAWER_ID = R.id.nav_account_summary;

    public DefaultDrawerConfig(RemoteConfigManager configManager) {
        super(configManager);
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
    public void inflateMenu(Menu menu) {

    }
}
