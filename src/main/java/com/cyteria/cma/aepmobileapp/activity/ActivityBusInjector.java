/*
 * Gives a BaseActivity its event bus from a static helper by assigning the bus field directly.
 */
package com.cyteria.cma.aepmobileapp.activity;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ActivityBusInjector {

    private Provider<EventBus> busProvider;

    public static void injectBus(BaseActivity activity, EventBus bus) {
        activity.bus = bus;
    }
}
