/*
 * Network response event that adds one energy usage service response to its parent, with equality
 * also checking the parent's fields.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.service.GetEnergyUsageServiceResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class GetEnergyUsageResponseEvent extends NetworkResponseEvent {

    private final GetEnergyUsageServiceResponse energyUsageServiceResponse;

}
