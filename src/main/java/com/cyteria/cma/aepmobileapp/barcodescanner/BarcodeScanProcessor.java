/*
 * Filters camera barcode detections and turns the accepted ones into results for the UI. The
 * detector calls receiveDetections. A batch passes only while scanning is enabled and when no
 * barcode has been accepted yet or SCAN_DELAY_INTERVAL_MILLIS have elapsed since the last one.
 * Each barcode whose corners all lie inside the focus frame is validated and reported through
 * analytics events. It is then packed into a Message and sent to BarcodeResultHandler, which posts
 * it on the bus. setPreviewSize must run before batches are processed, because it creates the
 * translator used for the frame check.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.findaccount.ScannedBarcodeAction;
import com.cyteria.cma.aepmobileapp.analytics.findaccount.ScannedWrongBarcodeAction;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.SystemClock;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import javax.inject.Inject;

import messages.MessageFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Processes Barcode Detections from a barcode scanner.
 * <p>
 * It will only process barcode results that come in a constrained frequency and in the
 * focus frame.
 */
public class BarcodeScanProcessor extends BasePresenter implements
        Detector.Processor {
    public static final String BARCODE_RESULTS = "BARCODE_RESULTS";
    /**
     * Sets the throttle window. With lastScanTime at 10000, a batch at 11999 is skipped and a
     * batch at 12000 is processed.
     */
    public static final long SCAN_DELAY_INTERVAL_MILLIS = 2000;
    @Inject
    MessageFactory messageFactory;
    @Inject
    BundleProvider bundleFactory;
    @Inject
    SystemClock systemTimeWrapper;
    @Inject
    BarcodeResultHandler.BarcodeResultHandlerFactory barcodeDetectedHandlerFactory;
    @Inject
    BarcodeValidator meterBarcodeValidator;
    @Inject
    BarcodeLocationTranslatorFactory barcodeLocationTranslatorFactory;
    private BarcodeResultHandler barcodeDetectedHandler;
    /**
     * Zero means no barcode has been accepted yet; isFirstScan relies on this sentinel to let the
     * first batch through.
     */
    private long lastScanTime = 0;
    /**
     * Declared volatile so that writes from the bus subscribers are visible to receiveDetections,
     * which can run on another thread.
     */
    private volatile boolean isScanningEnabled = true;
    /**
     * Assigned by setPreviewSize; isBarcodeInFrame reads it for every barcode in a batch that
     * passes the throttle.
     */
    private BarcodeLocationTranslator barcodeLocationTranslator;
    private BaseActivity qtn;
    private CmaLinearLayout focusFrame;
    private SurfaceView canvasFrame;

    public BarcodeScanProcessor(BaseActivity qtn, EventBus bus) {
        super(bus);
        this.qtn = qtn;

        // Must come before the next line, which uses the injected handler factory.
        CommonUtils.getAppComponent(qtn).inject(this);

        barcodeDetectedHandler = barcodeDetectedHandlerFactory.create(this.bus);
        canvasFrame = qtn.findViewById(R.id.flData);
        focusFrame =  qtn.findViewById(R.id.frame_scanning);
        open();
    }

    @NonNull
    private Message createResultMessage(@NonNull Barcode barcode) {
        // Validation runs on the raw string only; the result records that string and whether it is
        // valid.
        BarcodeValidationResult barcodeValidationResult = meterBarcodeValidator.validate
                (barcode.rawValue);

        // Analytics fire for every in-frame barcode, before the message is built.
        postScanAnalytics(barcodeValidationResult);

        Message message = messageFactory.createMessage();
        Bundle bundle = bundleFactory.createBundle();
        bundle.putSerializable(BARCODE_RESULTS, barcodeValidationResult);
        message.setData(bundle);
        return message;
    }

    private boolean isScanIntervalElapsed() {
        return systemTimeWrapper.getCurrentTimeMillis() - lastScanTime >= SCAN_DELAY_INTERVAL_MILLIS;
    }

    private boolean isBarcodeInFrame(@NonNull Barcode barcode) {
        return barcodeLocationTranslator.isInFocusFrame(barcode.cornerPoints);
    }

    private boolean isFirstScan() {
        return lastScanTime == 0;
    }

    private void postScanAnalytics(@NonNull BarcodeValidationResult barcodeValidationResult) {
        bus.post(new ScannedBarcodeAction());
        // An invalid result posts a second event, so a wrong barcode produces both actions.
        if(!barcodeValidationResult.isValid()) {
            bus.post(new ScannedWrongBarcodeAction());

        }
    }

    private void updateLastScanTime() {
        lastScanTime = systemTimeWrapper.getCurrentTimeMillis();
    }

    private boolean shouldProcessDetections() {
        return isScanningEnabled && (isFirstScan() || isScanIntervalElapsed());
    }

    private void handleBarcode(Barcode barcode) {
        // Out-of-frame barcodes are dropped and leave lastScanTime unchanged, so the next batch is
        // checked right away.
        if (isBarcodeInFrame(barcode)) {
            // The interval is checked once per batch, so if one batch holds two in-frame barcodes,
            // both are stamped and sent.
            updateLastScanTime();
            Message message = createResultMessage(barcode);
            barcodeDetectedHandler.sendMessage(message);
        }
    }

    public void setPreviewSize(Size previewSize) {
        barcodeLocationTranslator = barcodeLocationTranslatorFactory.create(canvasFrame,
                focusFrame, previewSize);
    }

    @Subscribe
    public void onPauseBarcodeScanningEvent(ScannerStoppedEvent event) {
        isScanningEnabled = false;
    }

    @Subscribe
    public void onStartBarcodeScanningEvent(StartBarcodeScanningEvent event) {
        isScanningEnabled = true;
    }

    @Override
    public void receiveDetections(@NonNull Detector.Detections detections) {
        if (shouldProcessDetections()) {
            // Only this field is refreshed; the translator keeps the focus frame view it was given
            // when setPreviewSize ran.
            focusFrame =  qtn.findViewById(R.id.frame_scanning);

            final SparseArray<Barcode> barcodes = detections.getDetectedItems();

            // An empty batch sends nothing and leaves the last scan time as it was.
            if (barcodes.size() > 0) {
                for (int i = 0; i < barcodes.size(); i++) {
                    handleBarcode(barcodes.valueAt(i));
                }

            }
        }
    }

    @Override
    public void release() {
        // Pairs with the open call made in the constructor.
        close();
    }

}
