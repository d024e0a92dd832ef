/*
 * Builds a DrawerConfigurator from a new toggle factory and a listener that reports selections to
 * the given activity.
 */
package com.cyteria.cma.aepmobileapp.drawer;

class DrawerConfiguratorFactory {

    public DrawerConfigurator createConfigurator(DrawerActivity activity) {
        DrawerToggleFactory toggleFactory = new DrawerToggleFactory();
        DrawerNavigationListener listener = new DrawerNavigationListener(activity);
        return new DrawerConfigurator(toggleFactory, listener);
    }
}
