/*
 * Fieldless analytics event; its @Name annotation alone supplies the event name it reports.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("edit_scheduled_pmnt_page_update_action")
public class EditScheduledPaymentUpdateAction implements AnalyticsEvent {
}
