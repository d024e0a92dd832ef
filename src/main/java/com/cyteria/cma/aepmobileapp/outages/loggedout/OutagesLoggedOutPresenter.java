/*
 * Presents the logged-out outage flow, adding two dialog behaviours on top of FlowPresenter. Both
 * post events on the shared bus instead of showing UI directly.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedout;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountServiceErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsReviewDialog;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountAltCallUsDialog;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OutagesLoggedOutPresenter extends FlowPresenter<ReportOutageFlowState> {

    public OutagesLoggedOutPresenter(
            EventBus bus,
            Context context,
            OutagesLoggedOutView outagesLoggedOutView,
            ReportOutageFlowState state) {
        super(bus, context, outagesLoggedOutView, state);
    }

    public void showCallUsReviewDialog() {
        // The dialog is wrapped in a NotificationEvent, so whichever bus subscriber handles
        // notifications decides how to display it.
        bus.post(new NotificationEvent(new CallUsReviewDialog()));
    }

    /**
     * greenrobot EventBus delivers to this method only while the presenter is registered on the
     * bus. The loading indicator is hidden first, so it is cleared before the fallback call-us
     * dialog is posted.
     */
    @Subscribe
    public void onFindAccountServiceErrorEvent(FindAccountServiceErrorEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new FindAccountAltCallUsDialog()));
    }

    /**
     * The delegate implements this to serve as the presenter's view; it adds nothing beyond
     * FlowView.
     */
    interface OutagesLoggedOutView extends FlowPresenter.FlowView {
    }

}
