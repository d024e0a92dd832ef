package com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoBottomSheet;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.ActionBinder;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HazardFragmentDelegate implements HazardPresenter.HazardView, ForceUpdateChecker.OnUpdateNeededListener {

	@Inject
	Opco opco;

	@Inject
	ServiceContext serviceContext;

	@Inject
	EventBus bus;

	PhoneDialer dialer = new PhoneDialer();
	/**
	 * Assigned in setupView. It must exist before the presenter or the update checker call show or
	 * hide on it.
	 */
	Button returnToLoginButton;

	HazardPresenter presenter;
	ForceUpdateChecker forceUpdateChecker;

	BundleProvider bundleFactory = new BundleProvider();

	HazardPresenter.HazardPresenterFactory hazardFragmentPresenterFactory = new HazardPresenter.HazardPresenterFactory();
	ForceUpdateChecker.ForceUpdateCheckerFactory forceUpdateCheckerFactory = new ForceUpdateChecker.ForceUpdateCheckerFactory();
	IntentFactory intentFactory = new IntentFactory();
	/**
	 * Set by setupView; showStaticInfo reads it.
	 */
	private HazardFragment fragment;
	/**
	 * One bottom-sheet instance is reused for every tap on the info panel.
	 */
	StaticInfoBottomSheet staticInfoFragment = new StaticInfoBottomSheet();

	private void showStaticInfo(String opcoAbbreviation) {
		// The company abbreviation is inserted into the formatted hazard HTML, which the sheet
		// reads under STATIC_INFO_HTML_KEY.
		String htmlString = fragment.getResources().getString(R.string.hazard_static_info, opcoAbbreviation);
		Bundle bundle = bundleFactory.createBundle();
		bundle.putString("STATIC_INFO_HTML_KEY", htmlString);
		FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
		// A repeated tap while the sheet is showing does nothing, so showNow is never called on a
		// fragment that is already added.
		if (staticInfoFragment.isAdded()) {
			return;
		}
		staticInfoFragment.setArguments(bundle);
		staticInfoFragment.showNow(fragmentManager, "staticInfoFragment");
	}

	private void returnToLogin(FragmentActivity fragmentActivity, View view) {
		Intent intent = intentFactory.createIntentForClass(fragmentActivity, LoginActivityQtn.class);
		// If a login activity is already in the task, CLEAR_TOP removes the activities above it
		// and SINGLE_TOP delivers the intent to that instance instead of creating a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		fragmentActivity.startActivity(intent);
		// Finishing this activity keeps the hazard screen from staying on the back stack.
		fragmentActivity.finish();
	}

	private void showOpcoStaticInfo(View view) {
		showStaticInfo(opco.getAbbreviation());
	}

	@Override
	public void onUpdateRequirement(@NonNull ForceUpdateChecker.UpdateRequirement updateRequirement) {
		// A REQUIRED or OPTIONAL update hides the return button. Any other value leaves the
		// visibility the presenter set.
		switch (updateRequirement) {
		case REQUIRED:
		case OPTIONAL:
			this.hideReturnButton();
			break;
		default:
		}

	}

	/**  implementing the HazardView requirement*/
	@Override
	public void showReturnButton() {
		returnToLoginButton.setVisibility(View.VISIBLE);
	}

	/**  implementing the HazardView requirement */
	@Override
	public void hideReturnButton() {
		// INVISIBLE, not GONE, so the button still takes up its layout space.
		returnToLoginButton.setVisibility(View.INVISIBLE);
	}

	public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
			HazardFragment fragment) {
		// Injection comes before inflation, so opco, serviceContext and bus are set before
		// setupView uses them.
		CommonUtils.getCmaApplication(fragment).getApplicationComponent().inject(this);
		return inflater.inflate(R.layout.hazard_fragment, container, false);
	}

	public void setupView(@NonNull View view, Bundle savedInstanceState, @NonNull HazardFragment fragment) {
		this.fragment = fragment;
		FragmentActivity fragmentActivity = fragment.getActivity();
		HazardFragmentDelegate delegate = this;

		returnToLoginButton = (Button) view.findViewById(R.id.returnToLoginButton);
		// The click listener captures the activity present at setup time.
		returnToLoginButton.setOnClickListener((view1) -> delegate.returnToLogin(fragmentActivity, view1));

		presenter = hazardFragmentPresenterFactory.create(serviceContext, this, bus);
		// This calls back into showReturnButton or hideReturnButton, so the button field must
		// already be assigned.
		presenter.updateButtonVisibility();
		presenter.updateHeaderText();

		forceUpdateChecker = forceUpdateCheckerFactory.create(fragment.getContext(), this);
		// Runs after the presenter, so a hide from an update result can override the presenter's
		// show.
		forceUpdateChecker.checkForUpdate();
		ActionBinder binder = new ActionBinder(view, dialer, opco, bus);

		// The call button dials the company's hazard number.
		binder.bindButton(opco.getHazardPhoneNumber(), R.id.button_outage_call, null);

		LinearLayout info = (LinearLayout) view.findViewById(R.id.additional_hazard_info);

		info.setOnClickListener((view1) -> delegate.showOpcoStaticInfo(view1));
	}
}
