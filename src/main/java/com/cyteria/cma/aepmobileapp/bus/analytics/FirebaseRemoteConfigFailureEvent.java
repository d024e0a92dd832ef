/*
 * Fieldless analytics event tagged remote_config_fetch_failed, with Lombok-generated equals,
 * hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Name("remote_config_fetch_failed")
@Data
public class FirebaseRemoteConfigFailureEvent implements AnalyticsEvent {
}
