/*
 * Defines the outage_map_action user event, which passes a SessionStatus value and the fixed
 * location "outage_landing" to UserEvent and adds no fields.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.SessionStatus;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Name("outage_map_action")
public class OutageMap extends UserEvent {

    public OutageMap(SessionStatus type) {
        super(type, "outage_landing");
    }

}
