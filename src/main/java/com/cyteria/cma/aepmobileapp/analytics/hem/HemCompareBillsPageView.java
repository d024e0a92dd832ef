/*
 * Fieldless page-view event carrying only the name given by @Name.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("hem_compare_bills_pageview")
public class HemCompareBillsPageView implements AnalyticsEvent {
}
