/*
 * Produces a RegionalUtilitySetter by passing an Android Context, taken from an injected provider,
 * to the AppModule's opcoJVM method. get() resolves the Context, then calls the static
 * provideOpco, which rejects a null result with a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilitySetter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class OpcoProvider implements Provider {
    private final AppModule module;
    /**
     * This is held as a provider, so the Context is looked up on each get() call.
     */
    private final Provider<Context> contextProvider;

    public OpcoProvider(final AppModule appModule, final Provider<Context> context) {
        module = appModule;
        contextProvider = context;
    }

    @Override
    public RegionalUtilitySetter get() {
        return provideOpco(module, contextProvider.get());
    }

    public static OpcoProvider create(AppModule appModule, Provider<Context> context) {
        return new OpcoProvider(appModule, context);
    }

    public static RegionalUtilitySetter provideOpco(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.opcoJVM(context));
    }
}
