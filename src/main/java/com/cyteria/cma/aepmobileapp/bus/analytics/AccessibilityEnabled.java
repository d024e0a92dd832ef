/*
 * Fieldless analytics event tagged accessibility_enabled through the @Name annotation.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("accessibility_enabled")
public class AccessibilityEnabled implements AnalyticsEvent {
}
