/*
 * Confirmation dialog for leaving the app to add an account. It takes its texts from
 * BaseLeavingAppDialog, and its primary action posts a web-visit event and then a leaving-app
 * event carrying opco's add-electric-account URL.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;

import app.commands.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AddAccountLeavingAppDialog extends BaseLeavingAppDialog {

    @Override
    protected Command getPrimaryAction() {
        return new Command() {
            @Override
            public void invoke() {
                bus.post(new VisitWeb());
                bus.post(new LeavingAppEvent(getUrl()));
            }
        };
    }

    @Override
    protected String getUrl() {
        return opco.getAddElectricAccountUrl();
    }
}
