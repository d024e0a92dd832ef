/*
 * Defines the outage_ticket_outage_info_pageview event, which implements AnalyticsEvent directly.
 * Its type is the LoginState constant name in lower case.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.LoginState;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("outage_ticket_outage_info_pageview")
public class OutageTicketOutageInformationPageView implements AnalyticsEvent {

    @Name("type")
    private final String type;

    /**
     * state.name() would throw on null. The lower-casing is locale-independent.
     */
    public OutageTicketOutageInformationPageView(@NonNull LoginState state) {
        this.type = state.name().toLowerCase(Locale.ROOT);
    }

}
