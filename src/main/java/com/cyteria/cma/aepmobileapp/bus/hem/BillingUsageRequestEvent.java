/*
 * Request event carrying start and end dates as plain strings; the constructor stores them without
 * checking format, null or order.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=true)
public class BillingUsageRequestEvent extends SecurityCodeAwareEvent {

    final String startDate;

    final String endDate;

    public BillingUsageRequestEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

}
