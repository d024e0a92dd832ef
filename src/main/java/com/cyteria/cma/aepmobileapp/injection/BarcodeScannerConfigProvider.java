package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeResultHandler.BarcodeResultHandlerFactory;

import javax.inject.Provider;

/**
 * Supplies a BarcodeResultHandlerFactory from AppModule.provideBarcodeAHelper, which takes no
 * dependencies.
 */
public final class BarcodeScannerConfigProvider implements Provider<BarcodeResultHandlerFactory> {
    private final AppModule module;

    public BarcodeScannerConfigProvider(AppModule module) {
        this.module = module;
    }

    public static BarcodeScannerConfigProvider create(AppModule module) {
        return new BarcodeScannerConfigProvider(module);
    }

    public static BarcodeResultHandlerFactory provideBarcodeScannerConfig(AppModule instance) {
        return I0.b_2.c(
                instance.provideBarcodeAHelper());
    }

    @Override
    public BarcodeResultHandlerFactory get() {
        // Calls the module on every request.
        return provideBarcodeScannerConfig(module);
    }
}
