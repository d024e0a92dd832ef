/*
 * Marker analytics event with no fields, named "amp_enroll_pageview".
 */
package velratec;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_enroll_pageview")
public class AmpEnrollPageview implements AnalyticsEvent {
}
