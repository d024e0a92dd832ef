/*
 * Creates a linear-layout overlay and, in its constructor, hands itself to a new
 * FingerprintOverlayController, which injects dependencies, inflates content and wires the
 * buttons.
 */
package com.cyteria.cma.aepmobileapp.biometric.overlay;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

/**
 * Overlay view offering fingerprint enrollment.
 */
public class FingerprintOverlayView extends CmaLinearLayout {
    FingerprintOverlayController impl;

    public FingerprintOverlayView(final Context context) {
        super(context, null);
        this.impl = new FingerprintOverlayController();
        // This runs after super(), so the controller inflates into a view that is already
        // constructed.
        impl.attachView(this);
    }

    public static class FingerprintOverlayViewFactory {
        public FingerprintOverlayView create(final Context context) {
            return new FingerprintOverlayView(context);
        }
    }

}
