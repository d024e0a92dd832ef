package com.cyteria.cma.aepmobileapp.testing;

import java.security.Security;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/** Robolectric with the device's key store stand-in registered before the app's Application starts. */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
