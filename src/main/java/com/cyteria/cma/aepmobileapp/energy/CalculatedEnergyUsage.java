/*
 * Value object for one usage summary: kWh text, cost and formatted read date, built through the
 * Lombok builder.
 */
package com.cyteria.cma.aepmobileapp.energy;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Fields the builder leaves unset stay null, which is how the empty usage is formed.
 */
@Builder
@EqualsAndHashCode
@ToString
public class CalculatedEnergyUsage {
    @Getter
    private final String kwh;

    @Getter
    private final Double cost;

    @Getter
    private final String readDate;
}
