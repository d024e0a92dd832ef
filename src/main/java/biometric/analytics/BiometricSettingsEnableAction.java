package biometric.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/** Biometric login was enabled from settings. */
@Name("biometric_settings_enable_action")
@EqualsAndHashCode
public class BiometricSettingsEnableAction implements AnalyticsEvent {
}
