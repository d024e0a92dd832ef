/*
 * Static helpers that set each injected field of a NotificationScbFaqDialog by direct assignment,
 * one method per dependency. They rely on package-private access within the same package, and each
 * call overwrites the previous value.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Member injection helpers for {@link NotificationScbFaqDialog}.
 */
public final class NotificationScbFaqDialogInjector {

    //region Fields (Injected)

    private javax.inject.Provider<EventBus> busProvider;
    private javax.inject.Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
    private javax.inject.Provider<Opco> opcoProvider;

    //endregion


    // region Public Static Members

    public static void injectBus(NotificationScbFaqDialog notificationScbFaqDialog, EventBus bus) {
        // bus is where the NotificationSCBFaqEvent is posted when the action button is tapped.
        notificationScbFaqDialog.bus = bus;
    }

    public static void injectLayoutInflaterFactory(NotificationScbFaqDialog notificationScbFaqDialog, LayoutInflaterFactory layoutInflaterFactory) {
        // Supplies the inflater that bind uses.
        notificationScbFaqDialog.layoutInflaterFactory = layoutInflaterFactory;
    }

    public static void injectOpco(NotificationScbFaqDialog notificationScbFaqDialog, Opco opco) {
        // opco provides the FAQ URL at tap time.
        notificationScbFaqDialog.opco = opco;
    }

    // endregion
}
