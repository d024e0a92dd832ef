/*
 * Marker analytics event with no fields, named "amp_ineligible_epa_pageview".
 */
package velratec;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_ineligible_epa_pageview")
public class AmpIneligibleEpaPageview implements AnalyticsEvent {
}
