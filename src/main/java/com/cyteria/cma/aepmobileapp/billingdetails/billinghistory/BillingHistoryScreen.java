/*
 * Does the work behind the billing history fragment: it injects its dependencies, picks a bills or
 * statements presenter, inflates that presenter's layout and fills a list from the bills passed in
 * the fragment arguments. The presenter calls back through the view interface to show either
 * adapter, or to open a downloaded bill as a PDF in another app. Call order matters: createView,
 * then onViewCreatedScreen, then resume and pause, since each step relies on fields the earlier
 * ones set.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingActivityServiceResponse;
import billing.CMAServiceBill;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsAdapter;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BillingHistoryScreen implements BillingHistoryPresenter.BillingHistoryView, Dismissable{

    /**
     * Argument key under which the fragment must carry a serializable billing activity response.
     */
    public static final String BILLING_HISTORY_DATA_KEY = "BILLING_HISTORY_DATA";

    private BillingHistoryPresenter presenter;
    private View view;

    @Inject
    EventBus bus;

    private BaseActivity activity;
    @Inject
    ServiceContext serviceContext;
    LayoutManagerFactory linearLayoutManagerFactory = new LayoutManagerFactory();
    BillingHistoryPresenter.BillingHistoryPresenterFactory presenterFactory =
            new BillingHistoryPresenter.BillingHistoryPresenterFactory();
    @Inject
    IntentFactory intentFactory;
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    UriFactory uriWrapper;
    Uri uri;
    BillingHistoryAdapter.BillingHistoryAdapterFactory billingHistoryAdapterFactory =
            new BillingHistoryAdapter.BillingHistoryAdapterFactory();
    StatementHistoryAdapter.StatementHistoryAdapterFactory statementHistoryAdapterFactory =
            new StatementHistoryAdapter.StatementHistoryAdapterFactory();

    /**
     * Relies on view being set in onViewCreatedScreen, which runs before any presenter load; the
     * type-label header becomes visible only when a list is shown.
     */
    private void showAdapter(BillingDetailsAdapter<CMAServiceBill> adapter) {
        View billingTypeTextGroup = view.findViewById(R.id.serviceBillTypeGroup);
        billingTypeTextGroup.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = linearLayoutManagerFactory
                .createLayoutManager(activity);
        RecyclerView billingDetailsList = view.findViewById(R.id.billingDetailsList);
        billingDetailsList.setLayoutManager(linearLayoutManager);
        billingDetailsList.setNestedScrollingEnabled(false);
        billingDetailsList.setAdapter(adapter);
    }

    /**
     * Only reveals the empty layout; the list never gets an adapter.
     */
    private void showEmptyState() {
        view.findViewById(R.id.emptyStateLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void showBills(List<CMAServiceBill> response) {
        BillingDetailsAdapter<CMAServiceBill> adapter =
                billingHistoryAdapterFactory
                        .create(response, R.layout.view_billing_history_bill_row, bus);
        showAdapter(adapter);
    }

    @Override
    public void openPdf(File response) {
        // The authority is the app package plus .fileprovider, so a package a.b gives
        // a.b.fileprovider; the resulting URI is kept in the uri field.
        uri = uriWrapper.getFileUri(activity, buildConfigWrapper.getAppPackage() +
                ".fileprovider", response);
        Intent target = intentFactory.createIntentForAction(Intent.ACTION_VIEW);
        target.setDataAndType(uri,"application/pdf");
        // setFlags replaces all flags with read permission, letting the receiving app read the
        // file URI.
        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Deletion is deferred until the virtual machine exits, so the viewer can still open the
        // file now.
        response.deleteOnExit();
        // If no installed app handles a PDF view intent, the presenter shows the leaving-app
        // dialog instead of starting an activity.
        if (target.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(target);
        } else { presenter.showLeavingAppDialog(); }
    }

    @Override
    public void showStatements(List<CMAServiceBill> response) {
        BillingDetailsAdapter<CMAServiceBill> adapter =
                statementHistoryAdapterFactory
                        .create(response, R.layout.view_billing_history_statements_row, bus);
        showAdapter(adapter);
    }

    @NonNull public View createView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState,
                                       @NonNull BillingHistoryFragment screen) {
        // Order is required: injection needs the activity, the presenter factory needs the
        // injected bus and service context, and the presenter decides which layout to inflate.
        activity = (BaseActivity) screen.getActivity();
        CommonUtils.getAppComponent(activity).inject(this);
        presenter = presenterFactory.create(bus, serviceContext,this);
        // Inflated without attaching to the container; the fragment machinery attaches the
        // returned view.
        return inflater.inflate(presenter.getLayoutRes(), container, false);
    }

    public void pauseScreen(BillingHistoryFragment screen) { presenter.close();
    }
    public void resumeScreen(BillingHistoryFragment screen) {
        presenter.open();
        presenter.refreshToolbarTitle();
    }

    public void onViewCreatedScreen(View view, @Nullable Bundle savedInstanceState,
                                    @NonNull BillingHistoryFragment screen) {
        this.view = view;
        // Missing arguments, no value under the key, or a value of another type fail here with an
        // exception.
        BillingActivityServiceResponse billsOrStatementsFromServer = (BillingActivityServiceResponse) screen.getArguments().
                getSerializable(BILLING_HISTORY_DATA_KEY);
        List<CMAServiceBill> bills = billsOrStatementsFromServer.getBills();
        // An empty list shows the empty state and never reaches the presenter.
        if (bills.isEmpty()) {
            showEmptyState();
        } else { presenter.loadBills(bills); }
        // Hands this screen to the activity as a Dismissable; isDismissed later dispatches null.
        activity.dispatchAction(this);
    }

    @Override
    public boolean isDismissed() {
        // Clears what onViewCreatedScreen handed to the activity, and always answers false.
        activity.dispatchAction(null);
        return false;
    }
}
