/*
 * Marker analytics event with no fields, named "amp_unenroll_pageview".
 */
package velratec;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_unenroll_pageview")
public class AmpUnenrollPageview implements AnalyticsEvent {
}
