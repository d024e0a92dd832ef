/*
 * Marker type for objects that AnalyticsService converts and sends to its targets.
 */
package com.cyteria.cma.aepmobileapp.analytics;

public interface AnalyticsEvent {
}
