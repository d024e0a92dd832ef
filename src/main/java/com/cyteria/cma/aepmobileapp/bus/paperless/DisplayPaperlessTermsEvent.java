package com.cyteria.cma.aepmobileapp.bus.paperless;

import paybill.options.BillingOptionsSpec;

import lombok.Data;

/**
 * Show terms and conditions for registering for paperless
 */
@Data
public class DisplayPaperlessTermsEvent {
    /**
     * The configuration is final, so it is fixed once the event is created.
     */
    private final BillingOptionsSpec configuration;

    public DisplayPaperlessTermsEvent(BillingOptionsSpec configuration) {
        this.configuration = configuration;
    }
}
