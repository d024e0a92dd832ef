/*
 * Forwards debug and error messages to the Android log; each method returns what Log returns, or 0
 * without logging when the static active flag is false.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.util.Log;

/**
 * Wrapper for Android logging commands
 */
public class Logger {
    private static boolean active = true;

    public int debug(String category, String message) {
        return active ? Log.d(category, message) : 0;
    }

    public int error(String category, String message) {
        return active ? Log.e(category, message) : 0;
    }

    public int errorWithThrowable(String category, String message, Throwable throwable) {
        return active ? Log.e(category, message, throwable) : 0;
    }
}
