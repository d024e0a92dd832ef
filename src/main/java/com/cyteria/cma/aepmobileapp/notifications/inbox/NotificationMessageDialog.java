/*
 * Builds plain-message dialog content. The text is given at construction. bind injects
 * dependencies, inflates the message layout into the container and writes the text into its label.
 * No action listener is wired here, and onPrimaryAction does nothing.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationMessageDialog extends BaseNotificationDialog {

    /**
     * Set once in the constructor and shown unchanged by bindMessage.
     */
    private String message;

    @Inject
    EventBus bus;

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    Opco opco;

    @Inject
    StringResourceFormatter stringRenderer;

    public NotificationMessageDialog(final Dialog dialog, final String message) {
        super(dialog);

        this.message = message;
    }

    private void bindMessage(@NonNull final View root) {
        // The label is looked up in the root returned by bind's inflate call, which is the
        // container.
        final TextView messageLabel = root.findViewById(R.id.notificationMessageDialogContainer);

        messageLabel.setText(message);
    }

    @Override
    public void bind(final NotificationClassification type) {
        // This needs the container's context, so attach must have set container before bind runs.
        CommonUtils.getAppComponent(container.getContext()).inject(this);

        final LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(container.getContext());

        // With attachToRoot true, the container itself is returned, so bindMessage finds the label
        // inside it.
        final View root = inflater.inflate(R.layout.notification_message, container, true);

        bindMessage(root);
    }

    /**
     * Left empty. Because setupActionListener is never called for this dialog, no tap reaches this
     * method through the base class.
     */
    @Override
    public void onPrimaryAction() {

    }
}
