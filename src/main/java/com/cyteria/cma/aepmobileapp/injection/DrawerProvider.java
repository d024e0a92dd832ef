/*
 * Supplies a DrawerPresenter.DrawerPresenterFactory straight from AppModule.drawerHelper, which
 * takes no arguments. Each get call asks the module again, and checkNotNullFromProvides turns a
 * null result into a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DrawerProvider implements Provider<DrawerPresenter.DrawerPresenterFactory> {
    private final AppModule module;

    public DrawerProvider(AppModule module) {
        this.module = module;
    }

    public static DrawerProvider create(AppModule module) {
        return new DrawerProvider(module);
    }

    public static DrawerPresenter.DrawerPresenterFactory provideDrawer(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.drawerHelper());
    }

    @Override
    public DrawerPresenter.DrawerPresenterFactory get() {
        return provideDrawer(module);
    }
}
