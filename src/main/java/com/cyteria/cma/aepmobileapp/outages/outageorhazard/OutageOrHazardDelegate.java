/*
 * Drives the outage-or-hazard landing screen for OutageOrHazardFragment, which calls createView,
 * then initView, then startPresenter in lifecycle order. initView injects the bus, service context
 * and opco. It then picks a logged-in or logged-out presenter depending on whether a session token
 * exists, and wires six tappable rows to handlers that forward to that presenter. The four
 * link-style handlers first read the account number from the service context's account summary,
 * passing null when no summary is loaded.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OutageOrHazardDelegate {

    @Inject EventBus bus;
    @Inject ServiceContext serviceContext;
    @Inject Opco opco;
    /**
     * Package-visible and built inline, so initView creates its presenter through this factory
     * object rather than calling the presenter constructors itself.
     */
    OutageOrHazardPresenter.OutageOrHazardPresenterFactory presenterFactory = new OutageOrHazardPresenter.OutageOrHazardPresenterFactory();
    private OutageOrHazardPresenter presenter;
    private View view;

    /**
     * Must run after initView stores the view field, because every lookup goes through it. Each
     * container is cast to RelativeLayout, so a layout using another view type for one of these
     * ids would throw ClassCastException here.
     */
    private void bindClickListeners() {
        final OutageOrHazardDelegate delegate = this;

        ((RelativeLayout) view.findViewById(R.id.hazardContainer)).setOnClickListener(view -> delegate.onSafetyHazardClicked(view));
        ((RelativeLayout) view.findViewById(R.id.outageContainer)).setOnClickListener(view -> delegate.onReportOutageClicked(view));
        ((RelativeLayout) view.findViewById(R.id.treeContainer)).setOnClickListener(view -> delegate.onTreeProblemClicked(view));
        ((RelativeLayout) view.findViewById(R.id.streetLightContainer)).setOnClickListener(view -> delegate.onStreetLightProblemClicked(view));
        ((RelativeLayout) view.findViewById(R.id.leasedLightContainer)).setOnClickListener(view -> delegate.onLeasedLightProblemClicked(view));
        ((RelativeLayout) view.findViewById(R.id.powerTheftContainer)).setOnClickListener(view -> delegate.onPowerTheftClicked(view));
    }

    private void onSafetyHazardClicked(View view) {
        presenter.reportSafetyHazard();
    }

    private void onReportOutageClicked(View view) {
        presenter.reportOutage();
    }

    private void onTreeProblemClicked(final View view) {

        // Stays null when no account summary is loaded, for example for a visitor without a
        // session, and that null is passed straight into the presenter's URL lookup.
        String accountNumber = null;

        if(serviceContext.getAccountSummary() != null) {
            accountNumber = serviceContext.getAccountSummary().getAccountNumber();
        }

        presenter.reportTreeProblem(accountNumber);
    }

    private void onStreetLightProblemClicked(View view) {
        String accountNumber = null;

        if(serviceContext.getAccountSummary() != null) {
            accountNumber = serviceContext.getAccountSummary().getAccountNumber();
        }

        presenter.reportStreetLightProblem(accountNumber);
    }

    private void onLeasedLightProblemClicked(View view) {
        String accountNumber = null;

        if(serviceContext.getAccountSummary() != null) {
            accountNumber = serviceContext.getAccountSummary().getAccountNumber();
        }

        presenter.reportLeasedLightProblem(accountNumber);
    }

    private void onPowerTheftClicked(View view) {
        String accountNumber = null;

        if(serviceContext.getAccountSummary() != null) {
            accountNumber = serviceContext.getAccountSummary().getAccountNumber();
        }

        presenter.reportPowerTheft(accountNumber);
    }

    public View createView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle bundle, OutageOrHazardFragment fragment) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.report_outage_landing_layout, container, false);
    }

    public void startPresenter(OutageOrHazardFragment outageOrHazardFragment) {

        // Uses the presenter created in initView. This runs on every resume, so open and the
        // header update repeat each time the screen comes back to the foreground.
        presenter.open();
        presenter.showHeaderAndHideSubhead();
    }

    public void initView(@NonNull View view, Bundle bundle, @NonNull OutageOrHazardFragment fragment) {
        // Injection has to come first, because serviceContext, bus and opco are all read just
        // below.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        this.view = view;
        // Checked only when the view is initialised: if a session token appears or disappears
        // later, the presenter keeps the mode chosen here until initView runs again.
        presenter = serviceContext.hasSessionToken() ?
                presenterFactory.createLoggedInPresenter(fragment.getContext(), bus, opco) :
                presenterFactory.createLoggedOutPresenter(fragment.getContext(), bus, opco);

        bindClickListeners();

    }

}
