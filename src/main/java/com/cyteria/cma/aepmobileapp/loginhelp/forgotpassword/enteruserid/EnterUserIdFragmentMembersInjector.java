/*
 * Static helpers that set the bus and opco fields of an EnterUserIdFragmentImpl directly, which
 * compiles because both fields are package-private in the same package.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnterUserIdFragmentMembersInjector {

    private Provider<EventBus> busProvider;

    private Provider<Opco> opcoProvider;

    public static void injectBus(EnterUserIdFragmentImpl instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectOpco(EnterUserIdFragmentImpl instance, Opco opco) {
        instance.opco = opco;
    }

}
