package biometric.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/** A biometric login succeeded. */
@Name("biometric_login_success_action")
@EqualsAndHashCode
public class BiometricLoginSuccessAction implements AnalyticsEvent {
}
