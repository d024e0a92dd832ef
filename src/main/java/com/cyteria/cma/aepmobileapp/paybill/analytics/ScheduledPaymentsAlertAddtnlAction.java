/*
 * Fieldless analytics event; its @Name annotation alone supplies the event name it reports.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("scheduled_payments_alert_addtnl_action")
public class ScheduledPaymentsAlertAddtnlAction implements AnalyticsEvent {

}
