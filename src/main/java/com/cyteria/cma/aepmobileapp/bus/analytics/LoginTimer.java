/*
 * Measures elapsed wall-clock milliseconds through one shared instance that is created lazily.
 * start() sets the mark, and complete() returns the time since the last start, or since the
 * instance was created.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import java.util.Calendar;

public class LoginTimer {

    private static LoginTimer instance;

    /**
     * The field is static, so the mark is shared across the process even though it is set through
     * the instance.
     */
    static long startTime;

    private LoginTimer() {
        startTime = getTimeInMillis();
    }

    public static LoginTimer getInstance() {
        // Only the first call creates the instance and sets startTime; later calls return the same
        // object without resetting the mark.
        if (instance == null) {
            instance = new LoginTimer();
        }
        return instance;
    }

    private static long getTimeInMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * This call does not reset the mark, so later calls return larger values; if start() runs at
     * 1000 ms and this runs at 3500 ms, it returns 2500.
     */
    public Long complete() {
        return getTimeInMillis() - startTime;
    }

    public void start() {
        startTime = getTimeInMillis();
    }
}
