/*
 * Fieldless page-view event that reports nothing beyond its @Name value.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("premise_select_pageview")
public class PremiseSelectPageView implements AnalyticsEvent {
}
