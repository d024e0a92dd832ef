package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the barcode scanner from a Find Account field: with the camera permission it starts the
 * scanner for a result under request code 1, else it asks for the permission first.
 */
public class BarcodeScannerLauncher implements View.OnClickListener {

    /**
     * The request code FindAccountBarcodeHandler looks for when the scanner returns.
     */
    public static final int SCAN_REQUEST_CODE = 1;

    @Inject
    BarcodePermissionHelper permissionHelper;
    @Inject
    EventBus bus;

    private final Fragment fragment;
    private final boolean isSecurityFlow;

    public BarcodeScannerLauncher(@NonNull Fragment fragment, boolean isSecurityFlow) {
        this.fragment = fragment;
        this.isSecurityFlow = isSecurityFlow;
        CommonUtils.getAppComponent(fragment.requireActivity()).inject(this);
    }

    @Override
    public void onClick(View view) {
        if (!permissionHelper.hasCameraPermission(fragment.requireActivity())) {
            permissionHelper.requestCameraPermission(fragment);
            return;
        }
        Class<? extends BaseActivity> scanner = isSecurityFlow
                ? AuthenticatedBarcodeScannerActivityQtn.class
                : UnauthenticatedBarcodeScannerActivityQtn.class;
        bus.post(new StartNewActivityForResultEvent(scanner, null, null, SCAN_REQUEST_CODE));
    }
}
