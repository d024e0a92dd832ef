package com.cyteria.cma.aepmobileapp.paybill;

import com.cyteria.cma.aepmobileapp.paybill.autopay.WhenToPay;

import java.io.Serializable;

import lombok.Data;

/**
 * A substate of the auto pay screen used during the pay bill flow.
 */
@Data
public class AutoPaySubstate implements Serializable {
    private WhenToPay whenToPay;
    /**
     * Boxed, so it stays null until an automatic payment plan response sets it.
     */
    private Double paymentLimit;
    private String paymentPlanOID;
    private String paymentAccountOID;
}
