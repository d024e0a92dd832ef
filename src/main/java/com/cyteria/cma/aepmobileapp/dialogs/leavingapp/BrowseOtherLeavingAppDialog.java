/*
 * Same shape as BrowseLeavingAppDialog, with different message, title and button resource ids. The
 * primary action, bound as a method reference, posts a web-visit event and then a BrowseToUrlEvent
 * built from its own resource id.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.BrowseToUrlEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class BrowseOtherLeavingAppDialog extends BaseActionDialog {

    @Override
    protected int getMessageRes() {
        return 2131887646;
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
        return this::openBrowseUrlEvent;
    }

    private void openBrowseUrlEvent() {
        // VisitWeb is posted first, so the visit is recorded before the browse event is sent.
        this.bus.post(new VisitWeb());
        this.bus.post(new BrowseToUrlEvent(2131887410));
    }
}
