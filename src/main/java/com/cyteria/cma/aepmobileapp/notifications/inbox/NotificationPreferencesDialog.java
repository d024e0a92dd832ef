/*
 * Builds the notification-preferences dialog content. bind injects dependencies, inflates the
 * preferences layout into the container, wires the shared action button and fills a link label
 * with HTML-formatted text from a string resource. Tapping the link dismisses the dialog and posts
 * a LeavingAppEvent carrying the URL from opco.getManagePreferencesUrl(). Tapping the action
 * button dismisses the dialog and posts a NotificationPayNowEvent.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.NotificationPayNowEvent;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationPreferencesDialog extends BaseNotificationDialog {

    @Inject
    EventBus bus;

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    Opco opco;

    @Inject
    StringResourceFormatter stringRenderer;

    public NotificationPreferencesDialog(final Dialog dialog) {
        super(dialog);
    }

    /**
     * Dismisses first and then posts, the same order as the base action handler. The URL is read
     * at tap time.
     */
    private void onManagePreferencesClicked(final View view) {
        dismiss();
        bus.post(new LeavingAppEvent(opco.getManagePreferencesUrl()));
    }

    private void bindPreferencesLink(@NonNull final View root) {
        final TextView preferencesLink = root.findViewById(R.id.notificationPreferencesDialogContainer);

        // The string comes from the container's Resources and is converted to HTML by
        // stringRenderer, so this step needs both attach and injection to have happened.
        preferencesLink.setText(stringRenderer.toHtml(container.getResources().getString(
                R.string.notifications_manage_preferences)));

        // The link gets its own listener, separate from the base action button.
        preferencesLink.setOnClickListener(v -> onManagePreferencesClicked(v));
    }

    @Override
    public void bind(final NotificationClassification type) {
        // Injection must come first, because the inflater factory, stringRenderer, opco and bus
        // are all read afterwards.
        CommonUtils.getAppComponent(container.getContext()).inject(this);
        final LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(container.getContext());

        final View root = inflater.inflate(R.layout.notification_preferences, container, true);

        // Both wiring steps need the inflated root. They look up different view ids, so their
        // order does not change the result.
        setupActionListener(root);
        bindPreferencesLink(root);
    }

    @Override
    public void onPrimaryAction() {
        // Posts to the bus injected during bind.
        bus.post(new NotificationPayNowEvent());
    }
}
