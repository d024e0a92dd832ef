/*
 * Analytics event named alert whose type and page name are exported under the annotated parameter
 * names; the single-argument constructor leaves the type null.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@Name ("alert")
public class AlertEvent implements AnalyticsEvent {
    @Name("type") AnalyticsEventType type;
    @Name ("page_name") String pageName;

    public AlertEvent(String pageName) {
        this(null, pageName);
    }

    public AlertEvent(AnalyticsEventType type, String pageName) {
        this.type = type;
        this.pageName = pageName;
    }
}
