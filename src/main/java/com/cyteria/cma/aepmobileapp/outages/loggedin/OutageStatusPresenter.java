/*
 * Feeds outage status into an AccountOutagePresenter and reacts to account callbacks. Status
 * arrives three ways: the value cached in DrawerActivityState at construction, an
 * UpdateOutageStatusEvent from the bus, and onAccountError, which replays the cached value. The
 * constructor and bus paths both go through onOutageStatusResponse, which forwards the status and
 * then posts HideLoadingIndicatorEvent. The navigation methods turn user choices into bus events,
 * and the billing target depends on the account type.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedin;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.AccountCallbacks;
import app.drawer.DrawerActivityState;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingDetailsNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.menunavigation.MenuItemNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.UpdateOutageStatusEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute;
import com.cyteria.cma.aepmobileapp.myaccount.AccountOutagePresenter;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountPlaceholder;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OutageStatusPresenter extends AnalyticsPresenter
        implements AccountCallbacks {

    private DrawerActivityState state;
    private ServiceContext serviceContext;

    public OutageStatusPresenter(
            Context context,
            OutageStatusListener outageListener,
            EventBus bus,
            @NonNull DrawerActivityState state,
            ServiceContext serviceContext) {
        super(bus);
        this.state = state;
        this.serviceContext = serviceContext;
        // Must be assigned before the next call, because onOutageStatusResponse dereferences it;
        // swapping these two lines would throw a NullPointerException during construction.
        this.updateOutageStatusCommand = new AccountOutagePresenter(bus, outageListener);
        // Pushes whatever status the shared state already holds, so the view can show it without
        // waiting for a new response.
        onOutageStatusResponse(state.getOutageState(), state.getLastOutageResponseTimestamp());
    }

    /**
     * Replays the cached status from the shared state straight to the outage presenter; unlike
     * onOutageStatusResponse, it posts no HideLoadingIndicatorEvent.
     */
    private void refreshOutageStatus() {
        updateOutageStatusCommand.onOutageStatus(
                state.getOutageState(),
                state.getLastOutageResponseTimestamp()
        );
    }

    /**
     * Receives every status this presenter forwards; it is built from the bus and listener given
     * to the constructor.
     */
    private AccountOutagePresenter updateOutageStatusCommand;

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onAccountError() {
        refreshOutageStatus();
    }

    @Override
    public void onAccountLoaded(Account account, DeeplinkRoute deeplinkRoute) {
    }

    public void navigateToMenuItem(@IdRes int menuItemId) {
        bus.post(new MenuItemNavigationEvent(menuItemId));
    }

    public void navigateToBillingDetails() {
        // An SCB account gets a MyAccountPlaceholder event instead of billing details navigation;
        // each call posts exactly one of the two events.
        final boolean isScbAccount = serviceContext.isScbAccount();
        if(isScbAccount) {
            bus.post(new MyAccountPlaceholder());
        }
        else {
            bus.post(new BillingDetailsNavigationEvent());
        }
    }

    @Override
    public void onOutageStatusResponse(OutageStateResponse response, Date requestDate) {
        updateOutageStatusCommand.onOutageStatus(response, requestDate);
        bus.post(new HideLoadingIndicatorEvent());
    }

    /**
     * Delivered only while this object is registered on the bus; it unpacks the event and takes
     * the same path as the initial push from the constructor.
     */
    @Subscribe
    public void onUpdateOutageStatusEvent(@NonNull UpdateOutageStatusEvent event) {
        onOutageStatusResponse(event.getResponse(), event.getLastOutageResponseTimestamp());
    }

    public interface OutageStatusListener {
        void onOutageStatus(OutageStateResponse outageResponse);

        void onMenuItemSelected(int menuItemId);
    }

    @Override
    public void open() {
        super.open();
    }

    /**
     * Factory for {@link OutageStatusPresenter}.
     */
    public static class OutageStatusPresenterFactory {
        /**
         * Constructing the presenter also pushes the cached outage status and posts a
         * HideLoadingIndicatorEvent.
         */
        public OutageStatusPresenter create(
                Context context,
                OutageStatusListener listener,
                EventBus bus,
                DrawerActivityState state,
                ServiceContext serviceContext) {
            return new OutageStatusPresenter(context, listener, bus, state, serviceContext);
        }
    }
}
