/*
 * Assigns the package-private presenter field of a FindAccountResultsView directly, and declares
 * Provider fields for the event bus and the presenter.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindAccountResultsMembersInjector {
  public static void injectPresenter(FindAccountResultsView instance, FindAccountResultsPresenter presenter) {
    instance.presenter = presenter;
  }

    private Provider<EventBus> busProvider;
    private Provider<FindAccountResultsPresenter> presenterProvider;
}
