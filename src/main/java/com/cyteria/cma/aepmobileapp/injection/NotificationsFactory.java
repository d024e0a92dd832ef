/*
 * Supplies a ModalFactory by delegating each get call to the module's notifyModalD method, which
 * takes no arguments; nothing is cached here.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl.ModalFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class NotificationsFactory implements Provider<ModalFactory> {
  private final AppModule module;

  public NotificationsFactory(AppModule module) {
    this.module = module;
  }

  public static NotificationsFactory create(AppModule module) {
    return new NotificationsFactory(module);
  }

  public static ModalFactory proxyProvideNotificationHelperC(AppModule instance) {
    // A null from notifyModalD surfaces as a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.notifyModalD());
  }

  @Override
  public ModalFactory get() {
    return proxyProvideNotificationHelperC(module);
  }
}
