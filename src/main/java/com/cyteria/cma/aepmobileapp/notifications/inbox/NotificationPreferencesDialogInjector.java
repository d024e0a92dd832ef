/*
 * Static helpers that set each injected field of a NotificationPreferencesDialog by direct
 * assignment, one method per dependency. They work because the fields are package-private and this
 * class is in the same package. Each call overwrites the field, including with null.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;

import org.greenrobot.eventbus.EventBus;

/**
 * Member injection helpers for {@link NotificationPreferencesDialog}.
 */
public final class NotificationPreferencesDialogInjector {

    //region Fields (Injected)

    private javax.inject.Provider<EventBus> busProvider;
    private javax.inject.Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
    private javax.inject.Provider<Opco> opcoProvider;
    private javax.inject.Provider<StringResourceFormatter> stringRendererProvider;

    //endregion


    // region Public Static Members

    public static void injectBus(NotificationPreferencesDialog notificationPreferencesDialog, EventBus bus) {
        // bus receives both the LeavingAppEvent from the link and the NotificationPayNowEvent from
        // the action button.
        notificationPreferencesDialog.bus = bus;
    }

    public static void injectLayoutInflaterFactory(NotificationPreferencesDialog notificationPreferencesDialog, LayoutInflaterFactory layoutInflaterFactory) {
        // bind gets its inflater from this factory right after injection.
        notificationPreferencesDialog.layoutInflaterFactory = layoutInflaterFactory;
    }

    public static void injectOpco(NotificationPreferencesDialog notificationPreferencesDialog, Opco opco) {
        // opco supplies the manage-preferences URL when the link is tapped.
        notificationPreferencesDialog.opco = opco;
    }

    public static void injectStringRenderer(NotificationPreferencesDialog notificationPreferencesDialog, StringResourceFormatter stringRenderer) {
        // stringRenderer converts the preferences string resource to HTML for the link label.
        notificationPreferencesDialog.stringRenderer = stringRenderer;
    }

    // endregion
}
