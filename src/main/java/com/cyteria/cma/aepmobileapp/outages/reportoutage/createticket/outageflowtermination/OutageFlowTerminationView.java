/*
 * Builds the confirmation screen. setupView injects dependencies, creates the presenter, registers
 * for dismissal, wires the button and fills the messages from the serialized parameters. It then
 * lets the presenter adjust the screen for the login state and post the header, stepper and
 * navigation events. Both the button and a dismissal end the flow through the presenter's
 * finishFlow.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OutageFlowTerminationView implements OutageFlowTerminationPresenter.View2, Dismissable{

    @Inject
    ServiceContext serviceContext;
    @Inject
    EventBus bus;

    OutageFlowTerminationPresenter.PresenterFactory presenterFactory = new
            OutageFlowTerminationPresenter.PresenterFactory();

    private OutageFlowTerminationPresenter presenter;

    TextView secondaryMessageView;
    Button completeFlowButton;

    public View createView(@NonNull LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState,
                    OutageFlowTerminationFragment parent) {
        return inflater.inflate(R.layout.fragment_fault_confirmation, container, false);
    }

    public void setupView(@NonNull View view, Bundle savedInstanceState,
                   @NonNull OutageFlowTerminationFragment parent) {

        CommonUtils.getAppComponent(parent.getActivity()).inject(this);
        presenter = presenterFactory.create(bus, this);
        getBaseActivity(parent).dispatchAction(this);

        secondaryMessageView = view.findViewById(R.id.secondary_confirmation_message);
        completeFlowButton = view.findViewById(R.id.continue_button);
        completeFlowButton.setOnClickListener(this::onCompleteClicked);

        // Requires arguments holding an OutageFlowTerminationParameters under
        // FRAGMENT_PARAMETER_KEY; null arguments throw NullPointerException here, and a missing
        // entry leads to one when bindMessages reads it.
        OutageFlowTerminationParameters parameters = (OutageFlowTerminationParameters) parent
                .getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");
        // The messages are filled before onDataLoaded, so hiding the secondary message applies to
        // text that is already set.
        bindMessages(view, parameters);

        // The login flag comes only from whether a session token exists.
        presenter.onDataLoaded(serviceContext.hasSessionToken(), parameters);

        presenter.updateHeader();
        presenter.hideStepper();
        presenter.hideNavigationUp();
    }

    private BaseFlowActivity getBaseActivity(@NonNull OutageFlowTerminationFragment parent) {
        return (BaseFlowActivity) parent.getActivity();
    }

    private void bindMessages(
            @NonNull View view,
            @NonNull OutageFlowTerminationParameters parameters) {
        TextView headerView = view.findViewById(R.id.header_view);
        TextView primaryMessageView = view.findViewById(R.id.primary_confirmation_message);

        // This looks up the same widget that setupView already stored in secondaryMessageView.
        TextView secondaryMessageTextView = view.findViewById(R.id.secondary_confirmation_message);

        // The on-screen header text is fixed here; the header id in the parameters is used only
        // for the bus header update.
        headerView.setText(R.string.thank_you_for_reporting);
        primaryMessageView.setText(parameters.getPrimaryMessage());
        secondaryMessageTextView.setText(parameters.getSecondaryMessage());
    }

    private void onCompleteClicked(View view) {
        presenter.finishFlow();
    }

    @Override
    public void setButtonText(@StringRes int stringCode) {
        completeFlowButton.setText(stringCode);
    }

    @Override
    public void hideSecondaryMessage() {
        // INVISIBLE keeps the message's space in the layout, unlike GONE.
        secondaryMessageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isDismissed() {
        presenter.finishFlow();
        // Ends the whole flow on dismissal and returns true, whereas the describe step moves back
        // one step and returns false.
        return true;
    }
}
