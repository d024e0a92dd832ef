/*
 * Supplies the report-outage variant of the shared find-account results screen. createView injects
 * the event bus, builds a report-outage presenter bound to the current flow state, and then
 * inflates the view through the base delegate. The pause, resume and view-created hooks forward to
 * base drawer and binding behaviour, and resume also posts a page-view analytics event. createView
 * must run before any other call, because it fills the bus and presenter.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.analytics.findaccount.FindAccountResultsPageView;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FindAccountResultsDelegate extends
		com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsDelegate {
	@Inject
	EventBus bus;

	/**
	 * Null until createView runs; it replaces the base presenter type returned by getPresenter.
	 */
	FindAccountResultsPresenter presenter;
	FindAccountResultsPresenter.FindAccountResultsPresenterFactory presenterFactory = new FindAccountResultsPresenter.FindAccountResultsPresenterFactory();
	/**
	 * Looks up the ReportOutageFlowState tied to the fragment's host.
	 */
	StateAccessor<ReportOutageFlowState> flowStateHolderProvider = new StateAccessor<>();

	@Override
	public com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsPresenter getPresenter() {
		return this.presenter;
	}

	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
			@NonNull FindAccountResultsFragment fragment) {
		// Injection must come first, because the presenter below is built with the injected bus.
		CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
		this.presenter = presenterFactory.create(bus, flowStateHolderProvider.getCurrentState(fragment));
		return super.inflateView(inflater, container, savedInstanceState, fragment);
	}

	public void handlePause(FindAccountResultsFragment fragment) {
		super.closeDrawer(fragment);
	}

	public void handleResume(FindAccountResultsFragment fragment) {
		// The drawer is reopened on every resume, matching the close in handlePause.
		super.openDrawer(fragment);
		bus.post(new FindAccountResultsPageView());
	}

	@Override
	public boolean isDismissed() {
		return super.isDismissed();
	}

	public void handleViewCreated(View view, Bundle savedInstanceState, FindAccountResultsFragment fragment) {
		super.bindViews(view, savedInstanceState, fragment);
	}
}
