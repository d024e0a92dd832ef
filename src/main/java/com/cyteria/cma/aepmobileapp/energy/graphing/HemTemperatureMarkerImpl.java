/*
 * Adds to the temperature marker logic an offset that centers the marker horizontally over the
 * selected point and places it fully above it.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * presentation helper
 */
public class HemTemperatureMarkerImpl extends AbstractHemTemperatureMarker {

    public MPPointF computeHemOffset(@NonNull MarkerView markerView) {
        MPPointF p = new MPPointF(-(markerView.getWidth() / 2), -markerView.getHeight());
        return p;
    }
}
