package com.cyteria.cma.aepmobileapp.utils;

import javax.inject.Inject;

/**
 * A collection of run-time utilities such as detecting whether
 * the current runtime environment is a unit test runner.
 */
public class RunnerUtils {

    public enum Runner {
        TEST,
        PRODUCTION
    }

    @Inject
    public RunnerUtils() {
    }

    /**
     * Walks the current call stack. Any JUnitCore, ParentRunner or MonitoringInstrumentation frame
     * means TEST, otherwise PRODUCTION. Code running on a thread started outside the test stack
     * reports PRODUCTION.
     */
    public Runner determineRunner() {
        RuntimeException exception = new RuntimeException();
        for (StackTraceElement st : exception.getStackTrace()) {
            if ("org.junit.runner.JUnitCore".equals(st.getClassName())) {
                return Runner.TEST;
            }
            if ("org.junit.runners.ParentRunner".equals(st.getClassName())) {
                return Runner.TEST;
            }
            if ("androidx.test.runner.MonitoringInstrumentation".equals(st.getClassName())) {
                return Runner.TEST;
            }
        }
        return Runner.PRODUCTION;
    }

}
