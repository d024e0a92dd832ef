package biometric.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/** Biometric login was cancelled from the settings prompt. */
@Name("biometric_login_cancel_action")
@EqualsAndHashCode
public class BiometricLoginCancelAction implements AnalyticsEvent {
}
