/*
 * Configures and fills the notifications dialog for NotificationsModalFragment, which forwards its
 * lifecycle callbacks here. initialize stores the fragment, sets the dialog style and reads the
 * NotificationsModalParams from its arguments. setupView then injects the factories, styles the
 * dialog window and builds a RecyclerView whose adapter shows the notification types. Swiping a
 * row toward either horizontal side reaches onItemSwiped through SwipeCallback, removes that row,
 * and dismisses the dialog once the adapter is empty. The nested factories build the fragment, the
 * adapter and the touch helper.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;

import java.util.List;

import javax.inject.Inject;

public class NotificationsModalImpl extends InjectedFragment implements SwipeListener {

    private RecyclerView recyclerView;

    private View view;

    NotificationsModalFragment dialogFragment;

    NotificationCardAdapter adapter;

    private NotificationsModalParams params;
    private ItemTouchHelper itemTouchHelper;

    @Inject
    ModalAdapterFactory adapterFactory;
    @Inject
    ItemTouchHelperFactory itemTouchHelperFactory;
    @Inject
    LayoutManagerFactory layoutManagerFactory;

    /**
     * Both the drag and the swipe flags cover START and END, but onMove always returns false, so
     * dragging never reorders rows and only swipes take effect. This must run after
     * setupRecyclerView, which assigns recyclerView.
     */
    private void attachSwipeHelper() {
        final int dragDirs = ItemTouchHelper.START | ItemTouchHelper.END;
        final int swipeDirs = ItemTouchHelper.START | ItemTouchHelper.END;
        itemTouchHelper = itemTouchHelperFactory.create(new SwipeCallback(dragDirs, swipeDirs, this));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Needs view, params and the injected factories, so it works only after initialize has read
     * params and setupView has stored the view and run injection. The adapter receives the
     * fragment's Dialog; getDialog() is null if the fragment is not shown as a dialog.
     */
    private void setupRecyclerView() {
        final int listId = R.id.notifications_modal_recycler_list;
        recyclerView = view.findViewById(listId);
        LinearLayoutManager mLayoutManager = layoutManagerFactory.createLayoutManager(dialogFragment.getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = adapterFactory.create(params.getNotificationTypes(), dialogFragment.getDialog());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemSwiped(int position) {
        removeItemAt(position);
    }

    /**
     * Removes the row and dismisses the dialog once zero items remain. Because initialize makes
     * the dialog non-cancelable, back presses and outside touches do not close it.
     */
    public void removeItemAt(int position) {
        adapter.removeItem(position);
        if (adapter.getItemCount() == 0) {
            dialogFragment.getDialog().dismiss();
        }
    }

    /**
     * Forwards each completed swipe to the listener with the row's adapter position. The direction
     * argument is ignored, so swipes to either side remove the row in the same way.
     */
    public static class SwipeCallback extends ItemTouchHelper.SimpleCallback {

        private final SwipeListener swipeListener;

        public SwipeCallback(int dragDirs, int swipeDirs, SwipeListener swipeListener) {
            super(dragDirs, swipeDirs);
            this.swipeListener = swipeListener;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            swipeListener.onItemSwiped(viewHolder.getAdapterPosition());
        }
    }

    public void initialize(Bundle savedInstanceState, @NonNull NotificationsModalFragment fragment) {
        dialogFragment = fragment;
        // setStyle has to run before the dialog is created, which is why it is called from
        // onCreate rather than during view setup. STYLE_NO_TITLE removes the title bar.
        dialogFragment.setCancelable(false);
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NotificationsModalDialog);
        // The cast throws ClassCastException if the fragment parameter is not a
        // NotificationsModalParams such as the one ModalFactory stores.
        params = (NotificationsModalParams) getFragmentParameter(fragment);
    }

    @Nullable
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, NotificationsModalFragment notificationsModalFragment) {
        return inflater.inflate(R.layout.fragment_notifications_modal, container, false);
    }

    public void setupView(@NonNull View view, @Nullable Bundle savedInstanceState, NotificationsModalFragment notificationsModalFragment) {
        this.view = view;
        // Injection has to come before setupRecyclerView and attachSwipeHelper, because both use
        // the @Inject factories.
        super.inject(view, savedInstanceState, notificationsModalFragment);
        CommonUtils.getActivityComponent(notificationsModalFragment.getActivity()).inject(this);

        // A transparent window background leaves only the inflated layout visible, and bottom
        // gravity anchors the dialog to the bottom of the screen.
        Window window = notificationsModalFragment.getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        setupRecyclerView();
        attachSwipeHelper();
    }

    public static class ModalFactory {

        public NotificationsModalFragment create(@NonNull BundleProvider bundleProvider, NotificationsModalParams params) {
            NotificationsModalFragment result = new NotificationsModalFragment();
            Bundle bundle = bundleProvider.createBundle();
            // The arguments bundle stays with the fragment and is restored after recreation, which
            // is why params has to be Serializable.
            bundle.putSerializable("FRAGMENT_PARAMETER_KEY", params);
            result.setArguments(bundle);
            return result;
        }
    }

    public static class ModalAdapterFactory {
        public NotificationCardAdapter create(List<NotificationType> notificationTypes, Dialog dialog) {
            return new NotificationCardAdapter(notificationTypes, dialog);
        }
    }

    public static class ItemTouchHelperFactory {
        public ItemTouchHelper create(ItemTouchHelper.Callback callback) {
            return new ItemTouchHelper(callback);
        }
    }
}
