/*
 * RecyclerView adapter that shows one notification card for each entry of a caller-supplied
 * NotificationType list. Every holder wraps a POPUP-mode NotificationDialogLayout around a dialog
 * object built from the one shared Dialog, and which dialog kind is built depends only on the
 * list's first entry. removeItem shrinks that same list and refreshes through AdapterNotifier, so
 * the item count follows the list.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.notifications.inbox.BaseNotificationDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationBillDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationDialogLayout;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationPreferencesDialog;
import com.cyteria.cma.aepmobileapp.utils.AdapterNotifier;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import java.util.List;

public class NotificationCardAdapter extends RecyclerView.Adapter<NotificationCardViewHolder> {

    LayoutInflaterFactory layoutInflaterFactory;

    NotificationCardViewHolder.NotificationCardViewHolderFactory notificationCardViewHolderFactory;

    /**
     * Protected and reassignable, so the layout built for each card can be replaced without
     * changing onCreateViewHolder.
     */
    protected NotificationCardViewFactory notificationCardViewFactory = new NotificationCardViewFactory();

    private Context context;

    /**
     * Stored by reference, not copied, so removeItem also removes the entry from the caller's
     * list.
     */
    private List<NotificationType> notificationTypes;

    private final Dialog dialog;

    AdapterNotifier notifier;


    public NotificationCardAdapter(List<NotificationType> notificationTypes, final Dialog dialog) {
        this.notificationTypes = notificationTypes;
        this.dialog = dialog;
        layoutInflaterFactory = new LayoutInflaterFactory();
        notificationCardViewHolderFactory = new NotificationCardViewHolder.NotificationCardViewHolderFactory();
        notifier = new AdapterNotifier();

    }

    @Override
    @NonNull
    public NotificationCardViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // The context is taken from the parent each time a holder is created, because the
        // constructor receives none.
        context = parent.getContext();

        // get(0) below needs a non-empty list. With BELOW_THRESHOLD first, every card gets the
        // preferences dialog; with anything else first, every card gets the bill dialog.
        BaseNotificationDialog notificationDialog;
        // The dialog type is chosen from the first notification type only
        if (notificationTypes.get(0)  == NotificationType.BELOW_THRESHOLD) {
            notificationDialog = new NotificationPreferencesDialog(dialog);
        } else {
            notificationDialog = new NotificationBillDialog(dialog);
        }

        NotificationDialogLayout cardView = notificationCardViewFactory.create(context, notificationDialog);
        return notificationCardViewHolderFactory.create(cardView);
    }

    /**
     * Nothing is bound per position. Each card's content is fixed when its holder is created, so a
     * recycled holder keeps the dialog it was built with.
     */
    @Override
    public void onBindViewHolder(@NonNull NotificationCardViewHolder holder, int position) {
    }

    /**
     * Removes the entry from the shared list, then refreshes the view. A position outside
     * 0..size-1 makes List.remove throw IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        notificationTypes.remove(position);
        notifier.refreshAdapter(this);
    }

    @Override
    public int getItemCount() {
        return notificationTypes.size();
    }

    class NotificationCardViewFactory {
        NotificationDialogLayout create(Context context, BaseNotificationDialog notificationDialog) {
            // The null attribute set means the layout is built in code rather than inflated from
            // XML, and it is always in POPUP mode.
            return new NotificationDialogLayout(context, null, notificationDialog,
                NotificationClassification.POPUP
            );
        }
    }

}
