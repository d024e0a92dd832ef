/*
 * Gives the shared scanner activity a presenter for unauthenticated use. The presenter is created
 * in the constructor and returned on every call.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

/**
 * Activity for unauthenticated access to barcode scanner
 */

public class UnauthenticatedBarcodeScannerActivityQtn extends BarcodeScannerActivityBase {

    private UnauthenticatedBarcodeScannerPresenter impl;

    public UnauthenticatedBarcodeScannerActivityQtn() {
        impl = new UnauthenticatedBarcodeScannerPresenter();
    }

    @Override
    public UnauthenticatedBarcodeScannerPresenter getPresenter() {
        return impl;
    }

}
