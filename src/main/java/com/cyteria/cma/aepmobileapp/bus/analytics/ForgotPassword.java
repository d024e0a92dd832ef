package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
 * Reported when the user opens the forgotten password help.
 */
@Name("forgot_password")
@Data
public class ForgotPassword implements AnalyticsEvent {
}
