/*
 * Marker analytics event with no fields, named "account_detail_pageview" by its @Name annotation.
 */
package accountevents;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("account_detail_pageview")
public class AccountDetailPageviewEvent implements AnalyticsEvent {
}
