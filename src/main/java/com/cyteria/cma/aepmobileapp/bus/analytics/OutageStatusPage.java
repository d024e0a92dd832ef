/*
 * Defines the outage_status_page alert event. It passes a SessionStatus and the fixed string
 * "outage_landing" to AlertEvent and stores an isSCB flag converted by CommonUtils.yesNo.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import session.SessionStatus;

import com.cyteria.cma.aepmobileapp.analytics.AlertEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Name("outage_status_page")
public class OutageStatusPage extends AlertEvent {

    /**
     * The field is protected rather than private, so subclasses can read the converted string
     * directly.
     */
    @Name("isSCB")
    protected final String isSCB;

    public OutageStatusPage(SessionStatus type, boolean isSCB) {
        super(type, "outage_landing");
        this.isSCB = CommonUtils.yesNo(isSCB);
    }
}
