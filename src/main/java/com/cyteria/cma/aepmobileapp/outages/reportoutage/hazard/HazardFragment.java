package com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class HazardFragment extends TouchFragment {

	private HazardFragmentDelegate impl = new HazardFragmentDelegate();

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return impl.createView(inflater, container, savedInstanceState, this);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// super.onViewCreated runs first, and then the delegate wires up the buttons and
		// presenter.
		impl.setupView(view, savedInstanceState, this);
	}
}
