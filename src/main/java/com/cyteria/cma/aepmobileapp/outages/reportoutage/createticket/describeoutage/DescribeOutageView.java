/*
 * Owns the widgets of the describe-outage screen and implements the presenter's View2 contract on
 * top of them. The fragment calls createView first and then setupView. setupView injects
 * dependencies, builds the presenter, binds the widgets, registers this object for dismissal with
 * the hosting BaseFlowActivity and sets up form validation over the spinner and the breaker
 * switch. After that, the fragment's pause and resume save and restore the inputs through the
 * presenter. Back navigation is routed to the previous flow step.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.form.validators.SpinnerHintValidator;
import com.cyteria.cma.aepmobileapp.form.validators.SwitchCheckedValidator;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoBottomSheet;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.OutageSituation;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.view.ValidatingEnumSpinner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import session.LoginState;
import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

public class DescribeOutageView implements Dismissable, DescribeOutagePresenter.View2 {
    private DescribeOutagePresenter.PresenterFactory presenterFactory = new DescribeOutagePresenter
            .PresenterFactory();
    private SharedServiceProvider formBuilderFactory = new SharedServiceProvider();
    private FragmentFactory fragmentFactory = new FragmentFactory();
    /**
     * The injected fields are filled by the app component inside setupView and are null before
     * that call.
     */
    @Inject
    ServiceContext serviceContext;
    @Inject
    EventBus bus;
    @Inject
    TripFeesHelper tripFeesHelper;
    ValidatingEnumSpinner<OutageSituation> outageTypeSpinner;
    Button continueButton;
    SwitchCompat circuitBreakerConfirmSwitch;
    private SwitchCompat neighborsPowerOutSwitch;
    private TextView externalBreakerLink;
    DescribeOutagePresenter presenter;

    public View createView(@NonNull LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState,
                    DescribeOutageFragment parent) {
        return inflater.inflate(R.layout.fragment_describe_outage, container, false);
    }

    /**
     * Called from the fragment's onPause; the current spinner and switch values are posted for
     * saving into the flow state so that resume can restore them.
     */
    public void pausePresenter(DescribeOutageFragment parent) {
        presenter.close();
        presenter.saveState();
    }

    /**
     * Opens the presenter, restores the inputs into the widgets, then posts the header text; the
     * presenter must already exist, which holds because the fragment runs setupView before
     * onResume.
     */
    public void resumePresenter(DescribeOutageFragment parent) {
        presenter.open();
        presenter.restoreState();
        presenter.updateHeaderText();
    }

    private void onContinueClicked(View buttonView) {
        presenter.onContinue();
    }

    // Steps back in the flow without consuming the dismissal.
    @Override
    public boolean isDismissed() {
        presenter.goToPreviousStep();
        return false;
    }

    public void setupView(View view, Bundle savedInstanceState,
                   @NonNull DescribeOutageFragment parent) {
        // Injection must come before presenterFactory.create, because bus and tripFeesHelper are
        // passed straight into the presenter.
        CommonUtils.getAppComponent(parent.getActivity()).inject(this);
        presenter = presenterFactory.create(bus, tripFeesHelper, this);
        // The widgets must be bound before the form builder, the listeners and the click handler
        // dereference them.
        bindViews(view);
        getBaseActivity(parent).dispatchAction(this);
        // The spinner's own hint value goes to SpinnerHintValidator, and the breaker switch gets a
        // SwitchCheckedValidator; both rules are tied to the Continue button through
        // withSubmitButton.
        String hintValue = outageTypeSpinner.getHintValue();
        formBuilderFactory.getRegisteredService()
                .withSpinner(outageTypeSpinner, new ValidationRule<>(new SpinnerHintValidator(hintValue), -1))
                .withSwitch(
                        circuitBreakerConfirmSwitch, new ValidationRule<>(new SwitchCheckedValidator(), -1)
                ).withSubmitButton(continueButton).build();
        setupListeners(parent);

        // The click handler goes on the same button that was given to the form builder as its
        // submit button.
        continueButton.setOnClickListener(this::onContinueClicked);

        // The login state for analytics is derived only from whether a session token exists.
        LoginState loginState = serviceContext.hasSessionToken() ? LoginState.LOGGED_IN : LoginState.LOGGED_OUT;
        this.presenter.trackPageView(loginState);
    }

    /**
     * Shows a StaticInfoBottomSheet whose STATIC_INFO_ID_KEY parameter is the neighbors-outage
     * info string resource, tagged staticInfoFragment in the activity's fragment manager.
     */
    private void onStaticInfoClicked(DescribeOutageFragment parent, View view) {
        fragmentFactory.newFragmentWithParameters(StaticInfoBottomSheet.class, "STATIC_INFO_ID_KEY",
                R.string.neighbors_power_outage_info)
                .show(parent.getActivity().getSupportFragmentManager(), "staticInfoFragment");

    }

    private void setupListeners(DescribeOutageFragment parent) {
        externalBreakerLink.setOnClickListener(view -> onStaticInfoClicked(parent, view));
    }

    private void bindViews(@NonNull View view) {
        outageTypeSpinner = view.findViewById(R.id.outage_type_spinner);
        continueButton = view.findViewById(R.id.continue_button);
        circuitBreakerConfirmSwitch = view.findViewById(R.id.circuitBreakerConfirmation);
        neighborsPowerOutSwitch = view.findViewById(R.id.neighborsPowerOutSwitch);
        externalBreakerLink = view.findViewById(R.id.external_breaker_link);
    }

    /**
     * The cast assumes the host activity is a BaseFlowActivity; any other host throws
     * ClassCastException here.
     */
    private BaseFlowActivity getBaseActivity(@NonNull DescribeOutageFragment parent) {
        return (BaseFlowActivity) parent.getActivity();
    }

    @Override
    public void setCircuitBreakerConfirmed(boolean isChecked) {
        circuitBreakerConfirmSwitch.setChecked(isChecked);
    }

    @Override
    public boolean isNeighborsPowerOut() {
        return neighborsPowerOutSwitch.isChecked();
    }

    @Override
    public void setNeighborsPowerOut(boolean isChecked) {
        neighborsPowerOutSwitch.setChecked(isChecked);
    }

    @Override
    public boolean isCircuitBreakerConfirmed() {
        return circuitBreakerConfirmSwitch.isChecked();
    }

    @Override
    public void setOutageSituation(OutageSituation outageType) {
        outageTypeSpinner.setSelectedValue(outageType, false);
    }

    @Override
    public OutageSituation getOutageSituation() {
        return outageTypeSpinner.getSelectedValue();
    }

    // Position 0 is the spinner's hint entry.
    @Override
    public void updateContinueButton() {
        // Example: the hint at position 0 with the switch checked leaves the button unchanged;
        // picking position 2 with the switch checked enables it.
        boolean outageTypeIsSet = outageTypeSpinner.getSpinner().getSelectedItemPosition() > 0;
        boolean circuitBreakerChecked = circuitBreakerConfirmSwitch.isChecked();
        // There is no else branch, so this method only ever enables the button and never disables
        // it.
        if (outageTypeIsSet && circuitBreakerChecked) {
            continueButton.setEnabled(true);
        }
    }
}
