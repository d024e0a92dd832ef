package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
 * Reported when the user opens this login help option.
 */
@Name("ralda_via")
@Data
public class RaldaVia implements AnalyticsEvent {
}
