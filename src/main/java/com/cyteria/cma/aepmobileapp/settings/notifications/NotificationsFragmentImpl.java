/*
 * Builds the notifications tab content. When the view is created, the impl stores the root view,
 * injects its bus and presenter, and attaches itself to the presenter as its view. Each resume
 * opens the presenter, clears the card container and asks the presenter to refresh, which calls
 * back showEmptyState or showContent. showContent then makes the presenter call the add...Card
 * methods, and each of those appends one inbox card. Pause closes the presenter again.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.BaseNotificationDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationBillDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationDialogLayout;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationMessageDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationPreferencesDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationScbFaqDialog;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * An implementation of the fragment associated with notifications tab view.
 */
public class NotificationsFragmentImpl extends InjectedFragment implements
        NotificationsPresenter.NotificationsView {

    /**
     * Filled by the app component's inject call in onFragmentViewCreated and null before it.
     */
    @Inject
    EventBus bus;

    @Inject
    NotificationsPresenter presenter;

    /**
     * Protected and non-final, so a subclass or test can assign a different factory for building
     * cards.
     */
    protected NotificationCardViewFactory notificationCardViewFactory = new NotificationCardViewFactory();

    private ViewGroup notificationsContainer;
    private View noNotificationsMessage;
    /**
     * Root view kept from onFragmentViewCreated. onFragmentResume and every add method read it, so
     * none of them may run before the view is created.
     */
    private View view;

    public int getTitleResId(NotificationsFragment fragment) {
        return (R.string.notifications_title);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup groupContainer, Bundle savedInstanceState,
                           NotificationsFragment fragment) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_notifications, groupContainer, false);
    }

    public void onFragmentPause(NotificationsFragment fragment) {
        presenter.close();
    }

    public void onFragmentResume(NotificationsFragment fragment) {
        presenter.open();
        notificationsContainer = view.findViewById(R.id.notifications_container);
        noNotificationsMessage = view.findViewById(R.id.no_notifications_message);
        // Clearing before refreshState stops cards from an earlier resume from piling up. For
        // example, if maintenance is approaching on two resumes in a row, the container still
        // holds one maintenance card, not two.
        notificationsContainer.removeAllViews();
        // refreshState calls showEmptyState when there is neither disconnection risk nor
        // approaching maintenance, and showContent otherwise. Only the showContent path loads
        // cards.
        presenter.refreshState();
        presenter.postNavigationUpdate();
    }

    public void onFragmentViewCreated(View view, Bundle savedInstanceState, NotificationsFragment fragment) {
        this.view = view;
        // Injection must come before attachView, because presenter is null until the component
        // fills it.
        CommonUtils.getAppComponent(view)
                .inject(this);
        presenter.attachView(this);
    }

    @Override
    public void addWelcomeCard() {
        NotificationDialogLayout notificationView = notificationCardViewFactory.create(view.getContext(),
                new NotificationScbFaqDialog(null));
        notificationsContainer.addView(notificationView);
    }

    @Override
    public void addMaintenanceCard(String maintenanceMessage) {
        NotificationDialogLayout notificationView = notificationCardViewFactory.create(view.getContext(),
                new NotificationMessageDialog(null, maintenanceMessage));
        notificationsContainer.addView(notificationView);
    }

    @Override
    public void addPaymentCard() {
        NotificationDialogLayout notificationView = notificationCardViewFactory.create(view.getContext(),
                new NotificationBillDialog(null));
        notificationsContainer.addView(notificationView);
    }

    @Override
    public void addBillCard() {
        // Wraps a NotificationPreferencesDialog, while addPaymentCard wraps a
        // NotificationBillDialog.
        NotificationDialogLayout notificationView = notificationCardViewFactory.create(view.getContext(),
                new NotificationPreferencesDialog(null));
        notificationsContainer.addView(notificationView);
    }

    @Override
    public void showContent() {
        notificationsContainer.setVisibility(View.VISIBLE);
        noNotificationsMessage.setVisibility(View.GONE);
        // Calling loadCards here means cards are added only after the container is visible. The
        // presenter calls back into the add...Card methods during this call.
        presenter.loadCards();
    }

    @Override
    public void showEmptyState() {
        noNotificationsMessage.setVisibility(View.VISIBLE);
        notificationsContainer.setVisibility(View.GONE);
    }

    public class NotificationCardViewFactory {

        /**
         * Every card is built with the INBOX classification and null as its second argument.
         */
        public NotificationDialogLayout create(Context context, BaseNotificationDialog dialog) {
            return new NotificationDialogLayout(context, null, dialog,
                    NotificationClassification.INBOX);
        }

    }

}
