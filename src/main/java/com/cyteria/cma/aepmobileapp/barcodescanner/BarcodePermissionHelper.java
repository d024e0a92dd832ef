package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.CameraRequestPermissionAction;

import org.greenrobot.eventbus.EventBus;

/**
 * Checks and asks for the camera permission the barcode scanner needs. The answer comes back to
 * the fragment that asked, which hands it to onRequestPermissionsResult.
 */
public class BarcodePermissionHelper {

    public static final int CAMERA_PERMISSION_REQUEST_CODE = 2;

    private final PermissionChecker permissionChecker;
    private final EventBus bus;

    public BarcodePermissionHelper(PermissionChecker permissionChecker, EventBus bus) {
        this.permissionChecker = permissionChecker;
        this.bus = bus;
    }

    public boolean hasCameraPermission(@NonNull Activity activity) {
        return permissionChecker.checkPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestCameraPermission(@NonNull Fragment fragment) {
        bus.post(new CameraRequestPermissionAction());
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    /**
     * True only for this helper's request when the camera permission was granted.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        return requestCode == CAMERA_PERMISSION_REQUEST_CODE
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    public boolean shouldShowRationale(Activity activity) {
        return permissionChecker.shouldShowRationale(activity, Manifest.permission.CAMERA);
    }
}
