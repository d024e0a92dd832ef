/*
 * Fieldless analytics event tagged autopay_manage_action, with Lombok-generated equals, hashCode
 * and toString.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Name("autopay_manage_action")
@Data
public class AutoPayManageAction implements AnalyticsEvent {
}
