package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

/**
 * Holds the device density taken from the given display density.
 */
public class DensityHolder {

    // for density-independent pixels
    // 1 dp = 1 pixel at 160 dpi Android screen (default)
    // 2 dp = 2 pixels at 160 dpi Android screen
    // 3 dp = 6 pixels at 320 dpi
    // 4 dp = 16 pixels at 640 dpi
    // scale factors
    // 120dpi = .75
    // 160dpi = 1.0
    // 213dpi = 1.33
    // 240dpi = 1.5
    // 320dpi = 2.0
    // 480dpi = 3.0
    // 640dpi = 4.0
    private final float density;

    /**
     * Takes the density once at construction. The field is final and never read again from the
     * display.
     */
    public DensityHolder(@NonNull DisplayDensity displayDensity) {
        density = displayDensity.getDensity();
    }

}
