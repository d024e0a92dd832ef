/*
 * Fragment shell for the account-list screen that forwards view creation, view setup and resume to
 * a ManageBankAccountsFragmentImpl created with it. It does not forward onPause, and its helper
 * reference is final.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class ManageBankAccountsFragment extends TouchFragment {
	private final ManageBankAccountsFragmentImpl impl = new ManageBankAccountsFragmentImpl();

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 return impl.createView(inflater, container, savedInstanceState, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		impl.onResumeView(this);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		impl.onViewCreatedImpl(view, savedInstanceState, this);
	}
}
