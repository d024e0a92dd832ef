/*
 * Request event for raw interval usage between start and end date strings; inherited
 * SecurityCodeAwareEvent fields count in equality.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=true)
public class RawIntervalUsageRequestEvent extends SecurityCodeAwareEvent {

    String startDate;
    String endDate;

    public RawIntervalUsageRequestEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

}
