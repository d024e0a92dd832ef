/*
 * Base for alerts whose Yes button calls customer service. The primary command posts a CallUs
 * event and then a ShowDialerEvent carrying getPhoneNumber, which by default reads the inherited
 * Opco's customer service number. Subclasses give the title, message and secondary label, and may
 * replace the secondary command. Because postCallUsAndDial is protected, they can also reuse the
 * call step inside their own primary command.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.CallUs;
import com.cyteria.cma.aepmobileapp.bus.dialer.ShowDialerEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class CallUsPhoneDialog extends BaseActionDialog {
    private void dialCustomerServiceAction() {
        postCallUsAndDial();
    }

    @Override
    protected Command getPrimaryAction() {
        return () -> dialCustomerServiceAction();
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.btnYes;
    }

    /**
     * The analytics event goes first and the dialer request second, so any override that changes
     * the number still keeps this order.
     */
    protected void postCallUsAndDial() {
        bus.post(new CallUs());
        bus.post(new ShowDialerEvent(getPhoneNumber()));
    }

    /**
     * Overridable hook that reads opco at press time, so the inherited opco must be non-null when
     * the button is pressed.
     */
    protected String getPhoneNumber() {
        return opco.getCustomerServicePhoneNumber();
    }
}
