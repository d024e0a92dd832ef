package com.cyteria.cma.aepmobileapp.bus.billingdetails;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Asks for the current account's billing history.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BillingActivityRequestEvent extends SecurityCodeAwareEvent {
}
