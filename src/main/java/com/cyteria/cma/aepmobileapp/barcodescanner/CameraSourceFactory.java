/*
 * Builds a CameraSource on the back camera with autofocus on, requesting 15 frames per second and
 * passing each frame to the given detector.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.content.Context;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;

/**
 * Builds the back camera feed that hands its frames to a detector.
 */
public class CameraSourceFactory {

    /**
     * Only a requested rate; the camera may deliver frames at a different rate.
     */
    private static final float REQUESTED_FPS = 15.0f;

    public CameraSource create(Context context, Detector<?> detector) {
        return new CameraSource.Builder(context, detector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setAutoFocusEnabled(true)
                .setRequestedFps(REQUESTED_FPS)
                .build();
    }
}
