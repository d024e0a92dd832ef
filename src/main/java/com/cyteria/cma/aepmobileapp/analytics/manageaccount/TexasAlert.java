/*
 * An AnalyticsEvent with no fields that carries only the name "texas_alert" through @Name.
 */
package com.cyteria.cma.aepmobileapp.analytics.manageaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("texas_alert")
public class TexasAlert implements AnalyticsEvent {

}
