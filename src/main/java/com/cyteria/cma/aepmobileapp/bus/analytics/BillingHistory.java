/*
 * Analytics user event tagged billing_history that carries an isSCB attribute. The public
 * constructor delegates with billing_details and false, and subclasses can call the protected
 * constructor with their own name and flag.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Name("billing_history")
@Data
@EqualsAndHashCode(callSuper = true)
public class BillingHistory extends UserEvent {

    @Name("isSCB")
    protected final String isSCB;

    public BillingHistory() {
        this("billing_details", false);
    }

    protected BillingHistory(String name, boolean isSCB) {
        super(name);
        // The boolean is stored as the String that CommonUtils.yesNo returns.
        this.isSCB = CommonUtils.yesNo(isSCB);
    }
}
