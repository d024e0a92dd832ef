/*
 * Event with no parameters, named call_us_action; Lombok supplies equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Name("call_us_action")
public class CallUs implements AnalyticsEvent {
}
