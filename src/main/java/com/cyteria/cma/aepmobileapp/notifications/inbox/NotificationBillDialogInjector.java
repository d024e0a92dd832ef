/*
 * Static helpers that set each injected field of a NotificationBillDialog by direct assignment,
 * one method per dependency. They can reach those fields because the fields are package-private
 * and this class is in the same package. Each call overwrites the previous value, including with
 * null.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Member injection helpers for {@link NotificationBillDialog}.
 */
public final class NotificationBillDialogInjector {

    //region Fields (Injected)

    private javax.inject.Provider<EventBus> busProvider;
    private javax.inject.Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<ServiceContext> serviceContextProvider;

    //endregion


    // region Public Static Members

    public static void injectBus(NotificationBillDialog notificationBillDialog, EventBus bus) {
        // bus is the target of the NotificationPayNowEvent that onPrimaryAction posts.
        notificationBillDialog.bus = bus;
    }

    public static void injectLayoutInflaterFactory(NotificationBillDialog notificationBillDialog, LayoutInflaterFactory layoutInflaterFactory) {
        // bind obtains its inflater for the container's context from this factory.
        notificationBillDialog.layoutInflaterFactory = layoutInflaterFactory;
    }

    public static void injectOpco(NotificationBillDialog notificationBillDialog, Opco opco) {
        // opco is passed to the alert banner during bind.
        notificationBillDialog.opco = opco;
    }

    public static void injectServiceContext(NotificationBillDialog notificationBillDialog, ServiceContext serviceContext) {
        // serviceContext reaches the banner during bind and also supplies the account whose alert
        // is shown.
        notificationBillDialog.serviceContext = serviceContext;
    }

    // endregion
}
