/*
 * Event named zalbetia_did_initialize; it declares no fields, so it has no parameters.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Name("zalbetia_did_initialize")
@Data
public class ZalbetiaDidInitialize implements AnalyticsEvent {
}
