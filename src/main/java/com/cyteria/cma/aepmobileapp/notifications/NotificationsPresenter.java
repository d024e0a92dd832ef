/*
 * Decides, each time checkNotifications is called, which notification modal the drawer view should
 * show. The SCB prompt wins when serviceContext reports an SCB account, the ScbNotificationType
 * preference is not dismissed and opco does not report a Texas customer. Otherwise, customers who
 * are not Texas customers get a modal listing the notification types that are due. Each type is
 * due at most once per day per account, tracked through timestamps in ActionTimestampStore that
 * are keyed by the account summary and the type. The constructor injects all dependencies from the
 * app component before any method can be called.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter.DrawerView;
import com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NotificationsPresenter {

    @Inject
    Opco opco;

    @Inject
    SecurePreferences preferences;

    @Inject
    ScbNotificationType scbPreferencesHelper;

    @Inject
    DisconnectionChecker accountDetailsExtractor;

    @Inject
    ServiceContext serviceContext;

    @Inject
    ActionTimestampStore alertNotificationPreferences;

    private final DrawerView view;

    public NotificationsPresenter(Context context, DrawerView view) {
        CommonUtils.getAppComponent(context).inject(this);
        this.view = view;
    }

    private AccountNumber getServiceSession() {
        return serviceContext.getAccountSummary();
    }

    private boolean isBelowThresholdDue() {
        return isNotificationDue(NotificationType.BELOW_THRESHOLD);
    }

    private boolean isNotTexasCustomer() {
        return !opco.isTexasCustomer();
    }

    private boolean isDisconnectPendingDue() {
        return isNotificationDue(NotificationType.DISCONNECT_PENDING);
    }

    /**
     * A negative stored timestamp always counts as due. Otherwise more than one day (86,400,000
     * ms) must have passed: a last alert 25 hours ago gives 90,000,000 ms, which is due, while
     * exactly 24 hours is not due because the comparison is strict.
     */
    private boolean isNotificationDue(NotificationType notificationType) {
        long lastAlert = alertNotificationPreferences.getTimestamp(getServiceSession(), notificationType);
        long currentTime = System.currentTimeMillis();
        return lastAlert < 0 || TimeUnit.DAYS.toMillis(1) < currentTime - lastAlert;
    }

    private boolean shouldShowScbPrompt() {
        return serviceContext.isScbAccount() &&
                !scbPreferencesHelper.isDismissed() &&
                !opco.isTexasCustomer();
    }

    private void recordNotificationShown(NotificationType notificationType) {
        alertNotificationPreferences.recordTimestamp(getServiceSession(), notificationType);
    }

    /**
     * shouldShowScbPrompt already excludes Texas customers, so a Texas customer reaches neither
     * branch and no modal is shown.
     */
    public void checkNotifications() {
        if (shouldShowScbPrompt()) {
            view.showNotificationModal();
        } else if (isNotTexasCustomer()) {
            showModal();
        }
    }

    public void showModal() {
        List<NotificationType> types = getDueNotificationTypes();
        if (!types.isEmpty()) {
            NotificationsModalParams params = new NotificationsModalParams(types);
            view.showNotificationsModal(params);
        }
    }

    /**
     * Returns at most one type. Disconnect-pending takes priority whenever the disconnection rules
     * are met, even when it is not yet due, and in that case the below-threshold check is skipped
     * and the list stays empty. Each type that is added is recorded as shown right away, so
     * calling this method starts the one-day wait even if the caller never displays the modal.
     */
    public List<NotificationType> getDueNotificationTypes() {
        List<NotificationType> dueNotificationTypes = new ArrayList<>();
        if (accountDetailsExtractor.meetsDisconnectionRules()) {
            if (isDisconnectPendingDue()) {
                NotificationType notificationType = NotificationType.DISCONNECT_PENDING;
                dueNotificationTypes.add(notificationType);
                recordNotificationShown(notificationType);
            }
        } else if (accountDetailsExtractor.isBalanceBelowThreshold() &&
                serviceContext.isPrepayAccount() && isBelowThresholdDue()) {
            NotificationType notificationType = NotificationType.BELOW_THRESHOLD;
            dueNotificationTypes.add(notificationType);
            recordNotificationShown(notificationType);
        }

        return dueNotificationTypes;
    }
}
