/*
 * Records the user's yes/no answer to the usage-tips survey and tracks which usage view is on
 * screen. An ActiveViewEvent from the bus sets activeView and tells the HemUsageView to update its
 * survey. submitAnswer then sends analytics for that view and posts a survey notification. It also
 * stores a per-account timestamp under the notice type matching the view, which the tips view
 * later reads to decide whether to show the survey again.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.hem.ActiveViewEvent;
import com.cyteria.cma.aepmobileapp.analytics.hem.HEMUsageHelpfulEvent;
import com.cyteria.cma.aepmobileapp.analytics.hem.HEMView;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.notifications.NotificationType;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import notification.SurveyAnswerNotification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HemUsagePresenter extends AnalyticsPresenter {
    /**
     * Used until the first ActiveViewEvent arrives, so an answer given before then is filed under
     * the last-month bill comparison.
     */
    protected HEMView activeView = HEMView.BILL_COMPARISON_LAST_MONTH;
    protected ServiceContext serviceContext;
    protected ActionTimestampStore alertNotificationPreferences;

    private final HemUsageView viewInterface;

    public HemUsagePresenter(EventBus bus, ActionTimestampStore alertNotificationPreferences,
                             ServiceContext serviceContext, HemUsageView viewInterface) {

        super(bus);
        this.viewInterface = viewInterface;
        this.serviceContext = serviceContext;
        this.alertNotificationPreferences = alertNotificationPreferences;
    }

    public void submitAnswer(@NonNull YesNoOption answerCode) {

        trackEvent(new HEMUsageHelpfulEvent(answerCode, activeView.toString()));

        bus.post(new NotificationEvent(new SurveyAnswerNotification()));

        // Views outside these four cases record no timestamp.
        switch (activeView) {
            case BILL_COMPARISON_LAST_MONTH:
                alertNotificationPreferences.recordTimestamp(serviceContext.getAccountSummary(),
                        NotificationType.BILL_COMPARISON_LAST_MONTH_NOTICE);
                break;
            case BILL_COMPARISON_LAST_YEAR:
                alertNotificationPreferences.recordTimestamp(serviceContext.getAccountSummary(),
                        NotificationType.BILL_COMPARISON_LAST_YEAR_NOTICE);
                break;
            case USAGE_COSTS_MONTHLY:
                alertNotificationPreferences.recordTimestamp(serviceContext.getAccountSummary(),
                        NotificationType.USAGE_COSTS_MONTHLY_NOTICE);
                break;
            case USAGE_COSTS_HOURLY:
                alertNotificationPreferences.recordTimestamp(serviceContext.getAccountSummary(),
                        NotificationType.USAGE_COSTS_HOURLY_NOTICE);
                break;
        }
    }

    /**
     * Sticky, so the latest ActiveViewEvent already on the bus is delivered as soon as this
     * presenter subscribes, not only events posted later.
     */
    @Subscribe(sticky = true)
    public void onActiveViewEvent(@NonNull ActiveViewEvent event) {
        activeView = event.getActiveView();
        viewInterface.showActiveView(activeView);
    }

    public interface HemUsageView {
        void showActiveView(HEMView viewName);
    }
}
