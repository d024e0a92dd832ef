/*
 * Analytics event with no fields, posted on the bus each time the confirm access screen resumes.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("confirm_access_pageview")

public class ConfirmAccessPageViewEvent implements AnalyticsEvent {
}
