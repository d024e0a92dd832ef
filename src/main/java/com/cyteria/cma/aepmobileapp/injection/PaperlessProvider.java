/*
 * Supplies PaperlessTermsLayout.PaperlessTermsLayoutFactory objects from the no-argument
 * AppModule.paperlessFactory. get() calls the module each time and keeps nothing, and a null
 * result becomes a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class PaperlessProvider implements Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> {
    private final AppModule module;

    public PaperlessProvider(AppModule module) {
        this.module = module;
    }

    public static PaperlessProvider create(AppModule module) {
        return new PaperlessProvider(module);
    }

    /**
     * Static, so code holding only the module can get a factory without creating a provider.
     */
    public static PaperlessTermsLayout.PaperlessTermsLayoutFactory providePaperless(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.paperlessFactory());
    }

    @Override
    public PaperlessTermsLayout.PaperlessTermsLayoutFactory get() {
        return providePaperless(module);
    }
}
