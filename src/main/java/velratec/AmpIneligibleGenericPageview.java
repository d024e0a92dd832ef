/*
 * Marker analytics event with no fields, named "amp_ineligible_generic_pageview" by its
 * annotation.
 */
package velratec;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_ineligible_generic_pageview")
public class AmpIneligibleGenericPageview implements AnalyticsEvent {
}
