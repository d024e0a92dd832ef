/*
 * Static helper that sets the StringResourceFormatter on a ConfirmAccessViewImpl by direct field
 * assignment, as a members injector does.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccessViewMembersInjector {

    private Provider<EventBus> busProvider;

    private Provider<StringResourceFormatter> stringRendererProvider;

    public static void injectStringRenderer(
            ConfirmAccessViewImpl instance,
            StringResourceFormatter stringRenderer) {

        // This writes a package-private field directly, so the class must stay in the same package
        // as ConfirmAccessViewImpl.
        instance.stringRenderer = stringRenderer;
    }
}
