/*
 * Analytics event with no fields, identified only by its manage_alerts_pageview name.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("manage_alerts_pageview")
public class ManageAlertsPageViewEvent implements AnalyticsEvent {
}
