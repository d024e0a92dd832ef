/*
 * Dialog that confirms leaving the app to browse. Unlike the LeavingAppDialog family, it extends
 * BaseActionDialog directly, so it has no getUrl. Its primary action posts a web-visit event and
 * then a BrowseToUrlEvent.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.BrowseToUrlEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class BrowseLeavingAppDialog extends BaseActionDialog {

    @Override
    protected int getMessageRes() {
        return 2131886580;
    }

    @Override
    protected int getTitleRes() {
        return 2131886581;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return 2131886569;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return 2131886579;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::openBrowseUrlEvent;
    }

    private void openBrowseUrlEvent() {
        this.bus.post(new VisitWeb());
        // The event is built from a resource id, not from an opco URL as the leaving-app dialogs
        // do.
        this.bus.post(new BrowseToUrlEvent(2131886701));
    }
}
