/*
 * Fieldless analytics event tagged energy_tips, with Lombok-generated equals, hashCode and
 * toString.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Name("energy_tips")
@Data
public class EnergyTips implements AnalyticsEvent {
}
