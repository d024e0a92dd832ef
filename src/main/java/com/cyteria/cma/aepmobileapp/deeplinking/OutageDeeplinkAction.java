/*
 * Analytics event posted when a route's destination is OUTAGES, holding the path and source as
 * plain strings taken from their enums.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("deep_linking_outage_action")
public class OutageDeeplinkAction implements AnalyticsEvent {

    @Name("path")
    private final String path;

    @Name("source")
    private final String source;

    /**
     * The path records the original link, so a Texas customer's "/pay" link still logs path "/pay"
     * under this outage event.
     */
    public OutageDeeplinkAction(@NonNull DeeplinkPath path, @NonNull DeeplinkSource source) {
        this.path = path.getPath();
        this.source = source.getSource();
    }

    @Override
    public String toString() {
        return "DeeplinkingOutageAction(path=" + getPath() + ", source=" + getSource() + ")";
    }
}
