/*
 * Supplies a BarcodeResultHandlerFactory to the injector by calling the stored AppModule's
 * provideBarcodeAHelper. get and the static provideBarcodeScannerConfig take the same path, so a
 * null from the module becomes a NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeResultHandler.BarcodeResultHandlerFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BarcodeScannerConfigProvider implements Provider<BarcodeResultHandlerFactory> {
    private final AppModule module;

    public BarcodeScannerConfigProvider(AppModule module) {
        this.module = module;
    }

    public static BarcodeScannerConfigProvider create(AppModule module) {
        return new BarcodeScannerConfigProvider(module);
    }

    public static BarcodeResultHandlerFactory provideBarcodeScannerConfig(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideBarcodeAHelper());
    }

    /**
     * Delegates on every call with no caching, so repeated gets reach the module each time.
     */
    @Override
    public BarcodeResultHandlerFactory get() {
        return provideBarcodeScannerConfig(module);
    }
}
