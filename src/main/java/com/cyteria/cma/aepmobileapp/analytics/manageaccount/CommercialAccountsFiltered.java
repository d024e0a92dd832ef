/*
 * An AnalyticsEvent with no fields whose only data is the @Name value "commercial_alert".
 */
package com.cyteria.cma.aepmobileapp.analytics.manageaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("commercial_alert")
public class CommercialAccountsFiltered implements AnalyticsEvent {
}
