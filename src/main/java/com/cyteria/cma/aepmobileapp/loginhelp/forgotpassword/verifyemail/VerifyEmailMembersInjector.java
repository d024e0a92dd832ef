/*
 * Puts a given event bus straight into a VerifyEmailDelegate's package-visible bus field, with no
 * check for null.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

// Injection of the Event Bus only
public final class VerifyEmailMembersInjector {
    private Provider<EventBus> busProvider;

    public static void injectBus(VerifyEmailDelegate instance, EventBus bus) {
        instance.bus = bus;
    }
}
