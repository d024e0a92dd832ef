package com.cyteria.cma.aepmobileapp.settings.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import app.drawer.DrawerStateHelper;
import app.maintenance.FiservMaintenanceHelper;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.NotificationPayNowEvent;
import com.cyteria.cma.aepmobileapp.bus.scb.NotificationSCBFaqEvent;
import com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A notifications fragment presenter.
 */
public class NotificationsPresenter extends BasePresenter {

    @Inject
    DrawerStateHelper drawerStateProvider;
    @Inject
    FiservMaintenanceHelper fiservMaintenanceHelper;

    DisconnectionChecker accountDetailsExtractor;
    Context context;
    /**
     * Set by attachView; refreshState and loadCards assume it is non-null.
     */
    private NotificationsView view;

    /**
     * Constructor for class. Injects the remaining members through the application component.
     *
     * @param bus the event bus.
     */
    @Inject
    public NotificationsPresenter(EventBus bus, ServiceContext serviceContext, Context context) {
        super(bus);
        this.accountDetailsExtractor = new DisconnectionChecker(serviceContext);
        this.context = context;
        // Field injection runs last in the constructor, so drawerStateProvider and
        // fiservMaintenanceHelper are still null while the lines above run.
        CommonUtils.getCmaApplication(context).getComponent().inject(this);
    }

    private boolean isFiservMaintenance() {
        return fiservMaintenanceHelper.isMaintenanceApproaching();
    }

    /**
     * A method to assess the eligibility of the user for notifications.
     */
    public void refreshState() {
        // The empty state shows only when there is no disconnection risk and no approaching
        // maintenance; either one alone leads to showContent, which in turn calls loadCards.
        if (!accountDetailsExtractor.isDisconnectionRisk() && !isFiservMaintenance()) {
            view.showEmptyState();
        } else {
            view.showContent();
        }
    }

    /**
     * Based on user's eligibility type, an appropriate card is placed on the view.
     */
    public void loadCards() {
        // The checks are independent, so several cards may be added; they appear in the container
        // in this order.
        if (accountDetailsExtractor.meetsDisconnectionRules()) {
            view.addPaymentCard();
        }
        if (accountDetailsExtractor.isBalanceBelowThreshold()) {
            view.addBillCard();
        }
        if (accountDetailsExtractor.isServiceFlagged()) {
            view.addWelcomeCard();
        }
        if(isFiservMaintenance())
        {
            // The message is built with the context passed to the constructor.
            String maintenanceMessage = fiservMaintenanceHelper.buildMaintenanceMessage(this.context);
            view.addMaintenanceCard(maintenanceMessage);
        }
    }

    /**
     * Passes a navigation update event with specified navigation message.
     */
    public void postNavigationUpdate() {
        // The fragment posts this on every resume.
        bus.post(new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.NOTIFICATIONS));
    }

    public void attachView(NotificationsView view) {
        this.view = view;
    }

    /**
     * An event that starts the pay-bill activity based on user action on payment notification card.
     */
    @Subscribe
    public void onNotificationPayNowEvent(NotificationPayNowEvent notificationPayNowEvent) {
        bus.post(new StartNewActivityEvent(PayBillActivityQtn.class));
    }

    /**
     * Handles the SCB FAQ request from a notification card by leaving the app for its link.
     */
    @Subscribe
    public void onNotificationSCBFaqEvent(@NonNull NotificationSCBFaqEvent notificationSCBFaqEvent) {
        bus.post(new LeavingAppUnauthenticatedEvent(notificationSCBFaqEvent.getScbFaqURL()));
    }

    /**
     * View interface corresponding to this presenter. Callers implement this.
     */
    public interface NotificationsView {
        void addBillCard();

        void addMaintenanceCard(String maintenenceMessage);

        void addPaymentCard();

        void addWelcomeCard();

        void showContent();

        void showEmptyState();
    }
}
