package com.cyteria.cma.aepmobileapp;

import org.greenrobot.eventbus.EventBus;

/**
 * Anything that hands out the event bus its screen posts on.
 */
public interface BusProvider {

    EventBus getBus();
}
