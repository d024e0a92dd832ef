/*
 * Fieldless analytics event named by its @Name annotation; @Data on no fields makes any two
 * instances equal.
 */
package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("payment_account_velocity_error")
public class PaymentAccountVelocityError implements AnalyticsEvent {
}
