/*
 * Builds the scan pipeline in initView: the camera source feeds frames to a barcode detector, and
 * the detector's processor, made with the bus, reports what it reads. The preview surface's holder
 * gets a callback holding the camera source, the processor and this screen. When that callback
 * reports that the camera has started, the torch is built over it. startScanning and stopScanning
 * turn scanning on and off through the presenter and the bus. A valid scan or a non-empty typed
 * entry finishes with RESULT_OK; an invalid scan only shows a toast.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity2;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import camera.CameraHolder;
import haptics.VibratorProvider;

/**
 * The barcode scanner: runs the back camera into a barcode detector, lights the torch on demand
 * and returns the meter number read (or typed in by hand) to the caller under BARCODE_KEY.
 * Subclasses inject themselves and give the security context.
 */
public abstract class BarcodeScannerScreen extends BaseActivity2 implements
        BarcodeScannerActivityPresenter.BarcodeScannerActivityView, CameraSurfaceCallback.CameraStartedListener {

    public static final String BARCODE_KEY = "BARCODE_KEY";
    private static final long VIBRATE_MILLIS = 200L;

    /**
     * The factories are package-private and not final, so code in this package can swap any of
     * them before initView or createPresenter reads it.
     */
    CameraSourceFactory cameraSourceFactory = new CameraSourceFactory();
    BarcodeDetectorFactory barcodeDetectorFactory = new BarcodeDetectorFactory();
    CameraSurfaceCallback.CameraSurfaceCallbackFactory cameraSurfaceCallbackFactory =
            new CameraSurfaceCallback.CameraSurfaceCallbackFactory();
    BarcodeScanProcessorFactory barcodeProcessorFactory = new BarcodeScanProcessorFactory();
    VibratorProvider vibratorProvider = new VibratorProvider();
    BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory scannerPresenterFactory =
            new BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory();
    CmaFlashlight.CmaFlashlightFactory flashlightFactory = new CmaFlashlight.CmaFlashlightFactory();
    CameraHolder.CameraHolderFactory cameraHolderFactory = new CameraHolder.CameraHolderFactory();

    private BarcodeScannerActivityPresenter scannerPresenter;
    private CameraSource cameraSource;
    private BarcodeScanProcessor processor;
    /**
     * Stays null until onCameraStarted runs, so a tap on the torch button before the camera starts
     * does nothing.
     */
    @Nullable
    private CmaFlashlight flashlight;
    private EditText manualEntry;

    @Override
    protected void initView(Bundle savedInstanceState) {
        qtn.setContentView(R.layout.activity_barcode_scanner);

        Detector<Barcode> detector = barcodeDetectorFactory.createDetector(qtn.getApplicationContext());
        processor = barcodeProcessorFactory.create(qtn, bus);
        detector.setProcessor(processor);
        cameraSource = cameraSourceFactory.create(qtn.getApplicationContext(), detector);

        SurfaceView preview = qtn.findViewById(R.id.flData);
        preview.getHolder().addCallback(cameraSurfaceCallbackFactory.create(cameraSource, processor, this));

        qtn.findViewById(R.id.barcode_scanner_flashlight).setOnClickListener(view -> toggleFlashlight());
        manualEntry = qtn.findViewById(R.id.barcode_scanner_manual_entry);
        // The lambda's result tells the text field whether the editor action was handled. An empty
        // entry returns false and leaves the default handling in place.
        manualEntry.setOnEditorActionListener((view, actionId, event) -> submitManualEntry());
        qtn.findViewById(R.id.barcode_scanner_manual_entry_button).setOnClickListener(view -> showManualEntry());
    }

    @Override
    protected ActivityPresenter createPresenter() {
        // Also kept in a field as its concrete type, which submitManualEntry uses to call
        // trackManualEntry.
        scannerPresenter = scannerPresenterFactory.create(bus, qtn.getApplicationContext(), this);
        scannerPresenter.setSecureFlag(qtn);
        return scannerPresenter;
    }

    /**
     * The camera only holds a device once started, so the torch is wired up here.
     */
    @Override
    public void onCameraStarted() {
        flashlight = flashlightFactory.create(cameraHolderFactory.create(cameraSource));
    }

    @Override
    public void showBarcodeResult(@Nullable BarcodeValidationResult barcodeValidationResult) {
        // A null or invalid result only shows a toast and posts nothing, so scanning stays on. A
        // valid one posts ScannerStoppedEvent, buzzes for VIBRATE_MILLIS if the device has a
        // vibrator, then returns the value.
        if (barcodeValidationResult != null && barcodeValidationResult.isValid()) {
            bus.post(new ScannerStoppedEvent());
            Vibrator vibrator = vibratorProvider.getVibrator(qtn);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_MILLIS);
            }
            returnBarcode(barcodeValidationResult.getBarcode());
        } else {
            Toast.makeText(qtn, R.string.barcode_scanner_invalid_barcode, Toast.LENGTH_SHORT).show();
        }
    }

    public void startScanning() {
        // Does nothing while getPresenter is null. Opening comes before StartBarcodeScanningEvent,
        // and stopScanning posts ScannerStoppedEvent before closing, so both events go out while
        // the presenter is open.
        if (getPresenter() != null) {
            getPresenter().open();
            bus.post(new StartBarcodeScanningEvent());
        }
    }

    public void stopScanning() {
        if (getPresenter() != null) {
            bus.post(new ScannerStoppedEvent());
            getPresenter().close();
        }
    }

    public void release() {
        // processor and cameraSource are both set in initView, so this one null check covers both.
        // Calling release before initView does nothing.
        if (processor != null) {
            processor.release();
            cameraSource.release();
        }
    }

    private void toggleFlashlight() {
        if (flashlight != null) {
            flashlight.toggle();
        }
    }

    private void showManualEntry() {
        bus.post(new ScannerStoppedEvent());
        manualEntry.setVisibility(View.VISIBLE);
        manualEntry.requestFocus();
        qtn.showSoftKeyboard(manualEntry);
    }

    private boolean submitManualEntry() {
        // The entry is trimmed first, so " 123 " returns "123". An entry of only spaces counts as
        // empty and keeps the screen open.
        String meterNumber = manualEntry.getText().toString().trim();
        if (meterNumber.isEmpty()) {
            return false;
        }
        scannerPresenter.trackManualEntry();
        returnBarcode(meterNumber);
        return true;
    }

    private void returnBarcode(String barcode) {
        Intent data = intentFactory.createIntent();
        data.putExtra(BARCODE_KEY, barcode);
        qtn.setResult(Activity.RESULT_OK, data);
        qtn.finish();
    }
}
