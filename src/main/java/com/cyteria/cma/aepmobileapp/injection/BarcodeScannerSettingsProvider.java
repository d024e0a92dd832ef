/*
 * Supplies a BarcodeLocationTranslatorFactory to the injector from the AppModule's
 * barcodeLocationTranslatorFactory method. get and the static provideBarcodeScannerSettings share
 * one path, so a null result throws a NullPointerException either way.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeLocationTranslatorFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BarcodeScannerSettingsProvider
        implements Provider<BarcodeLocationTranslatorFactory> {
    private final AppModule module;

    public BarcodeScannerSettingsProvider(AppModule module) {
        this.module = module;
    }

    public static BarcodeScannerSettingsProvider create(AppModule module) {
        return new BarcodeScannerSettingsProvider(module);
    }

    public static BarcodeLocationTranslatorFactory provideBarcodeScannerSettings(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.barcodeLocationTranslatorFactory());
    }

    /**
     * Each call goes back to the module; this class keeps no instance of its own.
     */
    @Override
    public BarcodeLocationTranslatorFactory get() {
        return provideBarcodeScannerSettings(module);
    }
}
