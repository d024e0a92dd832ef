/*
 * Marker type for event type values, such as the auto-pay confirmation kinds.
 */
package com.cyteria.cma.aepmobileapp.analytics;

public interface AnalyticsEventType {

}
