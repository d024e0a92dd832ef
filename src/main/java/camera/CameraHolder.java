/*
 * Gives read and write access to the Camera.Parameters of the Camera that a Play Services
 * CameraSource holds internally. The constructor finds that Camera once, by reflection, and keeps
 * it. The getter and setter pass straight through to it. The nested factory builds holders through
 * an instance method instead of a direct constructor call.
 */
package camera;

import android.hardware.Camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.google.android.gms.vision.CameraSource;

import java.lang.reflect.Field;

public class CameraHolder {
    private static final String NO_CAMERA_FOUND = "NO CAMERA FOUND";
    /**
     * Set once in the constructor and null when findCamera found no readable Camera-typed field.
     */
    private final Camera camera;
    private CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();

    public static class CameraHolderFactory {
        public CameraHolder create(CameraSource cameraSource) {
            return new CameraHolder(cameraSource);
        }
    }

    public CameraHolder(CameraSource cameraSource) {
        this.camera = findCamera(cameraSource);
    }

    @NonNull
    public Camera.Parameters getParameters() {
        return this.camera.getParameters();
    }

    public void setParameters(@NonNull Camera.Parameters parameters) {
        this.camera.setParameters(parameters);
    }

    // CameraSource does not expose its Camera, so it is read through reflection.
    @Nullable
    private Camera findCamera(@NonNull CameraSource cameraSource) {
        // The first Camera-typed field that reads without error is returned. If reading it throws
        // IllegalAccessException, the exception is logged and the scan goes on to later fields.
        for (Field f : CameraSource.class.getDeclaredFields()) {
            if (Camera.class == f.getType()) {
                f.setAccessible(true);
                try {
                    return (Camera) f.get(cameraSource);
                } catch (IllegalAccessException e) {
                    this.crashlyticsWrapper.logException(e);
                }
            }
        }
        // Reached only when no Camera-typed field could be read; the log line is recorded before
        // null is returned.
        this.crashlyticsWrapper.log(NO_CAMERA_FOUND);
        return null;
    }
}
