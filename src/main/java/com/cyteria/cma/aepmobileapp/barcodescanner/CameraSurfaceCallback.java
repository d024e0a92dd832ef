/*
 * Ties the camera's lifetime to the preview surface. When the surface is created, the camera
 * starts drawing onto it. The processor then receives the actual preview size so that its frame
 * check can scale coordinates, and the listener is told the camera is running. A permission or I/O
 * failure while starting is logged to crash reporting, and the later steps are skipped. Destroying
 * the surface stops the camera.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.view.SurfaceHolder;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Surface callback that auto manages the starting and stopping of the camera
 * based on the creation / destruction of the hosting surface.
 */
public class CameraSurfaceCallback implements SurfaceHolder.Callback {

    private final CameraSource cameraSource;

    private final BarcodeScanProcessor processor;
    private final CameraStartedListener cameraStartedCallback;
    CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();

    public CameraSurfaceCallback(CameraSource cameraSource, BarcodeScanProcessor processor, CameraStartedListener cameraStartedCallback) {

        this.cameraSource = cameraSource;
        this.processor = processor;
        this.cameraStartedCallback = cameraStartedCallback;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            cameraSource.start(surfaceHolder);
            // This runs only after start succeeds, because the camera chooses its preview size
            // when it starts.
            processor.setPreviewSize(cameraSource.getPreviewSize());
            cameraStartedCallback.onCameraStarted();
        } catch (SecurityException | IOException e) {
            // The exception is swallowed, so the listener is not notified and the processor
            // receives no preview size.
            crashlyticsWrapper.logException(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        cameraSource.stop();
    }

    public interface CameraStartedListener {

        void onCameraStarted();
    }

    public static class CameraSurfaceCallbackFactory {

        CameraSurfaceCallback create(CameraSource cameraSource, BarcodeScanProcessor
                processor, CameraStartedListener cameraStartedCallback) {

            return new CameraSurfaceCallback(cameraSource, processor, cameraStartedCallback);
        }
    }
}
