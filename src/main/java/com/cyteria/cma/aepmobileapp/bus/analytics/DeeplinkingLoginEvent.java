package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

/**
 * A login reached through a deep link.
 */
@Name("deep_linking_login")
@Data
public class DeeplinkingLoginEvent implements AnalyticsEvent {

}
