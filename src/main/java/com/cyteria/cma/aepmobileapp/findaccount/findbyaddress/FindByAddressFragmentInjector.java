/*
 * Static helpers that write the fragment's bus and presenter fields directly, reaching them
 * through package access because both fields are package-private.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Member injection helpers for {@link FindByAddressFragment}.
 */
@SuppressWarnings("checkstyle:DesignForExtension")
public final class FindByAddressFragmentInjector {
    private Provider<FindByAddressPresenter> presenterProvider;
    private Provider<EventBus> busProvider;

    /**
     * Overwrites whatever bus the fragment holds, with no null check.
     */
    public static void injectBus(FindByAddressFragment instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectPresenter(
            FindByAddressFragment instance,
            FindByAddressPresenter presenter) {
        instance.presenter = presenter;
    }

}
