package com.cyteria.cma.aepmobileapp.bus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.c_2;

public class EventBusBuilderFactory {
    /**
     * Each call returns a new builder from EventBus.builder(); nothing is shared.
     */
    public c_2 make() {
        return EventBus.builder();
    }
}
