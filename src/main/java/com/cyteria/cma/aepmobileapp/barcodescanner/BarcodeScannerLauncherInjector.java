/*
 * Sets the two @Inject fields of a BarcodeScannerLauncher directly. This works because those
 * fields are package-private and this class is in the same package.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected fields of a BarcodeScannerLauncher.
 */
public final class BarcodeScannerLauncherInjector {

    private BarcodeScannerLauncherInjector() {
    }

    public static void injectPermissionHelper(BarcodeScannerLauncher instance, BarcodePermissionHelper permissionHelper) {
        instance.permissionHelper = permissionHelper;
    }

    public static void injectBus(BarcodeScannerLauncher instance, EventBus bus) {
        instance.bus = bus;
    }
}
