/*
 * Supplies PhoneDialer objects from AppModule.provideUtilsHelper, calling the module on each get
 * with no caching; a null result becomes a NullPointerException. ApplicationComponent also has an
 * inject overload for PhoneDialer.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class UtilsProvider2 implements Provider<PhoneDialer> {
    private final AppModule module;

    public UtilsProvider2(AppModule module) {
        this.module = module;
    }

    public static UtilsProvider2 create(AppModule module) {
        return new UtilsProvider2(module);
    }

    public static PhoneDialer provideUtils(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUtilsHelper());
    }

    @Override
    public PhoneDialer get() {
        return provideUtils(module);
    }
}
