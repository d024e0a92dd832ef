/*
 * Analytics event with no fields, identified only by the value of its name annotation.
 */
package analytics.events;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("registration_back_to_login_action")
public class RegistrationBackToLoginAction implements AnalyticsEvent {

}
