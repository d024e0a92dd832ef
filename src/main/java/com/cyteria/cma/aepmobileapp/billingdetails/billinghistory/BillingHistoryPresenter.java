/*
 * Abstract presenter for the billing history screen, shared by a bills variant and a statements
 * variant that differ in layout, title and which view method receives the list. It posts
 * notification and toolbar-title events on the bus and reacts to bill download results: a failure
 * shows an error dialog, and a response hands the file to the view to open as a PDF. The nested
 * factory picks the variant from whether the service context reports statements.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import billing.CMAServiceBill;

import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.BrowseLeavingAppDialog;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import dialogs.ViewBillErrorDialog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BillingHistoryPresenter extends BasePresenter {

    protected BillingHistoryView view;

    /**
     * Implemented by the screen; the show methods need the screen's inflated view to be set
     * already.
     */
    interface BillingHistoryView {
        void showBills(List<CMAServiceBill> response);
        void openPdf(File response);
        void showStatements(List<CMAServiceBill> response);
    }

    public BillingHistoryPresenter(EventBus bus, BillingHistoryView view) {
        super(bus);
        this.view = view;
    }

    public void showLeavingAppDialog() { bus.post(new NotificationEvent(new BrowseLeavingAppDialog())); }

    public void refreshToolbarTitle() { bus.post(new SetToolbarTitleEvent(getTitleRes())); }

    @LayoutRes public abstract int getLayoutRes();

    @StringRes abstract protected int getTitleRes();

    /**
     * The event's contents are not read, so every failure gives the same error dialog.
     */
    @Subscribe public void onViewBillFailureEvent(ViewBillFailureEvent event) {
        bus.post(new NotificationEvent(new ViewBillErrorDialog()));
    }

    @Subscribe public void onViewBillResponseEvent(@NonNull ViewBillResponseEvent event) {
        view.openPdf(event.getFile());
    }

    public abstract void loadBills(List<CMAServiceBill> response);

    public static class BillingHistoryPresenterFactory {
        public BillingHistoryPresenter create(EventBus bus, @NonNull ServiceContext serviceContext, BillingHistoryView view) {
            // True selects the statements presenter, false the bills presenter.
            boolean hasStatements = serviceContext.hasStatements();
            return (hasStatements) ?
                    new BillingHistoryStatementsPresenter(bus, view) :
                    new BillingHistoryBillsPresenter(bus, view);
        }
    }
}
