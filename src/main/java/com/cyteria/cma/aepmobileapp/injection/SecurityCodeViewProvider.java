/*
 * Provides a SecurityCodeView Factory by calling the stored AppModule's provideSecurityCodeHelper.
 * get and the static provideSecurityCodeView share that path and its null check, which throws a
 * NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class SecurityCodeViewProvider implements Provider<Factory> {
    private final AppModule module;

    public SecurityCodeViewProvider(AppModule module) {
        this.module = module;
    }

    public static SecurityCodeViewProvider create(AppModule module) {
        return new SecurityCodeViewProvider(module);
    }

    public static Factory provideSecurityCodeView(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideSecurityCodeHelper());
    }

    /**
     * Nothing is cached; every call reaches the module again.
     */
    @Override
    public Factory get() {
        return provideSecurityCodeView(module);
    }
}
