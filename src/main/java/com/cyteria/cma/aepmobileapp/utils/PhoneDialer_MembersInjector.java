/*
 * Static setters that each write one of PhoneDialer's package-private injected fields, which works
 * because this class shares PhoneDialer's package.
 */
package com.cyteria.cma.aepmobileapp.utils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhoneDialer_MembersInjector {
    private Provider<EventBus> busProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<UriFactory> uriWrapperProvider;

    public static void injectBus(PhoneDialer instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectIntentFactory(PhoneDialer instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }

    public static void injectUriWrapper(PhoneDialer instance, UriFactory uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }
}
