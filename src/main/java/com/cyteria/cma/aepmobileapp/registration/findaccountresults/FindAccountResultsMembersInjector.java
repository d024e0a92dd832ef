/*
 * Static helper that assigns a presenter directly into a FindAccountResultsImpl's package-private
 * field, which is why it sits in the same package.
 */
package com.cyteria.cma.aepmobileapp.registration.findaccountresults;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindAccountResultsMembersInjector {

    private Provider<EventBus> busProvider;
    private Provider<FindAccountResultsPresenter> presenterProvider;

    public static void injectPresenter(FindAccountResultsImpl instance, FindAccountResultsPresenter presenter) {
        instance.presenter = presenter;
    }

}
