package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.usagedata.ErrorType;

import lombok.Data;

/**
 * An event that is fired when an error occurs in a HEM activity
 */
@Data
public class HEMBillingErrorEvent {

    /**
     * Only its class separates this from HEMUsageErrorEvent for subscribers.
     */
    private ErrorType errorType;

    public HEMBillingErrorEvent(ErrorType errorType){
        this.errorType = errorType;
    }

}
