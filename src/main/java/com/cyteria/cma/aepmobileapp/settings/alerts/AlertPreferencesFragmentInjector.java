/*
 * Static helpers that write the fragment's two injected dependencies, its presenter and its row
 * view factory, into fields that have package access.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView.AlertPreferenceViewFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AlertPreferencesFragmentInjector {
  /**
   * This is plain field assignment, with no check for null.
   */
  public static void injectAlertPreferenceViewFactory(AlertPreferencesFragment receiver, AlertPreferenceViewFactory alertPreferenceViewFactory) {
    receiver.alertPreferenceViewFactory = alertPreferenceViewFactory;
  }

  /**
   * The presenter written here is the one that startPresenter and stopPresenter later open and
   * close.
   */
  public static void injectPresenter(AlertPreferencesFragment receiver, AlertPreferencesPresenter presenter) {
    receiver.presenter = presenter;
  }

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<Opco> opcoProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<EventBus> busProvider;
  private Provider<AlertPreferencesPresenter> presenterProvider;
  private Provider<IntentFactory> intentFactoryProvider;
  private Provider<AlertPreferenceViewFactory> alertPreferenceViewFactoryProvider;
}
