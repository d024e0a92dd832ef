package biometric.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/** Biometric login setup completed. */
@Name("biometric_complete_action")
@EqualsAndHashCode
public class BiometricCompleteAction implements AnalyticsEvent {
}
