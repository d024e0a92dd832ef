package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillComparison;
import com.cyteria.cma.aepmobileapp.service.ComparisonPeriod;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Used to receive billComparison data
 */

@Data
@EqualsAndHashCode(callSuper=true)
public class BillComparisonResponseEvent extends SecurityCodeAwareEvent {

    private HemBillComparison billComparison;
    private ComparisonPeriod type;

    /**
     * Both fields have setters, so a subscriber can alter a posted event; equality includes
     * inherited state.
     */
    public BillComparisonResponseEvent(HemBillComparison billComparison, ComparisonPeriod type) {
        this.billComparison = billComparison;
        this.type = type;
    }


}
