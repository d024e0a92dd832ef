/*
 * Produces a ScbNotificationType from the ServiceContext and SecurePreferences by calling
 * AppModule.notificationType. The two providers are captured at construction and resolved only
 * inside get(). get() hands the values to the static provideNotificationManager in the order the
 * module expects: service context, then preferences.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.notifications.ScbNotificationType;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class NotificationManagerFactory implements Provider {
  private final AppModule module;

  private final Provider<ServiceContext> serviceContextProvider;

  private final Provider<SecurePreferences> cmaPreferencesProvider;

  public NotificationManagerFactory(AppModule module,
      Provider<ServiceContext> serviceContextProvider,
      Provider<SecurePreferences> cmaPreferencesProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.cmaPreferencesProvider = cmaPreferencesProvider;
  }

  public static NotificationManagerFactory create(AppModule module,
      Provider<ServiceContext> serviceContextProvider,
      Provider<SecurePreferences> cmaPreferencesProvider) {
    return new NotificationManagerFactory(module, serviceContextProvider, cmaPreferencesProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result into a NullPointerException, so this path never
   * returns a null ScbNotificationType.
   */
  public static ScbNotificationType provideNotificationManager(AppModule module,
      ServiceContext serviceContext, SecurePreferences cmaPreferences) {
    return Preconditions.checkNotNullFromProvides(module.notificationType(serviceContext, cmaPreferences));
  }

  @Override
  public ScbNotificationType get() {
    return provideNotificationManager(module, serviceContextProvider.get(), cmaPreferencesProvider.get());
  }
}
