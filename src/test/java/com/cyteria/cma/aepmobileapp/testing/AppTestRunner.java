package com.cyteria.cma.aepmobileapp.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Security;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.robolectric.internal.bytecode.Sandbox;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric with the device's key store stand-in registered before the app's Application starts, and a
 * default handler for uncaught exceptions of background threads, as a device has (with none, the crash
 * reporter ends the JVM); it prints them.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        // The Android runtime's name: HTTP clients then hand their callbacks to the main looper as on a device.
        System.setProperty("java.vm.name", "Dalvik");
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

    /**
     * Each test is a fresh start of the app's process: the process-wide default event bus, which the
     * previous test's app left its subscribers on, goes before the next Application is created.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Field defaultBus = sandbox.bootstrappedClass(EventBus.class).getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
