/*
 * Defines the outage_ticket_contact_info_pageview event, which implements AnalyticsEvent directly.
 * Its single field is the lower-cased name of the LoginState it was built from.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import androidx.annotation.NonNull;

import java.util.Locale;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("outage_ticket_contact_info_pageview")
public class OutageTicketContactInformationPageView implements AnalyticsEvent {

    @Name("type")
    private final String type;

    /**
     * state.name() would throw on null. The lower-casing uses a locale-independent root locale.
     */
    public OutageTicketContactInformationPageView(@NonNull LoginState state) {
        this.type = state.name().toLowerCase(Locale.ROOT);
    }

}
