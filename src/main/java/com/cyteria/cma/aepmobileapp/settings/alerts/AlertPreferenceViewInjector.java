/*
 * Static helpers that each write one injected dependency of a row delegate into its field, by
 * plain assignment.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AlertPreferenceViewInjector {

    public static void injectBus(AlertPreferenceViewDelegate receiver, EventBus bus) {
        // A direct assignment works here because the delegate's injected fields have package
        // access and this class is in the same package.
        receiver.bus = bus;
    }

    public static void injectLayoutInflaterFactory(AlertPreferenceViewDelegate receiver, LayoutInflaterFactory layoutInflaterFactory) {
        receiver.layoutInflaterFactory = layoutInflaterFactory;
    }

    public static void injectPresenter(AlertPreferenceViewDelegate receiver, AlertPreferenceItemPresenter presenter) {
        receiver.presenter = presenter;
    }

    public static void injectServiceContext(AlertPreferenceViewDelegate receiver, ServiceContext serviceContext) {
        receiver.serviceContext = serviceContext;
    }

    private Provider<EventBus> busProvider;
    private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
    private Provider<AlertPreferenceItemPresenter> presenterProvider;
    private Provider<ServiceContext> serviceContextProvider;
}
