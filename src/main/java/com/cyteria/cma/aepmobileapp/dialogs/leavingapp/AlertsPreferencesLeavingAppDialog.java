/*
 * Leaving-app dialog for alert preferences. It replaces the message, title, secondary message and
 * button resource ids of LeavingAppDialog, and its primary action posts a web-visit event and then
 * a leaving-app event with opco's alerts-preferences SSO URL.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;

import app.commands.Command;

public class AlertsPreferencesLeavingAppDialog extends LeavingAppDialog {

    @Override
    protected int getMessageRes() {
        return 2131886185;
    }

    @Override
    protected int getTitleRes() {
        return 2131886471;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return 2131886569;
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return 2131886470;
    }

    @Override
    protected Command getPrimaryAction() {
        return new Command() {
            @Override
            public void invoke() {
                // getUrl is called inside invoke, so the URL is read from opco when the button is
                // used, not when the command is built.
                bus.post(new VisitWeb());
                bus.post(new LeavingAppEvent(getUrl()));
            }
        };
    }

    @Override
    protected String getUrl() {
        return opco.getAlertsPreferencesSSOUrl();
    }
}
