/*
 * UI logic for VerifyPremiseFragment. createView inflates the layout, bindView injects bus and
 * serviceContext, creates the presenter with this object as its view, shows the premise address
 * from AccountHolderPremiseViewModel and wires both buttons. The next button either shows a
 * notification or records outage data and requests a ticket. When the presenter reports the
 * premise verified, a three-step stepper is set up and ContactInfoFragment is opened. The other
 * button sets up five steps and opens FindAccountContainerFragment. The presenter field is null
 * until bindView runs.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment;
import com.cyteria.cma.aepmobileapp.myaccount.AccountHolderPremiseViewModel;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.ContactInfoFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.CreateTicketParameters;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VerifyPremiseViewImpl implements VerifyPremisePresenter.VerifyPremiseView {

    @Inject
    EventBus bus;

    @Inject
    ServiceContext serviceContext;

    /**
     * This field is package-private and not injected, so another factory can be assigned before
     * bindView runs.
     */
    VerifyPremisePresenter.VerifyPremisePresenterFactory presenterFactory = new VerifyPremisePresenter.VerifyPremisePresenterFactory();

    FragmentFactory fragmentFactory = new FragmentFactory();

    VerifyPremiseFragment fragment;

    private VerifyPremisePresenter presenter;

    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            VerifyPremiseFragment fragment) {
        this.fragment = fragment;
        View v = inflater.inflate(R.layout.fragment_verify_premise, container, false);
        return v;
    }

    public void pauseView(VerifyPremiseFragment fragment) {
        presenter.close();
    }

    public void resumeView(VerifyPremiseFragment fragment) {
        presenter.open();
        presenter.updateHeaderText();
        presenter.hideStepper();
    }

    public void bindView(@NonNull View view, Bundle savedInstanceState, @NonNull VerifyPremiseFragment fragment) {
        // Injection has to happen before the presenter is built, or bus would still be null when
        // it is passed to the factory.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        presenter = presenterFactory.create(bus, this);
        AccountHolderPremiseViewModel accountHolderViewModel =
                new AccountHolderPremiseViewModel(serviceContext);

        TextView streetAddress = view.findViewById(R.id.street_address);
        streetAddress.setText(accountHolderViewModel.getStreetAddress());
        TextView cityStateZipText = view.findViewById(R.id.city_state_zip_account);
        cityStateZipText.setText(accountHolderViewModel.getCityStateZip());

        // Method references bind these listeners to this instance, so clicks reach the presenter
        // created just above.
        view.findViewById(R.id.next_btn).setOnClickListener(this::handleNext);
        view.findViewById(R.id.select_diff_account_btn).setOnClickListener(this::onFindAccountClicked);
    }

    @Override
    public void onPremiseVerified() {
        // Three steps when continuing with the current account, against five in
        // onFindAccountClicked.
        presenter.initializeStepper(3);
        presenter.showStepper();
        // Street and the next fragment's parameters come from serviceContext.getAccount(), not
        // from the address view model shown on screen.
        presenter.displayFragment(ContactInfoFragment.class, new CreateTicketParameters(serviceContext.getAccount().getPremiseStreet()));
    }

    private void handleNext(View view) {
        String accountDetailCodeForPlaneFat = "D";
        // Calling equals on the literal means a null account detail simply takes the reportOutage
        // branch.
        if (accountDetailCodeForPlaneFat.equals(serviceContext.getAccountDetail())) {
            presenter.showNotification();
        } else {
            reportOutage(serviceContext);
        }
    }

    private void onFindAccountClicked(View view) {
        presenter.initializeStepper(5);
        presenter.showStepper();
        presenter.displayFragment(FindAccountContainerFragment.class, null);
    }

    /**
     * The flow-state update is posted before the find-ticket request, so the account fields are
     * queued to the flow state ahead of the ticket lookup.
     */
    private void reportOutage(ServiceContext serviceContext) {
        presenter.sendOutageRequest(serviceContext);
        presenter.requestFindTicket(serviceContext);
    }
}
