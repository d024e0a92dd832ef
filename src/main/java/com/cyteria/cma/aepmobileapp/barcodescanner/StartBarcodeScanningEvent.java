package com.cyteria.cma.aepmobileapp.barcodescanner;

/**
 * event for signal presenters to mark barcode scanning as enabled
 */
public class StartBarcodeScanningEvent {

}
