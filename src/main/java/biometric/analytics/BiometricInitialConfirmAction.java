package biometric.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/** The user confirmed the first biometric login offer. */
@Name("biometric_initial_confirm_action")
@EqualsAndHashCode
public class BiometricInitialConfirmAction implements AnalyticsEvent {
}
