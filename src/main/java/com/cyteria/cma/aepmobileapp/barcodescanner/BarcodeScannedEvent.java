/*
 * Bus event that carries one validation result from the result handler to the activity presenter.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import lombok.Data;

@Data
class BarcodeScannedEvent {

    private final BarcodeValidationResult barcodeValidationResult;


}
