/*
 * Switches the camera torch by reading the held camera's parameters, setting the flash mode to
 * torch or off, and writing them back; the on flag tracks the last state set through this class,
 * and toggle flips it.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.hardware.Camera;

import androidx.annotation.NonNull;

import camera.CameraHolder;

/**
 * Turns the camera's torch on and off while the scanner runs.
 */
public class CmaFlashlight {

    private final CameraHolder cameraHolder;
    private boolean on;

    public CmaFlashlight(@NonNull CameraHolder cameraHolder) {
        this.cameraHolder = cameraHolder;
    }

    public boolean isOn() {
        return on;
    }

    public void toggle() {
        setOn(!on);
    }

    public void setOn(boolean on) {
        Camera.Parameters parameters = cameraHolder.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        cameraHolder.setParameters(parameters);
        // Updated only after setParameters returns, so if that call throws, the flag keeps its old
        // value.
        this.on = on;
    }

    public static class CmaFlashlightFactory {

        public CmaFlashlight create(@NonNull CameraHolder cameraHolder) {
            return new CmaFlashlight(cameraHolder);
        }
    }
}
