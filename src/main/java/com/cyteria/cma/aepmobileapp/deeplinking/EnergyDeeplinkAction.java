/*
 * Analytics event posted when a route's destination is ENERGY, holding the path and source as
 * plain strings taken from their enums.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("deep_linking_energy_action")
public class EnergyDeeplinkAction implements AnalyticsEvent {

    @Name("path")
    private final String path;

    @Name("source")
    private final String source;

    /**
     * Only the ENERGY path reaches this destination, so the event records path "/energy" and, for
     * a web link, source "web_link".
     */
    public EnergyDeeplinkAction(@NonNull DeeplinkPath path, @NonNull DeeplinkSource source) {
        this.path = path.getPath();
        this.source = source.getSource();
    }

    @Override
    public String toString() {
        // Replaces Lombok's generated toString with a fixed label.
        return "DeeplinkingEnergyUsageAction(path=" + getPath() + ", source=" + getSource() + ")";
    }
}
