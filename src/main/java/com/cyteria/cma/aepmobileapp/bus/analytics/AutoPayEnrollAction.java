/*
 * Fieldless analytics event tagged autopay_enroll_in_autopay, with Lombok-generated equals,
 * hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Name("autopay_enroll_in_autopay")
@Data
public class AutoPayEnrollAction implements AnalyticsEvent {
}
