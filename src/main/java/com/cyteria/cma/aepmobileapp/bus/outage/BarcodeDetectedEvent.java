package com.cyteria.cma.aepmobileapp.bus.outage;

import lombok.Data;

/**
 * Event sent when a barcode is detected
 */
@Data
public class BarcodeDetectedEvent {

    public BarcodeDetectedEvent() {

    }

    /**
     * Public and not set by the constructor, so it starts null.
     */
    public String barcode;
}
