/*
 * Each call returns a new translator bound to the given canvas view, focus frame and camera
 * preview size. Creation goes through this object because the processor receives it by injection.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.view.SurfaceView;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.google.android.gms.common.images.Size;

/**
 * Creates BarcodeLocationTranslators
 */
public class BarcodeLocationTranslatorFactory {

    public BarcodeLocationTranslator create(SurfaceView canvasFrame, CmaLinearLayout focusFrame,
                                            Size landscapedResolution) {

        return new BarcodeLocationTranslator(canvasFrame, focusFrame, landscapedResolution);
    }

}
