/*
 * Static helper that sets the EventBus on a ConfirmAccessController by writing its package-private
 * field directly.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ControllerMembersInjector {

    private Provider<EventBus> busProvider;

    public static void injectBus(ConfirmAccessController instance, EventBus bus) {

        instance.bus = bus;
    }
}
