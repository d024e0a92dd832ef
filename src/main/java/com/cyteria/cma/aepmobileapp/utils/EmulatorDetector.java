package com.cyteria.cma.aepmobileapp.utils;

import android.os.Build;

import javax.inject.Inject;

/**
 * Reports an emulator if any check matches. That means BRAND and DEVICE both start with "generic",
 * or FINGERPRINT starts with "generic" or "unknown", or HARDWARE, MODEL, MANUFACTURER or PRODUCT
 * contains one of the listed markers. Any PRODUCT containing "sdk" already matches, which covers
 * the longer sdk entries.
 */
public class EmulatorDetector {

    @Inject
    public EmulatorDetector() {
    }

    /**
     * Determines if the app is running on an emulator or a real device.
     *
     * @return true if the app is running on an emulator, false if it's on a real device.
     */
    public boolean isEmulator() {
        // Check for generic emulator indicators (these are common properties in Android emulators)
        return !(!(Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) &&
                !Build.FINGERPRINT.startsWith("generic") &&
                !Build.FINGERPRINT.startsWith("unknown") &&
                !Build.HARDWARE.contains("goldfish") &&
                !Build.HARDWARE.contains("ranchu") &&
                !Build.MODEL.contains("google_sdk") &&
                !Build.MODEL.contains("Emulator") &&
                !Build.MODEL.contains("Android SDK built for x86") &&
                !Build.MANUFACTURER.contains("Genymotion") &&
                !Build.PRODUCT.contains("sdk_google") &&
                !Build.PRODUCT.contains("google_sdk") &&
                !Build.PRODUCT.contains("sdk") &&
                !Build.PRODUCT.contains("sdk_x86") &&
                !Build.PRODUCT.contains("sdk_gphone64_arm64") &&
                !Build.PRODUCT.contains("vbox86p") &&
                !Build.PRODUCT.contains("emulator") &&
                !Build.PRODUCT.contains("simulator"));
    }
}
