/*
 * Supplies the shared scanner activity with an authenticated presenter, created once per activity
 * instance and returned on every call.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

/**
 * Activity for authenticated access to barcode scanner
 */

public class AuthenticatedBarcodeScannerActivityQtn extends BarcodeScannerActivityBase {

    private AuthenticatedBarcodeScannerPresenter impl = new AuthenticatedBarcodeScannerPresenter();

    @Override
    public AuthenticatedBarcodeScannerPresenter getPresenter() {
        return impl;
    }
}
