/*
 * Analytics event with no fields; only its name annotation identifies it.
 */
package analytics.events;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("email_lookup_pageview")
public class EmailLookupPageView implements AnalyticsEvent {
}
