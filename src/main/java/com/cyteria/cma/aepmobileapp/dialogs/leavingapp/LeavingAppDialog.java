/*
 * Abstract confirmation dialog for leaving the app to a web page. It supplies default text and
 * button resource ids, and its primary action posts a web-visit event and then a LeavingAppEvent
 * with the URL each subclass returns from getUrl.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import app.commands.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public abstract class LeavingAppDialog extends BaseActionDialog {

    @Override
    protected int getMessageRes() {
        return 2131886802;
    }

    @Override
    protected int getTitleRes() {
        return 2131886803;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return 2131886351;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return 2131886470;
    }

    @Override
    protected Command getPrimaryAction() {
        return this::postLeavingAppEvents;
    }

    /**
     * Called each time the primary action runs, not when the dialog is built.
     */
    protected abstract String getUrl();

    private void postLeavingAppEvents() {
        this.bus.post(new VisitWeb());
        this.bus.post(new LeavingAppEvent(getUrl()));
    }
}
