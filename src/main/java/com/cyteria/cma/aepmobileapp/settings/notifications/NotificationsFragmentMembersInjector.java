/*
 * Static helpers that write an EventBus and a NotificationsPresenter directly into the
 * package-private injected fields of NotificationsFragmentImpl, which is why this class sits in
 * the same package.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A members injector for NotificationsFragmentImpl class.
 */
public final class NotificationsFragmentMembersInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<EventBus> busProvider;

  private Provider<EventBus> busProvider2;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<NotificationsPresenter> presenterProvider;

  private Provider<ServiceContext> serviceContextProvider;

  /**
   * A plain field write with no null check, so a second call replaces the earlier value.
   */
  public static void injectBus(NotificationsFragmentImpl instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * Same contract as injectBus: whatever is passed, null included, becomes the impl's presenter.
   */
  public static void injectPresenter(NotificationsFragmentImpl instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
