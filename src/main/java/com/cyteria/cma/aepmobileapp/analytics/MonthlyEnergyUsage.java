/*
 * Event for the monthly energy usage page view, with a single isSCB parameter.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;

@Name("energy_usage_monthly_pageview")
@Data
public class MonthlyEnergyUsage implements AnalyticsEvent {

    @Name("isSCB")
    protected final String isSCB;

    public MonthlyEnergyUsage(boolean isSCB) {
        // The boolean is stored as the text that CommonUtils.yesNo returns.
        this.isSCB = CommonUtils.yesNo(isSCB);
    }
}
