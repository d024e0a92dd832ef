/*
 * Drives the outages screen by reading the cached outage state and telling an OutagesView which
 * panel to show. A load goes out as an ExecutionRequestEvent on the EventBus, and its callback
 * receives a DrawerActivityState. The callback maps that state's outage status to one view call
 * and to a SessionStatus kept in outageType, which then feeds analytics events here and in the
 * view. A pull-to-refresh posts an OutageStatusRequestEvent. The matching response event stores
 * the new state through OutageStatusCommand and then reloads the screen.
 */
package com.cyteria.cma.aepmobileapp.outages;

import androidx.annotation.NonNull;

import app.drawer.DrawerActivityState;
import com.cyteria.cma.aepmobileapp.bus.analytics.OutageStatusPage;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.HideModalErrorViewEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryRefreshEvent;
import session.SessionStatus;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.OutageStatus2;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.utils.CalendarProvider;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OutagesPresenter extends AnalyticsPresenter {
    /**
     * These three fields are package-visible and set at construction rather than passed in, so
     * code in the same package can replace them.
     */
    OutageStatusCommandFactory outagesUpdateOutageStatusCommandFactory
            = new OutageStatusCommandFactory();
    CalendarProvider calendarFactory = new CalendarProvider();
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    private OutagesView view;
    private ServiceContext serviceContext;
    /**
     * Null until the first load renders a status, so any analytics event built from getOutageType
     * before then carries null.
     */
    private SessionStatus outageType;

    public OutagesPresenter(EventBus bus, OutagesView view, ServiceContext serviceContext) {
        super(bus);
        this.view = view;
        this.serviceContext = serviceContext;
    }

    public SessionStatus getOutageType() {
        return outageType;
    }

    @Subscribe
    public void onHideModalErrorViewEvent(HideModalErrorViewEvent hideModalErrorViewEvent) {
        view.hideRefreshing();
    }

    /**
     * Steps run in order: stop the spinner, post the new response and its timestamp through a
     * fresh OutageStatusCommand, then reload. Passing true twice marks the reload as a refresh, so
     * no OutageStatusPage event is tracked and no account summary refresh is posted. The loading
     * indicator is hidden last.
     */
    @Subscribe
    public void onOutageStatusResponseEvent(@NonNull OutageStatusResponseEvent event) {
        view.hideRefreshing();
        outagesUpdateOutageStatusCommandFactory.create(bus).updateStatus(event.getResponse(),
                event.getLastOutageResponseTimestamp());
        loadOutageStatus(true, true);
        bus.post(new HideLoadingIndicatorEvent());
    }

    public void navigateToOutagesLoggedIn() {
        bus.post(new StartNewActivityEvent(OutagesLoggedInActivityQtn.class,
                null,
                null));
    }

    public void navigateToOutageLanding() {
        bus.post(new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.OUTAGE_LANDING));
    }

    public void requestOutageStatus() {
        bus.post(new OutageStatusRequestEvent());
    }

    /**
     * fromRefresh true skips the page analytics event. suppressAccountSummaryRefresh false posts
     * an AccountSummaryRefreshEvent and marks the view's data as loaded. For example, the first
     * resume of OutagesViewImpl passes (false, false): the page is tracked, a summary refresh is
     * posted and hasDataBeenLoaded becomes true, so later resumes pass (false, true).
     */
    public void loadOutageStatus(boolean fromRefresh, boolean suppressAccountSummaryRefresh) {
        bus.post(new ExecutionRequestEvent<DrawerActivityState>() {
            @Override
            public void execute(DrawerActivityState t) {
                // The view and outageType change only inside this callback, at whatever point the
                // event's handler runs it with the state.
                OutageStateResponse outageStatusResponse = t.getOutageState();
                // An UNAVAILABLE status stamps the error panel with the current time from
                // calendarFactory, not the last response time. ERROR is recorded before tracking
                // so the analytics event carries it.
                if (isUnavailable(outageStatusResponse)) {
                    view.showError(calendarFactory.getCalendar().getTime());
                    outageType = SessionStatus.ERROR;
                    trackOutageStatusPage(fromRefresh);
                } else {
                    Date outageStatusLastResponseTime = t.getLastOutageResponseTimestamp();
                    renderOutage(outageStatusResponse, outageStatusLastResponseTime, fromRefresh);
                }
            }
        });
        // This check runs after the execution request is posted and does not depend on what the
        // callback finds.
        if (!suppressAccountSummaryRefresh) {
            bus.post(new AccountSummaryRefreshEvent());
            view.markDataLoaded();
        }
    }

    private boolean isUnavailable(@NonNull OutageStateResponse outageStatusResponse) {
        return outageStatusResponse.getCurrentOutageStatus() == OutageStatus2.UNAVAILABLE;
    }

    /**
     * RESOLVED_OUTAGE maps to the resolved panel and RESTORED, and CURRENT_OUTAGE maps to the
     * active panel and ACTIVE. Any other status maps to the no-outage panel and INACTIVE.
     * outageType is set before tracking so the event reports the state just shown; the response
     * timestamp is shown last.
     */
    private void renderOutage(@NonNull OutageStateResponse response, Date date, boolean fromRefresh) {
        if (OutageStatus2.RESOLVED_OUTAGE == response.getCurrentOutageStatus()) {
            view.showResolvedOutage(response);
            outageType = SessionStatus.RESTORED;
        } else if (OutageStatus2.CURRENT_OUTAGE == response.getCurrentOutageStatus()) {
            view.showActiveOutage(response);
            outageType = SessionStatus.ACTIVE;
        } else {
            view.showNoOutage();
            outageType = SessionStatus.INACTIVE;
        }
        trackOutageStatusPage(fromRefresh);
        view.showLastUpdated(date);
    }

    /**
     * Adds a page-view analytics event with the current outageType and
     * serviceContext.isScbAccount(), but only for loads that were not started by a refresh.
     */
    private void trackOutageStatusPage(boolean fromRefresh) {
        if (!fromRefresh) {
            this.trackEvent(new OutageStatusPage(outageType, serviceContext.isScbAccount()));
        }
    }

    /**
     * Lets OutagesViewImpl receive an injected factory and build the presenter once it has the
     * bus, itself as the view, and the service context.
     */
    public static class OutagesPresenterFactory {
        public OutagesPresenter create(EventBus bus, OutagesView view, ServiceContext serviceContext) {
            return new OutagesPresenter(bus, view, serviceContext);
        }
    }

    /**
     * On each load the presenter calls one show method; after any show method other than showError
     * it also calls showLastUpdated.
     */
    public interface OutagesView {
        void showNoOutage();

        void showActiveOutage(OutageStateResponse outageStatusResponse);

        void markDataLoaded();

        void showLastUpdated(Date lastUpdated);

        void showResolvedOutage(OutageStateResponse response);

        void showError(Date lastUpdated);

        void hideRefreshing();
    }
}
