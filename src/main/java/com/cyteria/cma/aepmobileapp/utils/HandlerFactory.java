/*
 * Creates a Handler whose messages and runnables run on the given Looper.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {

    public Handler createHandler(Looper looper) {
        return new Handler(looper);
    }

}
