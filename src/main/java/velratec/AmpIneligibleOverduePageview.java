/*
 * Marker analytics event with no fields, named "amp_ineligible_overdue_pageview" by its
 * annotation.
 */
package velratec;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_ineligible_overdue_pageview")
public class AmpIneligibleOverduePageview implements AnalyticsEvent {
}
