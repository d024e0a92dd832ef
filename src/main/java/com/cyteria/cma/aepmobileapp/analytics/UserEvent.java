/*
 * Base class for events that report a page name and an optional type as parameters; it carries no
 * event @Name of its own.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
public abstract class UserEvent implements AnalyticsEvent {

    @Name("type")
    private final AnalyticsEventType type;

    @Name("page_name")
    private final String pageName;

    public UserEvent(String pageName) {
        // The type is left null; PojoConverter skips null fields, so no type parameter is sent.
        this(null, pageName);
    }

    public UserEvent(AnalyticsEventType type, String pageName) {
        this.type = type;

        this.pageName = pageName;
    }
}
