/*
 * Supplies an InputDialogShower to the injector by calling the stored AppModule's
 * provideActivityPHelper. get and the static provideActivity follow the same path, so a null from
 * the module surfaces as a NullPointerException in both.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ActivityProvider2 implements Provider<InputDialogShower> {
    private final AppModule module;

    public ActivityProvider2(AppModule module) {
        this.module = module;
    }

    public static ActivityProvider2 create(AppModule module) {
        return new ActivityProvider2(module);
    }

    public static InputDialogShower provideActivity(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideActivityPHelper());
    }

    /**
     * The module is asked again on every call, because nothing is cached here.
     */
    @Override
    public InputDialogShower get() {
        return provideActivity(module);
    }
}
