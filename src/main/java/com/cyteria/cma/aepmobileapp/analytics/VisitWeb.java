/*
 * Event named visit_web_action that carries no parameters.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Name("visit_web_action")
@Data
public class VisitWeb implements AnalyticsEvent {
}
