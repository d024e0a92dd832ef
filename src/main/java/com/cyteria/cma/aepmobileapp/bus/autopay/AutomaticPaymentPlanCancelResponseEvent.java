/*
 * Field-less event type, so under @Data any two instances compare equal.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import lombok.Data;

@Data
public class AutomaticPaymentPlanCancelResponseEvent {
}
