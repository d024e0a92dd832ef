package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.usagedata.ErrorType;

import lombok.Data;

/**
 * An event that is fired when an error occurs in a HEM activity
 */
@Data
public class HEMUsageErrorEvent {

    /**
     * Only its class separates this from HEMBillingErrorEvent for subscribers.
     */
    private ErrorType errorType;

    public HEMUsageErrorEvent(ErrorType errorType) {
        this.errorType = errorType;
    }


}
