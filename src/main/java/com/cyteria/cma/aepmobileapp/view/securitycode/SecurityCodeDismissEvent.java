/*
 * A field-less analytics event, tracked each time the security code action button is pressed.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("security_code_dismiss_action")
public class SecurityCodeDismissEvent implements AnalyticsEvent {
}
