/*
 * Supplies a NotificationModalViewFactory from AppModule.notifyModalC, asking the module anew on
 * every get() and needing no other input.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView.NotificationModalViewFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class NotificationChannelFactory implements Provider {
  private final AppModule module;

  public NotificationChannelFactory(AppModule module) {
    this.module = module;
  }

  public static NotificationChannelFactory create(AppModule module) {
    return new NotificationChannelFactory(module);
  }

  /**
   * The module's result is checked, and a null raises a NullPointerException.
   */
  public static NotificationModalViewFactory provideNotificationChannelManager(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.notifyModalC());
  }

  @Override
  public NotificationModalViewFactory get() {
    return provideNotificationChannelManager(module);
  }
}
