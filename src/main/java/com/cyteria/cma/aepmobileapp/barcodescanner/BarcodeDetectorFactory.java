/*
 * Builds a new vision-library barcode detector for the given context, using the builder's default
 * settings.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.content.Context;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

/**
 * Creates a barcode detector
 */

public class BarcodeDetectorFactory {

    public Detector<Barcode> createDetector(Context context) {

        return new BarcodeDetector.Builder(context).build();
    }
}
