/*
 * Forwards each selected drawer menu item's id to the DrawerView, which decides what to show.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter.DrawerView;
import com.google.android.material.navigation.NavigationView;

/**
 * Click listener for drawer elements.
 */
public class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerView view;

    public DrawerNavigationListener(DrawerView view) {
        this.view = view;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        view.onNavigationItemSelected(item.getItemId());
        // Returning true tells the NavigationView to display the item as selected.
        return true;
    }
}
