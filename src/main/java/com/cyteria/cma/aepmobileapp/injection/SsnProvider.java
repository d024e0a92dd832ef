/*
 * Supplies an SsnLayoutFactory to the injector through the stored AppModule's provideSsnHelper.
 * get goes through the static provideSsn, which throws a NullPointerException when the module
 * returns null.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnLayout.SsnLayoutFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class SsnProvider implements Provider<SsnLayoutFactory> {
    private final AppModule module;

    public SsnProvider(AppModule module) {
        this.module = module;
    }

    public static SsnProvider create(AppModule module) {
        return new SsnProvider(module);
    }

    public static SsnLayoutFactory provideSsn(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideSsnHelper());
    }

    /**
     * Asks the module on each call, with no caching.
     */
    @Override
    public SsnLayoutFactory get() {
        return provideSsn(module);
    }
}
