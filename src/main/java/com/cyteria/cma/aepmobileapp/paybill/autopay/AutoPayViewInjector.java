/*
 * Sets the package-private, @Inject-annotated bus field of an AutoPayViewImpl from outside that
 * class.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AutoPayViewInjector {

    public static void injectBus(AutoPayViewImpl impl, EventBus bus) {
        impl.bus = bus;
    }
    private Provider<EventBus> busProvider;
}
