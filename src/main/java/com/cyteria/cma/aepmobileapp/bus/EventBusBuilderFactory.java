/*
 * Hands out a new EventBus builder on each call, through an instance method.
 */
package com.cyteria.cma.aepmobileapp.bus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

public class EventBusBuilderFactory {
    public EventBusBuilder make() {
        return EventBus.builder();
    }
}
