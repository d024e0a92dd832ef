/*
 * Builds a NotificationsPresenter from the AppModule using an EventBus, a ServiceContext and an
 * Android Context, each drawn from its own provider field. get() resolves them and passes them to
 * the static provideNotificationSettings, which null-checks the module's result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class NotificationSettingsProvider implements Provider {
    private Provider<EventBus> busProvider;
    private Provider<Context> contextProvider;
    private AppModule module;
    private Provider<ServiceContext> serviceContextProvider;

    @Override
    public NotificationsPresenter get() {
        // Arguments are evaluated left to right, so the bus is fetched first, then the service
        // context, then the Android context. All three are fetched again on every call.
        return provideNotificationSettings(
                module,
                busProvider.get(),
                serviceContextProvider.get(),
                contextProvider.get()
                );
    }

    public static NotificationsPresenter provideNotificationSettings(final AppModule appModule,
                                                                     final EventBus bus,
                                                                     final ServiceContext serviceContext,
                                                                     final Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.notificationsPresenter(bus, serviceContext, context));
    }

}
