/*
 * Presenter that turns find-account screen actions into bus events. It covers scan-button setup,
 * meter-number searches with a loading indicator, and a camera-permission analytics action.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.findaccount.CameraPermissionAcceptedAction;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerLauncher;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByMeterNumberEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

public class FindAccountPresenter extends AnalyticsPresenter {

    public FindAccountPresenter(EventBus bus) {
        super(bus);
    }

    /**
     * Makes the meter-number view visible and attaches a BarcodeScannerLauncher bound to the
     * fragment and the security-flow flag. FindAccountBarcodeHandler.isSecurityFlow can supply
     * that flag.
     */
    public void setupScanButton(TextView meterNumber, Fragment fragment, boolean isSecurityFlow) {
        meterNumber.setVisibility(View.VISIBLE);
        meterNumber.setOnClickListener(new BarcodeScannerLauncher(fragment, isSecurityFlow));
    }

    /**
     * Posts the loading indicator with the "finding account" text first, then the search request
     * with the meter number unchanged.
     */
    public void findAccountByMeterNumber(String meterNumber) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.status_finding_account));
        bus.post(new FindAccountByMeterNumberEvent(meterNumber));
    }

    /**
     * Posts the analytics action once per call; FindAccountBarcodeHandler calls it right after
     * launching the scanner.
     */
    public void onCameraPermissionAccepted() {
        bus.post(new CameraPermissionAcceptedAction());
    }

    /**
     * Uses a different hint string from the meter-number search indicator.
     */
    public void showLoadingIndicator() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_indicator_hint_usage_info));
    }
}
