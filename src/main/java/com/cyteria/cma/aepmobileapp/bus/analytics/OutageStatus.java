package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
 * Reported when the user opens the outage status from the banner.
 */
@Name("outage_status")
@Data
public class OutageStatus implements AnalyticsEvent {
}
