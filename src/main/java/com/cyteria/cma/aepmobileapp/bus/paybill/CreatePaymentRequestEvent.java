/*
 * Payment request assembled through Lombok's builder; any builder field left unset gets its type
 * default, such as null, 0.0 or false.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import java.util.Date;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request to create a payment
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Builder
public class CreatePaymentRequestEvent extends SecurityCodeAwareEvent {
    private final String type;
    private final double amount;
    private final Date paymentDate;
    private final String paymentAccountOID;
    private final double convenienceFee;
    private final String paperlessFlag;
    private final String securityCode;
    /**
     * These three flags are not final, so Lombok gives them setters and they can change after the
     * event is built.
     */
    private boolean isOracleApi;
    private boolean isBusiness;
    private boolean isImmediate;
}
