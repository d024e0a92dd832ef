/*
 * Ties the scanner screen to this activity's lifecycle. Scanning runs only between resume and
 * pause, and the camera is released when the activity is destroyed.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

/**
 * Activity shell of the barcode scanner: hands each lifecycle step to its scanner screen.
 */
public abstract class BarcodeScannerActivityBase extends BaseActivity {

    @Override
    protected abstract BarcodeScannerScreen getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().setUp(savedInstanceState, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().startScanning();
    }

    @Override
    protected void onPause() {
        // Start steps follow the superclass call and stop steps come before it, so each pair nests
        // inside the base activity's own lifecycle work.
        getPresenter().stopScanning();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getPresenter().release();
        super.onDestroy();
    }
}
