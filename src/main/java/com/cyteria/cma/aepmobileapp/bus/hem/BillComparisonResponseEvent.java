/*
 * Response event pairing a HEMBillComparison with the ComparisonPeriod it covers, so one receiver
 * can handle several periods and tell their results apart.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.network.hem.HEMBillComparison;
import com.cyteria.cma.aepmobileapp.service.ComparisonPeriod;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Used to receive billComparison data
 */

@Data
@EqualsAndHashCode(callSuper=true)
public class BillComparisonResponseEvent extends SecurityCodeAwareEvent {

    /**
     * Both fields are mutable through Lombok setters, and equality compares them plus inherited
     * fields.
     */
    private HEMBillComparison billComparison;
    private ComparisonPeriod type;

    public BillComparisonResponseEvent(HEMBillComparison billComparison, ComparisonPeriod type) {
        this.billComparison = billComparison;
        this.type = type;
    }


}
