package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView.NotificationModalViewFactory;

import javax.inject.Provider;

/**
 * Supplies NotificationModalViewFactory through module.provideNotificationModalViewFactory. The
 * module is the only input.
 */
public final class NotificationChannelFactory implements Provider {
  private final AppModule module;

  public NotificationChannelFactory(AppModule module) {
    this.module = module;
  }

  public static NotificationChannelFactory create(AppModule module) {
    return new NotificationChannelFactory(module);
  }

  public static NotificationModalViewFactory provideNotificationChannelManager(AppModule module) {
    return NullChecks.Checks.checkNotNull(module.provideNotificationModalViewFactory());
  }

  @Override
  public NotificationModalViewFactory get() {
    return provideNotificationChannelManager(module);
  }
}
