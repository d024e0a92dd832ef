/*
 * Immutable billed-usage record ordered by read date, convertible to a CalculatedEnergyUsage that
 * holds kWh and read date as strings.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.CalculatedEnergyUsage;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ServiceBilledUsage implements Serializable, Comparable<ServiceBilledUsage> {
    private final Double amount;

    private final Date readDate;

    private final Integer kwh;

    private final Integer days;

    public CalculatedEnergyUsage toEnergyUsage() {
        // Throws NullPointerException if kwh or readDate is null.
        return CalculatedEnergyUsage.builder()
                .kwh(kwh.toString())
                .readDate(readDate.toString())
                .build();
    }

    @Override
    public int compareTo(@NonNull final ServiceBilledUsage o) {
        // Compares only readDate, so two records that compare as equal here may still differ under
        // equals.
        return readDate.compareTo(o.readDate);
    }
}
