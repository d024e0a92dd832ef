/*
 * Action event for a lookup that matched several premises, carrying a meter number and a count,
 * each under its own attribute name.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("multiple_premises_found_action")
public class MultiplePremisesFoundAction implements AnalyticsEvent {
    @Name("correlation_id")
    private final String emptyCorrelationId;
    @Name("meter_number")
    private final String meterNumber;
    /**
     * The count stays a String exactly as passed in, with no parsing or range check.
     */
    @Name("count")
    private final String count;

    // the given correlation id is not reported; an empty one is sent instead
    public MultiplePremisesFoundAction(String correlationId, String meterNumber, String count) {
        this.emptyCorrelationId = "";
        this.meterNumber = meterNumber;
        this.count = count;
    }
}
