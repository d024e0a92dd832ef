package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
 * Reported when the user opens the payment activity.
 */
@Name("payment_activity")
@Data
public class PaymentActivity implements AnalyticsEvent {
}
