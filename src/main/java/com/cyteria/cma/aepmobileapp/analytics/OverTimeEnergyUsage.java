/*
 * Event for the energy usage over time page view, with the same single isSCB parameter as the
 * monthly event.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;

@Name("energy_usage_over_time_pageview")
@Data
public class OverTimeEnergyUsage implements AnalyticsEvent {

    @Name("isSCB")
    protected final String isSCB;

    public OverTimeEnergyUsage(boolean isSCB) {
        // The boolean becomes text through CommonUtils.yesNo before it is stored.
        this.isSCB = CommonUtils.yesNo(isSCB);
    }

}
