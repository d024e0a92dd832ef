/*
 * Base for alerts whose Yes button dials the urgent customer service number rather than the Opco's
 * number. buildModal must run before the button is pressed. It reads that number from resources
 * into billMatrixNumber, then hands the building to the base class. The locked primary command
 * posts a CallUs analytics event and then a ShowDialerEvent with the stored number, so subclasses
 * supply only the title, message and secondary parts.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.CallUs;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.dialer.ShowDialerEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;

import org.greenrobot.eventbus.EventBus;

import app.commands.Command;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Represents an alert that places a call to the bill matrix number.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class CallUsBillMatrixDialog extends BaseActionDialog {
    protected String billMatrixNumber;

    /**
     * Primary command and label are final, so no subclass can replace the bill matrix call with
     * another action.
     */
    @Override
    protected final Command getPrimaryAction() {
        return this::postBillMatrixCallUs;
    }

    @Override
    protected final Integer getPrimaryButtonRes() {
        return R.string.btnYes;
    }

    @Override
    public DialogParameters buildModal(@NonNull final Resources resources,
                                       final EventBus bus,
                                       final Opco opco) {
        // Set before the super call so the number is in place while the base class builds the
        // modal; a press before any buildModal would pass null to the dialer event.
        billMatrixNumber = resources.getString(R.string.customer_service_urgent_number);
        return super.buildModal(resources, bus, opco);
    }

    protected final void postBillMatrixCallUs() {
        // The analytics event is posted before the dialer request, so subscribers see them in that
        // order.
        bus.post(new CallUs());
        bus.post(new ShowDialerEvent(getBillMatrixNumber()));
    }
}
