/*
 * Base for handlers that react to a matched error by posting events to the EventBus kept in bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import org.greenrobot.eventbus.EventBus;

public abstract class ErrorHandler {

    protected EventBus bus;

    public ErrorHandler(EventBus bus) {
        this.bus = bus;
    }

    public abstract void handle();
}
