package com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class FindAccountResultsFragment extends com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment {
	private FindAccountResultsDelegate impl = new FindAccountResultsDelegate();

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// super.onCreateView is not called here; the delegate inflates the view instead.
		return impl.createView(inflater, container, savedInstanceState, this);
	}

	@Override
	public void onPause() {
		// The base lifecycle runs first, then the delegate's drawer and analytics work.
		super.onPause();
		impl.handlePause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		impl.handleResume(this);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		impl.handleViewCreated(view, savedInstanceState, this);
	}
}
