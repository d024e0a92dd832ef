/*
 * Sets the bus field of an AbstractLoginHelpFragment directly, which compiles because the field is
 * package-private.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginHelpFragmentMembersInjector {

    private Provider<EventBus> busProvider;

    public static void injectBus(AbstractLoginHelpFragment instance, EventBus bus) {
        instance.bus = bus;
    }

}
