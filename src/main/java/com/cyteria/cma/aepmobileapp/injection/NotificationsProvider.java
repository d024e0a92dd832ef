/*
 * Supplies a NotificationsModalImpl.ModalAdapterFactory from the AppModule's modal method. Both
 * get() and the static provideNotifications end in that module call, and a null result becomes a
 * NullPointerException. create wraps the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class NotificationsProvider implements Provider {
    private final AppModule module;

    public NotificationsProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public NotificationsModalImpl.ModalAdapterFactory get() {
        return provideNotifications(module);
    }

    public static NotificationsProvider create(AppModule appModule) {
        return new NotificationsProvider(appModule);
    }

    public static NotificationsModalImpl.ModalAdapterFactory provideNotifications(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.modal());
    }
}
