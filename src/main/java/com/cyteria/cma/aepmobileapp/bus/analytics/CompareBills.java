package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
 * Reported when the user compares two bills.
 */
@Name("compare_bills")
@Data
public class CompareBills implements AnalyticsEvent {
}
