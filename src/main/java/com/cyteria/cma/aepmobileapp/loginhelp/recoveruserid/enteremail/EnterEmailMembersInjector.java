/*
 * Puts a given event bus straight into an EnterEmailDelegate's package-visible bus field, with no
 * check for null.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

// Injection of the Event Bus only
public final class EnterEmailMembersInjector {
    private Provider<EventBus> busProvider;

    public static void injectBus(EnterEmailDelegate instance, EventBus bus) {
        instance.bus = bus;
    }
}
