/*
 * Registration leaving-app dialog using the BaseLeavingAppDialog texts. Its primary action posts a
 * web-visit event and then an unauthenticated leaving-app event with opco's registration URL,
 * instead of the plain LeavingAppEvent the other dialogs send.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;

import app.commands.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class RegistrationLeavingAppDialog extends BaseLeavingAppDialog {

    @Override
    protected Command getPrimaryAction() {
        return this::postLeavingAppEvents;
    }

    @Override
    protected String getUrl() {
        return opco.getRegistrationUrl();
    }

    private void postLeavingAppEvents() {
        this.bus.post(new VisitWeb());
        this.bus.post(new LeavingAppUnauthenticatedEvent(getUrl()));
    }
}
