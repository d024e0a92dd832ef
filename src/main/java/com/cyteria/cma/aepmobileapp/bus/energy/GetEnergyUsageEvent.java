package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Asks for the current account's energy usage.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetEnergyUsageEvent extends SecurityCodeAwareEvent {
}
