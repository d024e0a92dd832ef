/*
 * Creates the ActionBarDrawerToggle that links a toolbar to a drawer layout, kept as its own
 * factory object so callers can be handed a different creator.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.app.Activity;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggleFactory {
    /**
     * The two string resources are the accessibility descriptions for the open and close actions.
     */
    public ActionBarDrawerToggle createDrawerToggle(Activity drawerActivity, DrawerLayout drawer, Toolbar toolbar, @StringRes int openDrawer, @StringRes int closeDrawer) {
        return new ActionBarDrawerToggle(
            drawerActivity, drawer, toolbar, openDrawer, closeDrawer);
    }
}
