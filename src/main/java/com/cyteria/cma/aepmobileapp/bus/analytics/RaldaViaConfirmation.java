package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
 * Reported when the confirmation of that login help option is shown.
 */
@Name("ralda_via_confirmation")
@Data
public class RaldaViaConfirmation implements AnalyticsEvent {
}
