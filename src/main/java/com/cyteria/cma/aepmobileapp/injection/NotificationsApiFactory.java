/*
 * Supplies a NotificationsModalImpl.ItemTouchHelperFactory by calling AppModule.notifyModalB on
 * each get(); nothing is cached.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class NotificationsApiFactory implements Provider<NotificationsModalImpl.ItemTouchHelperFactory> {
  private final AppModule module;

  public NotificationsApiFactory(AppModule module) {
    this.module = module;
  }

  public static NotificationsApiFactory create(AppModule module){
    return new NotificationsApiFactory(module);
  }

  public static NotificationsModalImpl.ItemTouchHelperFactory provideNotificationsApi(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if notifyModalB returns null.
    return Preconditions.checkNotNullFromProvides(instance.notifyModalB());
  }

  @Override
  public NotificationsModalImpl.ItemTouchHelperFactory get() {
    return provideNotificationsApi(module);
  }
}
