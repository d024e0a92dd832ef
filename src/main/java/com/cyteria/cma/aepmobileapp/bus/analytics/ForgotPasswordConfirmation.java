package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
 * Reported when the confirmation of the forgotten password help is shown.
 */
@Name("forgot_password_confirmation")
@Data
public class ForgotPasswordConfirmation implements AnalyticsEvent {
}
