/*
 * Provides a BarcodeDetectorFactory by delegating to the stored AppModule's provideBarcodeCHelper.
 * Both get and the static provideBarcodeScanner run that call through a null check that throws a
 * NullPointerException on null.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectorFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BarcodeScannerProvider2 implements Provider<BarcodeDetectorFactory> {
    private final AppModule module;

    public BarcodeScannerProvider2(AppModule module) {
        this.module = module;
    }

    public static BarcodeScannerProvider2 create(AppModule module) {
        return new BarcodeScannerProvider2(module);
    }

    public static BarcodeDetectorFactory provideBarcodeScanner(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideBarcodeCHelper());
    }

    /**
     * There is no caching: each call invokes the module method again.
     */
    @Override
    public BarcodeDetectorFactory get() {
        return provideBarcodeScanner(module);
    }
}
