/*
 * Static helpers that set each injected field of a NotificationMessageDialog by direct assignment,
 * one method per dependency. They rely on those fields being package-private and this class
 * sharing their package. Each call overwrites the field unconditionally, so the last value
 * assigned wins.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;

import org.greenrobot.eventbus.EventBus;

/**
 * Member injection helpers for {@link NotificationMessageDialog}.
 */
public final class NotificationMessageDialogInjector {

    //region Fields (Injected)

    private javax.inject.Provider<EventBus> busProvider;
    private javax.inject.Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
    private javax.inject.Provider<Opco> opcoProvider;
    private javax.inject.Provider<StringResourceFormatter> stringRendererProvider;

    //endregion


    // region Public Static Members

    public static void injectBus(NotificationMessageDialog notificationMessageDialog, EventBus bus) {
        // Assigns bus directly, with no check on the value passed.
        notificationMessageDialog.bus = bus;
    }

    public static void injectLayoutInflaterFactory(NotificationMessageDialog notificationMessageDialog, LayoutInflaterFactory layoutInflaterFactory) {
        // bind reads this factory immediately after injection to get an inflater, so it must be
        // non-null by then.
        notificationMessageDialog.layoutInflaterFactory = layoutInflaterFactory;
    }

    public static void injectOpco(NotificationMessageDialog notificationMessageDialog, Opco opco) {
        // Assigns opco directly, replacing any earlier value.
        notificationMessageDialog.opco = opco;
    }

    public static void injectStringRenderer(NotificationMessageDialog notificationMessageDialog, StringResourceFormatter stringRenderer) {
        // Assigns stringRenderer directly, replacing any earlier value.
        notificationMessageDialog.stringRenderer = stringRenderer;
    }

    // endregion
}
