/*
 * Analytics event posted when a route's destination is ACCOUNT, holding the path and source as
 * plain strings taken from their enums.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("deep_linking_summary_action")
public class SummaryDeeplinkAction implements AnalyticsEvent {

    @Name("path")
    private final String path;

    @Name("source")
    private final String source;

    /**
     * ACCOUNT and PAY route here for non-Texas customers, and ENERGY does for prepay accounts, so
     * the path may be "/energy".
     */
    public SummaryDeeplinkAction(@NonNull DeeplinkPath deeplinkPath, @NonNull DeeplinkSource source) {
        this.path = deeplinkPath.getPath();
        this.source = source.getSource();
    }

    @Override
    public String toString() {
        return "DeeplinkingSummaryAction(path=" + getPath() + ", source=" + getSource() + ")";
    }
}
