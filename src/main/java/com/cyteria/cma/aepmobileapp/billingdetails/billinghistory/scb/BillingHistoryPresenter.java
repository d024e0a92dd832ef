/*
 * Drives the billing history screen over the event bus: it posts requests and UI events, then
 * reacts to the responses that come back. start sets the toolbar title, shows a loading indicator,
 * posts a billing activity request and then wires the FAQ button. A BillingHistoryResponseEvent
 * hides the indicator and hands the response to ScbBillingHistoryScreen for display. A
 * ViewBillFailureEvent hides it and posts a failure dialog, and a ViewBillResponseEvent passes the
 * downloaded PDF file to the screen to open. The screen calls open before start and calls close on
 * pause.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingHistoryResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import dialogs.ViewBillFailureDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillingHistoryPresenter extends BasePresenter {
    private final ScbBillingHistoryScreen impl;
    private Opco opco;

    public BillingHistoryPresenter(EventBus bus, ScbBillingHistoryScreen impl, Opco opco) {
        super(bus);
        this.impl = impl;
        this.opco = opco;
    }

    private void openFaq(View view) {
        // The FAQ page is outside the app, so it is announced with a leaving-app event carrying
        // the opco's getSCBFaqUrl value instead of being opened here.
        bus.post(new LeavingAppUnauthenticatedEvent(opco.getSCBFaqUrl()));
    }

    private void bindFaqButton(@NonNull View view) {
        int id = R.id.bills_faq_button;
        Button faqButton = (Button)view.findViewById(id);
        faqButton.setOnClickListener(clickedView -> openFaq(clickedView));
    }

    private void showToolbarTitle() {
        int id = R.string.past_bills_title;
        bus.post(new SetToolbarTitleEvent(id));
    }

    public void start(View view) {
        showToolbarTitle();
        requestBillingHistory();
        bindFaqButton(view);
    }


    /**
     * The loading indicator is posted before the request so it is up before any response can
     * arrive; the history and failure handlers below hide it again.
     */
    public void requestBillingHistory() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_indicator_message_billing_history));
        bus.post(new BillingActivityRequestEvent());
    }

    @Subscribe
    public void onBillingHistoryResponseEvent(@NonNull BillingHistoryResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        impl.showBillingHistory(event.getResponse());
    }

    @Subscribe
    public void onViewBillFailureEvent(ViewBillFailureEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        ViewBillFailureDialog viewBillFailureDialog = new ViewBillFailureDialog();
        bus.post(new NotificationEvent(viewBillFailureDialog));
    }

    @Subscribe
    public void onViewBillResponseEvent(@NonNull ViewBillResponseEvent event) {
        File pdfFile = event.getFile();
        impl.openBillPdf(pdfFile);
    }

    /**
     * Lets the screen obtain a presenter through an injected factory instead of calling the
     * constructor directly.
     */
    public static class BillingHistoryPresenterFactory {
        public BillingHistoryPresenter create(EventBus bus, ScbBillingHistoryScreen impl, Opco opco) {
            return new BillingHistoryPresenter(bus, impl, opco);
        }
    }
}
