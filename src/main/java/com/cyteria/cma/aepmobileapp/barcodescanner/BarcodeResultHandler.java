/*
 * Moves scan results onto a looper's thread and forwards them to the event bus.
 * BarcodeScanProcessor sends a Message whose data Bundle holds a BarcodeValidationResult under
 * BARCODE_RESULTS. handleMessage unpacks that result and posts it as a BarcodeScannedEvent. The
 * nested factory binds each handler to the looper from LooperProvider.getMainLooper.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.LooperProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the barcode scanned message by posting a BarcodeScannedEvent on the bus
 */
public class BarcodeResultHandler extends Handler {

    private final EventBus bus;

    public BarcodeResultHandler(Looper looper, EventBus bus) {
        super(looper);
        this.bus = bus;
    }

    @Override
    public void handleMessage(@NonNull Message message) {

        Bundle bundle = message.getData();
        // A bundle without that key yields null, and the null is wrapped in the event as is.
        BarcodeValidationResult serializable = (BarcodeValidationResult) bundle.getSerializable
                (BarcodeScanProcessor.BARCODE_RESULTS);

        bus.post(new BarcodeScannedEvent(serializable));
    }

    public static class BarcodeResultHandlerFactory {

        public BarcodeResultHandler create(EventBus bus) {
            return new BarcodeResultHandler(new LooperProvider().getMainLooper(), bus);
        }
    }

}
