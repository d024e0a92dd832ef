/*
 * Exposes the screen's density scale factor, read from the context's display metrics; at 2.0, one
 * dp is two pixels.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class DisplayDensity {
    private final DisplayMetrics displayMetrics;

    public DisplayDensity(@NonNull Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }


    public float getDensity() {
        return this.displayMetrics.density;
    }
}
