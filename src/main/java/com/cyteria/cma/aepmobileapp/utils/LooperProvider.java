/*
 * Returns the main thread's Looper or the calling thread's Looper, which is null if that thread
 * has none.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.os.Looper;

public class LooperProvider {

    public Looper getMainLooper() {
        return Looper.getMainLooper();
    }

    public Looper getCurrentLooper() {
        return Looper.myLooper();
    }

}
