/*
 * Fieldless page-view event carrying only the name from its @Name annotation.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("address_results_pageview")
public class FindAccountResultsPageView implements AnalyticsEvent {
}
