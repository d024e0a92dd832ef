/*
 * Connects the scanner activity's view to the event bus. Constructing a presenter posts a
 * page-view analytics event, and manual entry posts another event. Each BarcodeScannedEvent is
 * passed to the view for display. The nested interface adds the single display callback to the
 * base activity view, and the nested factory builds presenters.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.barcodescanning.BarcodeManualMeterEntryAction;
import com.cyteria.cma.aepmobileapp.analytics.barcodescanning.BarcodeScannerPageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BarcodeScannerActivityPresenter extends ActivityPresenter {

    private final BarcodeScannerActivityView barcodeScannerActivityView;

    public BarcodeScannerActivityPresenter(EventBus bus, Context applicationContext, BarcodeScannerActivityView
            barcodeScannerActivityView) {
        super(bus, applicationContext, barcodeScannerActivityView);

        this.barcodeScannerActivityView = barcodeScannerActivityView;
        // Called from the constructor, so each new presenter posts exactly one page view.
        trackPageView();
    }

    private void trackPageView() {
        bus.post(new BarcodeScannerPageView());
    }

    public void trackManualEntry() {
        bus.post(new BarcodeManualMeterEntryAction());

    }

    @Subscribe
    public void onBarcodeScannedEvent(@NonNull BarcodeScannedEvent barcodeScannedEvent) {
        // Passes the result through unchanged, whether valid or not.
        barcodeScannerActivityView.showBarcodeResult(barcodeScannedEvent.getBarcodeValidationResult());
    }

    public void setSecureFlag(@NonNull BaseActivity qtn) {
        // Passing FLAG_SECURE as both the value and the mask changes only that bit. The window's
        // content is then kept out of screenshots and off non-secure displays.
        qtn.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    interface BarcodeScannerActivityView extends ActivityPresenter.ActivityView {

        void showBarcodeResult(BarcodeValidationResult barcodeValidationResult);

    }

    public static class BarcodeScannerActivityPresenterFactory {

        public BarcodeScannerActivityPresenter create(EventBus bus, Context applicationContext, BarcodeScannerActivityView
                barcodeScannerActivityView) {

            return new BarcodeScannerActivityPresenter(bus, applicationContext, barcodeScannerActivityView);
        }
    }

}
