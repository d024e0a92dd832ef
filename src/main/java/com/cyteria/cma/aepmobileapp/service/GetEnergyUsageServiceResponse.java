/*
 * Serializable wrapper for a list of billed service usages; Lombok derives equality and toString
 * from the list, and the getter returns the held reference.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class GetEnergyUsageServiceResponse implements Serializable {

    private final List<ServiceBilledUsage> serviceBillUsages;

    public List<ServiceBilledUsage> getServiceBillUsages() {
        return serviceBillUsages;
    }
}
