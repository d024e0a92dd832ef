/*
 * Builds a new OutageStatusCommand per call; OutagesPresenter holds one of these in a
 * package-visible field.
 */
package com.cyteria.cma.aepmobileapp.outages;

import org.greenrobot.eventbus.EventBus;

class OutageStatusCommandFactory {
    public OutageStatusCommand create(EventBus bus) {
        return new OutageStatusCommand(bus);
    }
}
