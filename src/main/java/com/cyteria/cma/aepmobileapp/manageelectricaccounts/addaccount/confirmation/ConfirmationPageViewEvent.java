/*
 * Empty analytics event, tagged by its Name annotation, that ConfirmationView posts on the bus
 * each time it resumes.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("add_electric_acct_confirmation_pageview")
public class ConfirmationPageViewEvent implements AnalyticsEvent {
}
