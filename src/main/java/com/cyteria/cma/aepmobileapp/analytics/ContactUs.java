/*
 * Event with no parameters, named contact_us_pageview by its annotation.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("contact_us_pageview")
public class ContactUs implements AnalyticsEvent {
}
