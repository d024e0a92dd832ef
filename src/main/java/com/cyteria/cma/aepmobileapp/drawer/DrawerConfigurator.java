/*
 * Wires a drawer layout to its toolbar toggle and its navigation menu. The toggle comes from the
 * stored DrawerToggleFactory with the open and close drawer strings and is registered as a drawer
 * listener, and the stored listener receives menu selections.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Configures the navigation drawer toggle and item listener.
 */
public class DrawerConfigurator {

    final DrawerToggleFactory toggleFactory;
    DrawerNavigationListener listener;

    public DrawerConfigurator(DrawerToggleFactory toggleFactory,
        DrawerNavigationListener listener) {
        this.toggleFactory = toggleFactory;
        this.listener = listener;
    }

    public ActionBarDrawerToggle configureDrawer(Activity activity, DrawerLayout drawerLayout,
        Toolbar toolbar, @NonNull NavigationView navigationView) {
        ActionBarDrawerToggle toggle = toggleFactory.createDrawerToggle(activity, drawerLayout,
            toolbar, R.string.open_drawer, R.string.close_drawer);

        // Registering the toggle lets it follow drawer slides and open or close changes.
        drawerLayout.addDrawerListener(toggle);

        // Without this, taps on menu entries reach no handler.
        navigationView.setNavigationItemSelectedListener(listener);

        return toggle;
    }
}
