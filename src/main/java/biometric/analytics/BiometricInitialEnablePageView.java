package biometric.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;

/** The first biometric login offer was shown. */
@Name("biometric_initial_enable_pageview")
@EqualsAndHashCode
public class BiometricInitialEnablePageView implements AnalyticsEvent {
}
