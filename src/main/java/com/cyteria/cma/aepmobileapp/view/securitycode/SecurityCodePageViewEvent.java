/*
 * A field-less analytics event, posted on the bus each time a security code view is bound.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("security_code_pageview")
public class SecurityCodePageViewEvent implements AnalyticsEvent {

}
