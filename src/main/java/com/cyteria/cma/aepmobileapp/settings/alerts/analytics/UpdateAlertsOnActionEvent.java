/*
 * Analytics event named update_alerts_on_action whose alert_type comes from the base lookup, e.g.
 * BILLINGPAYMENT with PHONE gives billing_text, and unmatched pairs give unknown.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;

@Name("update_alerts_on_action")
public class UpdateAlertsOnActionEvent extends AlertActionEvent {
    public UpdateAlertsOnActionEvent(AlertPreference.AlertType alertPreferenceType, CMAContact.ContactType contactType) {
        super(alertPreferenceType, contactType);
    }
}
