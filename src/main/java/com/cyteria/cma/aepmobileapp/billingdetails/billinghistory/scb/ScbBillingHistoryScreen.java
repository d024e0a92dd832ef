/*
 * Builds and updates the billing history screen's views, while BillingHistoryPresenter handles the
 * bus traffic. createView injects dependencies, creates the presenter with this object as its
 * display target, inflates the layout and keeps the view and the hosting activity. viewCreated
 * opens and starts the presenter, resume reopens it and rebinds the headers, and pause closes it.
 * The presenter calls back into showBillingHistory with the fetched bills and into openBillPdf
 * with a downloaded bill. Both methods rely on the view and activity captured in createView.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingActivityServiceResponse;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDateDisplay;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsAdapter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.BrowseLeavingAppDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ScbBillingHistoryScreen {
    private Activity activity;
    @Inject EventBus bus;
    @Inject ServiceContext serviceContext;
    @Inject Opco opco;
    @Inject LayoutManagerFactory linearLayoutManagerFactory;
    @Inject BillingHistoryAdapter.BillingHistoryAdapterFactory billingHistoryAdapterFactory;
    @Inject BillingHistoryPresenter.BillingHistoryPresenterFactory presenterFactory;
    @Inject IntentFactory intentFactory;
    @Inject UriFactory uriWrapper;
    @Inject ResourceResolver contextCompatWrapper;
    Uri uri;
    private BillingHistoryPresenter presenter;
    /**
     * The inflated root from createView; every findViewById here goes through it, not through the
     * view passed to viewCreated.
     */
    private View view;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    private void bindAccountHolder() {
        AccountHolderBaseView accountHolder = (AccountHolderBaseView)view.findViewById(R.id.view_account_holder);
        accountHolder.bindAccount(serviceContext.getAccount());
    }

    /**
     * Called on every resume, so the account holder and the date line reflect the current account
     * each time the screen returns.
     */
    private void updateHeaders() {
        bindAccountHolder();
        bindAddress();
    }

    private void bindAddress() {
        BillingDateDisplay dateDisplay = new BillingDateDisplay(serviceContext.getAccount());
        TextView addressField = (TextView) view.findViewById(R.id.full_bills_running_date_field);
        addressField.setText(dateDisplay.getFormattedDate());
    }

    private void showAdapter(BillingDetailsAdapter adapter) {
        view.findViewById(R.id.bills_list_view).setVisibility(View.VISIBLE);

        LinearLayoutManager clock = linearLayoutManagerFactory.createLayoutManager(activity);
        RecyclerView billsList = (RecyclerView) view.findViewById(R.id.bills_recycle_view);
        billsList.setLayoutManager(clock);
        // Turns off nested scrolling so the RecyclerView does not take part in nested scrolling
        // with a scrolling parent.
        billsList.setNestedScrollingEnabled(false);
        billsList.setAdapter(adapter);
    }

    public void showBillingHistory(@NonNull BillingActivityServiceResponse response) {
        View noTextView  = (TextView)view.findViewById(R.id.no_bill_info_text);
        View billListView = (CmaLinearLayout)view.findViewById(R.id.bills_list_view);
        View linearLayout = (CmaRelativeLayout)view.findViewById(R.id.full_bills_running_date);
        
        // An empty bill list shows the no-bill message, hides the list and turns the date header
        // white. It then returns before any adapter is built.
        if (response.getBills().isEmpty()) {
            noTextView.setVisibility(View.VISIBLE);
            billListView.setVisibility(View.GONE);
            linearLayout.setBackgroundColor(contextCompatWrapper.getColor(activity, R.color.white));
            return;
        }

        int layout = R.layout.list_item_previous_bill_scb;
        BillingHistoryAdapter adapter = billingHistoryAdapterFactory.create(response.getBills(), layout, bus);
        // The non-empty path hides the no-bill message, and showAdapter makes the list visible, so
        // a later non-empty response reverses an earlier empty one for those two views.
        noTextView.setVisibility(View.GONE);
        showAdapter(adapter);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState, @NonNull BillingHistoryFragment fragment) {
        // Injection must come first, because presenterFactory, bus and opco are null until the app
        // component fills them.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        presenter = presenterFactory.create(bus, this, opco);
        view = inflater.inflate(R.layout.screen_billing_history, container, false);
        activity = fragment.getActivity();
        return view;
    }

    public void pause(BillingHistoryFragment fragment) {
        presenter.close();
    }

    public void resume(BillingHistoryFragment fragment) {
        presenter.open();
        updateHeaders();
    }

    public void viewCreated(View view, Bundle savedInstanceState, BillingHistoryFragment fragment) {
        presenter.open();
        presenter.start(view);
    }

    /**
     * For an app package such as com.example.app the authority becomes
     * com.example.app.fileprovider, which has to match the FileProvider authority the app
     * declares.
     */
    public void openBillPdf(File output) {
        // The file is shared through the app's FileProvider authority
        uri = uriWrapper.getFileUri(activity, buildConfigWrapper.getAppPackage() + ".fileprovider", output);

        Intent target = intentFactory.createIntentForAction(Intent.ACTION_VIEW);
        target.setDataAndType(uri, "application/pdf");
        // setFlags replaces any existing flags with the read grant, which lets the receiving PDF
        // viewer open the content URI.
        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Deletion is only scheduled for JVM exit, so the viewer can still read the file after
        // this method returns.
        output.deleteOnExit();

        // If no installed app handles the PDF intent, a browse-leaving-app dialog is posted
        // instead of starting an activity that has no handler.
        if (target.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(target);
        } else {
            bus.post(new NotificationEvent(new BrowseLeavingAppDialog()));
        }
    }
}
