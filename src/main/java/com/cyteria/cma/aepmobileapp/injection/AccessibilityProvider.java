/*
 * Supplies AccessibilityHelper objects by taking a Context from contextProvider on each get call
 * and handing it to AppModule.AccessibilityHelper. Nothing is cached, so every get repeats the
 * module call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AccessibilityProvider implements Provider<AccessibilityHelper> {

    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AccessibilityProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccessibilityHelper get() { return provideAccessibility(module, contextProvider.get()); }

    public static AccessibilityHelper provideAccessibility(AppModule instance, Context context) {
        // A null from the module is turned into a NullPointerException by
        // checkNotNullFromProvides, so callers get an exception instead of a null helper.
        return Preconditions.checkNotNullFromProvides(instance.AccessibilityHelper(context));
    }

    public static AccessibilityProvider create(AppModule name, Provider<Context> contextProvider) {
        return new AccessibilityProvider(name, contextProvider);
    }
}
