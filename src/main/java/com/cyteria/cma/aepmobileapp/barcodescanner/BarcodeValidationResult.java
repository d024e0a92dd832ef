/*
 * A serializable value that pairs a scanned string with its validity, so it can travel inside a
 * Bundle.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import java.io.Serializable;

import lombok.Data;

@Data
public class BarcodeValidationResult implements Serializable {

    private final String barcode;
    private final boolean isValid;

}
