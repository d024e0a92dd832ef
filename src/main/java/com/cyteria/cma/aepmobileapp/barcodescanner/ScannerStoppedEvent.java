package com.cyteria.cma.aepmobileapp.barcodescanner;

/**
 * event for signal presenters to mark barcode scanning as disabled
 */
public class ScannerStoppedEvent {
}
