/*
 * Leaving-app dialog for an account that has been found. It keeps the CmaFoundAccount given at
 * construction. When the primary action runs, it posts a web-visit event and then a leaving-app
 * event pairing opco's add-electric-account URL with that account.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import account.CmaFoundAccount;
import app.commands.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FoundAccountLeavingAppDialog extends BaseActionDialog {

    /**
     * Included in the Lombok-generated equals and hashCode, so dialogs built for different
     * accounts are not equal.
     */
    private final CmaFoundAccount foundAccount;

    public FoundAccountLeavingAppDialog(CmaFoundAccount foundAccount) {
        this.foundAccount = foundAccount;
    }

    @Override
    protected int getMessageRes() {
        return 2131887647;
    }

    @Override
    protected int getTitleRes() {
        return 2131886645;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return 2131886569;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return 2131887783;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::postLeavingAppEvent;
    }

    private void postLeavingAppEvent() {
        this.bus.post(new VisitWeb());
        this.bus.post(new LeavingAppEvent(opco.getAddElectricAccountUrl(), foundAccount));
    }
}
