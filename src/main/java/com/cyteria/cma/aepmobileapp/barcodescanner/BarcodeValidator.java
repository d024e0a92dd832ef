package com.cyteria.cma.aepmobileapp.barcodescanner;

import androidx.annotation.Nullable;

/**
 * Tells whether a scanned barcode reads as a meter number: digits only.
 */
public class BarcodeValidator {

    public BarcodeValidationResult validate(@Nullable String rawValue) {
        String barcode = rawValue == null ? null : rawValue.trim();
        return new BarcodeValidationResult(barcode, barcode != null && barcode.matches("\\d+"));
    }
}
