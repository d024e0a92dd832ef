/*
 * Adds to the shared billing marker logic an offset that puts the marker's left edge at the
 * selected point and centers it vertically on that point.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * SCB presentation helper
 */
public class ScbBillingMarkerImpl extends AbstractBillingMarker {

    public MPPointF computeScbOffset(@NonNull MarkerView markerView) {
        MPPointF p = new MPPointF(0, -(markerView.getHeight() / 2));
        return p;
    }
}
