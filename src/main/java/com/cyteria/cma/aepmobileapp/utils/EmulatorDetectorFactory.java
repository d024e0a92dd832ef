/*
 * Supplies EmulatorDetector instances: get and createEmulatorDetector build a new detector on each
 * call, while getInstance returns one shared factory.
 */
package com.cyteria.cma.aepmobileapp.utils;

import javax.inject.Provider;

public final class EmulatorDetectorFactory implements Provider {

    @Override
    public EmulatorDetector get() {
        return createEmulatorDetector();
    }

    public static EmulatorDetectorFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static EmulatorDetector createEmulatorDetector() {
        return new EmulatorDetector();
    }

    // A static inner class for lazy initialization
    private static final class InstanceHolder {
        /**
         * The JVM runs this initializer once, on first use of the holder, so concurrent first
         * calls still get the same instance.
         */
        private static final EmulatorDetectorFactory INSTANCE = new EmulatorDetectorFactory();

        static EmulatorDetectorFactory getInstance() {
            return INSTANCE;
        }
    }
}
