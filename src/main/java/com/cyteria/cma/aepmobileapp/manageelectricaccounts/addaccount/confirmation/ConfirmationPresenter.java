/*
 * Refreshes the user's details after an account is added, and talks to the rest of the app only
 * through the event bus. A refresh posts a loading indicator and then a request, and the reply
 * comes back as a response or failure event to the subscribed handlers. A response tells the
 * attached view that the refresh is done. A failure posts a notification that carries a
 * ReturnToCallUsDialog.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import app.logout.ReturnToCallUsDialog;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the add account confirmation fragment.
 */
public class ConfirmationPresenter extends AnalyticsPresenter {
    /**
     * Set by attachView, and it must be set before a response event arrives, because the response
     * handler calls it without a null check.
     */
    private PresenterView view;

    public ConfirmationPresenter(EventBus bus) {
        super(bus);
    }

    public void attachView(PresenterView view) {
        this.view = view;
    }

    public void refreshUserDetails() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.refresh_loading_message));
        bus.post(new RefreshUserDetailsRequestEvent());
    }

    @Subscribe
    public void onRefreshUserDetailsFailureEvent(RefreshUserDetailsFailureEvent event) {
        bus.post(new NotificationEvent(new ReturnToCallUsDialog()));
    }

    @Subscribe
    public void onRefreshUserDetailsResponseEvent(RefreshUserDetailsResponseEvent event) {
        view.onRefreshComplete();
    }

    public interface PresenterView {
        void onRefreshComplete();
    }
}
