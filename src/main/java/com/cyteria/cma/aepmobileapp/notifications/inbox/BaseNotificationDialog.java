/*
 * Supplies the shared behaviour of notification dialog content. A layout passes itself to attach,
 * which stores it as container and then calls the subclass bind to inflate content into it.
 * setupActionListener wires the action button so that a tap first dismisses the wrapped Dialog and
 * then runs the subclass primary action.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;

public abstract class BaseNotificationDialog {

    protected NotificationDialogLayout container;
    private final Dialog dialog;

    public BaseNotificationDialog(final Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The dialog is closed before the subclass action runs, so any event the action posts is sent
     * with the dialog already gone.
     */
    private void onActionClicked(final View view) {
        dismiss();
        onPrimaryAction();
    }

    public void dismiss() {
        // A null Dialog turns dismiss into a no-op.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * container must be assigned before bind, because subclasses read its context and inflate into
     * it.
     */
    public void attach(final NotificationDialogLayout ndl, final NotificationClassification type) {
        container = ndl;
        bind(type);
    }

    public void setupActionListener(@NonNull final View root) {
        final TextView actionLabel = root.findViewById(R.id.notificationActionDialogButton);

        actionLabel.setOnClickListener(v -> onActionClicked(v));
    }

    public abstract void bind(final NotificationClassification type);

    public abstract void onPrimaryAction();
}
