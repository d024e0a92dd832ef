/*
 * Fieldless page-view event whose only content is its @Name value.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("hem_usage_costs_pageview")
public class HemUsageCostsPageView implements AnalyticsEvent {
}
