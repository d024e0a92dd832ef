/*
 * An empty analytics event, named by its annotation, that ConfirmationView posts on the bus each
 * time the confirmation screen resumes.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("create_user_confirmation_pageview")
public class ConfirmationPageviewEvent implements AnalyticsEvent {
}
