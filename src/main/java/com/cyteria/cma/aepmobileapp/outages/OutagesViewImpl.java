/*
 * Renders the outages screen for OutagesFragment and implements OutagesView so the presenter can
 * switch panels. setupView runs once the view exists: it injects dependencies, builds the
 * presenter, and wires swipe-to-refresh, the report-outage button and the account header.
 * resumeView opens the presenter and loads the status, and pauseView closes it. showOnlyView hides
 * the four status panels and reveals one, while a second pair of layouts toggles between the
 * current-outage and no-current-outage map tap targets.
 */
package com.cyteria.cma.aepmobileapp.outages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.analytics.OutageMap;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutageLoggedIn;
import com.cyteria.cma.aepmobileapp.bus.analytics.StatusRefresh;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.cma.aepmobileapp.view.outagelanding.OutagesActiveView;
import com.cyteria.cma.aepmobileapp.view.outagelanding.OutagesResolvedView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class OutagesViewImpl extends InjectedFragment implements OutagesPresenter.OutagesView {
    /**
     * The two layouts are mutually exclusive: showCurrentOutageView and showNoCurrentOutageView
     * each show one, hide the other, and attach the map click listener to the visible one.
     */
    static final int CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID = R.id.current_outage_layout;
    static final int NOT_CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID = R.id.no_current_outage_layout;
    /**
     * Twelve-hour time with AM/PM in the US locale and no date part; for example, 14:05 formats as
     * "02:05 PM".
     */
    static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("hh:mm a", Locale.US);
    @Inject BuildConfigWrapper buildConfigWrapper;
    @Inject OutagesPresenter.OutagesPresenterFactory factory;
    @Inject UriFactory uriWrapper;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts false and becomes true through markDataLoaded after the first non-suppressed load.
     * resumeView passes it as the suppress flag, so only the first resume posts an account summary
     * refresh.
     */
    boolean hasDataBeenLoaded = false;
    private OutagesFragment fragment;
    private OutagesPresenter presenter;
    private View view;

    public OutagesViewImpl() {
        super();
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, OutagesFragment fragment) {
        return inflater.inflate(R.layout.fragment_outages, container, false);
    }

    public int getTitleResId(OutagesFragment fragment) {
        return R.string.main_nav_outages;
    }

    @Override
    public void hideRefreshing() {
        // swipeRefreshLayout is assigned only in setupSwipeRefresh, so setupView must have run
        // before this is called.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void initAccountHolderView(@NonNull View view) {
        AccountHolderBaseView accountHolderBaseView = view.findViewById(R.id.outage_account_holder);
        // serviceContext is inherited; this runs inside setupView after both inject calls.
        accountHolderBaseView.bindService(serviceContext);
    }

    @Override
    public void markDataLoaded() {
        hasDataBeenLoaded = true;
    }

    /**
     * Requires setupView to have run, because presenter is only created there.
     */
    public void pauseView(OutagesFragment fragment) {
        presenter.close();
    }

    /**
     * Steps run in order: clear any leftover spinner, open the presenter, post the outage-landing
     * navigation update, then load. fromRefresh is false, so every resume tracks a page view.
     */
    public void resumeView(OutagesFragment fragment) {
        hideRefreshing();
        presenter.open();
        presenter.navigateToOutageLanding();
        presenter.loadOutageStatus(false, hasDataBeenLoaded);
    }

    private BaseActivity getActivityFrom(@NonNull OutagesFragment fragment) {
        return (BaseActivity) fragment.getActivity();
    }


    /**
     * Tracks a StatusRefresh event with the last shown status, then requests fresh status. The
     * spinner stops when the presenter receives the response or a modal-error hide event.
     */
    private void onRefreshRequested() {
        OutagesPresenter presenter = this.presenter;
        presenter.trackEvent(new StatusRefresh(presenter.getOutageType()));
        presenter.requestOutageStatus();
    }

    /**
     * Takes a View so it can serve as the button's click listener through a method reference.
     */
    private void onReportOutageClicked(View view) {
        OutagesPresenter presenter = this.presenter;
        presenter.trackEvent(new ReportOutageLoggedIn(presenter.getOutageType(), serviceContext.isScbAccount()));
        presenter.navigateToOutagesLoggedIn();
    }

    /**
     * view and fragment are stored first because the show methods read them. Both inject calls
     * then run before factory, bus and serviceContext are used to build the presenter, and the
     * widgets are wired only after that.
     */
    public void setupView(View view, Bundle savedInstanceState, OutagesFragment fragment) {
        this.view = view;
        this.fragment = fragment;
        inject(view, savedInstanceState, fragment);
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        presenter = factory.create(bus, this, serviceContext);
        initAccountHolderView(view);
        setupReportOutageButton(view);
        setupSwipeRefresh(view);
    }

    @Override
    public void showLastUpdated(Date timestamp) {
        ((TextView) view.findViewById(R.id.outages_last_updated_time_stamp_textview))
                .setText(fragment.getString(R.string.outage_last_updated_on, TIMESTAMP_FORMAT.format(timestamp)));
    }

    @Override
    public void showError(Date timestamp) {
        // The error case still shows the current-outage tap target, which keeps the outage map
        // reachable.
        showOnlyView(view.findViewById(R.id.error_layout));
        showCurrentOutageView();
        showLastUpdated(timestamp);
    }

    /**
     * Hides all four status panels, then shows the one given; passing any other view leaves all
     * four hidden.
     */
    private void showOnlyView(@NonNull View primaryView) {
        view.findViewById(R.id.error_layout).setVisibility(View.GONE);
        view.findViewById(R.id.no_outage_layout).setVisibility(View.GONE);
        view.findViewById(R.id.outage_active_view).setVisibility(View.GONE);
        view.findViewById(R.id.outage_resolved_view).setVisibility(View.GONE);
        primaryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoOutage() {
        showOnlyView(view.findViewById(R.id.no_outage_layout));
        showNoCurrentOutageView();
    }

    private void showCurrentOutageView() {
        view.findViewById(CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID).setVisibility(View.VISIBLE);
        bindOutageClickListener(CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID);
        view.findViewById(NOT_CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID).setVisibility(View.GONE);
    }

    @Override
    public void showActiveOutage(@NonNull OutageStateResponse response) {
        OutagesActiveView outagesActiveView = view.findViewById(R.id.outage_active_view);
        outagesActiveView.bindOutage(new OutageParams.ActiveOutageParams(
                response.getReportedOut(),
                response.getPremiseTimeZone(),
                response.getCause(),
                response.getCustomersAffected(),
                response.getEstimatedResolution()
        ));
        showOnlyView(outagesActiveView);
        showCurrentOutageView();
    }

    @Override
    public void showResolvedOutage(@NonNull OutageStateResponse response) {
        OutagesResolvedView outagesResolvedView = view.findViewById(R.id.outage_resolved_view);
        outagesResolvedView.bindOutage(new OutageParams.ResolvedOutageParams(
                response.getReportedOut(),
                response.getPremiseTimeZone(),
                response.getCause(),
                response.getCustomersAffected(),
                response.getRestoredTime()
        ));
        showOnlyView(outagesResolvedView);
        showCurrentOutageView();
    }

    private void showNoCurrentOutageView() {
        view.findViewById(NOT_CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID).setVisibility(View.VISIBLE);
        bindOutageClickListener(NOT_CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID);
        view.findViewById(CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID).setVisibility(View.GONE);
    }

    /**
     * Tracks an OutageMap event, then opens opco's outage map URL with an ACTION_VIEW intent
     * started from the fragment's activity; opco and intentFactory are inherited fields.
     */
    private void showOutageMap(View view) {
        Context context = getActivityFrom(fragment);
        OutagesPresenter presenter = this.presenter;
        presenter.trackEvent(new OutageMap(presenter.getOutageType()));
        Uri uri = uriWrapper.parseUri(opco.getOutageMapUrl());
        context.startActivity(intentFactory.createIntentForActionAndUri(Intent.ACTION_VIEW, uri));
    }

    /**
     * setOnClickListener replaces any earlier listener, so re-binding on every load does not stack
     * listeners.
     */
    private void bindOutageClickListener(int outageViewReourceId) {
        LinearLayout outagesLayout = CommonUtils.findLinearLayout(view, outageViewReourceId);
        outagesLayout.setOnClickListener(this::showOutageMap);
    }

    private void setupReportOutageButton(View view) {
        CommonUtils.findButton(view, R.id.outage_report_outage_button)
                .setOnClickListener(this::onReportOutageClicked);
    }

    private void setupSwipeRefresh(@NonNull View view) {
        swipeRefreshLayout = view.findViewById(R.id.outages_swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.outage_refresh_spinner_color);
        swipeRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }
}
