package biometric.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/** The biometric login settings screen was shown. */
@Name("biometric_settings_pageview")
@EqualsAndHashCode
public class BiometricSettingsPageView implements AnalyticsEvent {
}
