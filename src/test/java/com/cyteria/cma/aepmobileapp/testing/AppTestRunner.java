package com.cyteria.cma.aepmobileapp.testing;

import java.security.Security;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric with the device's key store stand-in registered before the app's Application starts, and a
 * default handler for uncaught exceptions of background threads, as a device has (with none, the crash
 * reporter ends the JVM); it prints them.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("Uncaught in " + thread.getName());
                e.printStackTrace();
            });
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
