package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.PaymentActivityOracleResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Event bus response event from ORACLE services having to do with billing and payment activity.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PaymentActivityOracleResponseEvent extends NetworkResponseEvent {

    /**
     * Final, so Lombok's constructor takes it; equality also compares NetworkResponseEvent's
     * fields.
     */
    private final PaymentActivityOracleResponse response;

}
