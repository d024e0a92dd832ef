package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Asks for the current account's automatic payment plan.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AutomaticPaymentPlanRequestEvent extends SecurityCodeAwareEvent {
}
