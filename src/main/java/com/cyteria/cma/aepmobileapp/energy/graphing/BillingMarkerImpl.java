/*
 * Adds to the shared billing marker logic an offset that centers the marker horizontally over the
 * selected point and places it fully above it.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * BillingMarker presentation helper
 */
public class BillingMarkerImpl extends AbstractBillingMarker {

    public MPPointF computeBillingOffset(@NonNull MarkerView markerView) {
        // Integer division on the width; e.g. width 201 and height 80 give the offset (-100, -80).
        MPPointF p = new MPPointF(-(markerView.getWidth() / 2), -markerView.getHeight());
        return p;
    }

}
