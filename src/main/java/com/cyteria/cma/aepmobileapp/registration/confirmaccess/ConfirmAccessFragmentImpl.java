/*
 * Implements the confirm access view: it inflates a container, fills it with the form that matches
 * the account's access type, and switches between a primary form and a fallback form with slide
 * animations. bindView must run first, because it injects dependencies, reads the found account
 * and access type from the fragment arguments, and builds a presenter chosen by the current flow
 * state. On every resume the container is emptied, and the presenter calls back into one show
 * method here to add a single form. When fallback or back-to-primary events arrive, the presenter
 * calls the swap methods and showStoredView.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import account.CmaFoundAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateLayout;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import registration.confirmaccess.ConfirmAccessCallUsHandler;
import registration.confirmaccess.ConfirmAccessDualOption;
import registration.confirmaccess.ConfirmAccessPrimaryOption;
import registration.confirmaccess.LastBillAmountFallbackOption;
import registration.confirmaccess.TurnOnDateFallbackOption;

import javax.inject.Inject;

public class ConfirmAccessFragmentImpl extends InjectedFragment implements
        ConfirmAccessPresenter.ConfirmAccessView {

    @Inject
    ConfirmAccessPresenter.ConfirmAccessPresenterFactory presenterFactory;

    @Inject
    StateAccessor<FindAccountState> flowStateHolderProvider;

    @Inject
    AnimationLoader animationFactory;

    @Inject
    Opco opco;

    @Inject
    PhoneDialer dialer;

    @Inject
    SsnLayout.SsnLayoutFactory ssnConfirmAccessViewFactory;

    @Inject
    DateOfBirthView.DateOfBirthViewFactory dateOfBirthViewFactory;

    @Inject
    DriversLicenseView.DriversLicenseViewFactory driversLicenseViewFactory;

    @Inject
    LastBillFormLayout.LastBillFormLayoutFactory lastBillAmountViewFactory;

    @Inject
    TurnOnDateFormLayout.TurnOnDateFormLayoutFactory turnOnDateViewFactory;

    @Inject
    ConfirmAccessCallUsHandler callUsConfiguration;

    @Inject
    TurnOnDateFallbackOption turnOnDateConfiguration;

    @Inject
    LastBillAmountFallbackOption lastBillAmountConfiguration;

    @Inject
    TurnOnDateLayout.TurnOnDateLayoutFactory turnOnDateFallbackViewFactory;

    @Inject
    LastBillLayout.LastBillLayoutFactory lastBillAmountFallbackViewFactory;

    @Inject
    ConfirmAccessPrimaryOption turnOnDateBackToPrimaryConfiguration;

    @Inject
    ConfirmAccessDualOption lastBillAmountBackToPrimaryConfiguration;

    ConfirmAccessPresenter presenter;

    private CmaFoundAccount foundAccount;

    /**
     * Passed to applyConfirmAccessType on every resume, so it decides whether the rebuilt screen
     * shows the primary form or its fallback. It starts true and changes only through
     * setViewPrimary.
     */
    boolean isStoredViewPrimary = true;

    private BaseActivity activity;
    private ConfirmAccessType confirmAccessType;
    /**
     * Set by the presenter before it calls any show method, then handed to the fallback layout
     * factories. It is null in the TURN_ON_DATE case.
     */
    private String accessMethod;
    /**
     * The form taken out by replaceStoredView, kept so that showStoredView can put the same view
     * instance back. No other method assigns it.
     */
    View storedView;
    /**
     * Container inside the inflated layout. Every form is added to it and removed from it, and the
     * error text and continue button lookups search it.
     */
    private ViewGroup viewHolder;

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, ConfirmAccessFragment hostFragment) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.confirm_access_container,
                container, false);
    }

    public void bindView(@NonNull View view,
            Bundle savedInstanceState, ConfirmAccessFragment hostFragment) {

        super.inject(view, savedInstanceState, hostFragment);

        activity = (BaseActivity) hostFragment.getActivity();
        // Fills the @Inject fields. This must come before createPresenter, which uses
        // presenterFactory and flowStateHolderProvider; bus is an inherited field.
        CommonUtils.getAppComponent(activity).inject(this);

        // The factory picks the presenter subclass from the exact class of the current
        // FindAccountState, and throws for any other state.
        presenter = presenterFactory.createPresenter(bus, this,
                flowStateHolderProvider.getCurrentState(hostFragment));

        // The arguments must hold a ConfirmAccessParams under this key. A missing bundle or
        // entry fails with NullPointerException here or at the getters below.
        Bundle arguments = hostFragment.getArguments();
        ConfirmAccessParams parameter =
                (ConfirmAccessParams) arguments.getSerializable(
                        "FRAGMENT_PARAMETER_KEY");
        foundAccount = parameter.getFoundAccount();
        confirmAccessType = parameter.getAccessType();
        viewHolder = view.findViewById(R.id.containerView);
    }

    public void resumePresenter(ConfirmAccessFragment hostFragment) {
        // reset to default state
        viewHolder.removeAllViews();
        presenter.open();
        bus.post(new ConfirmAccessPageViewEvent());

        presenter.postHeaderText();

        // The found account's company code decides the isOhio flag, which the presenter uses to
        // show or hide the error message.
        boolean isOhio = opco.isOhioCustomer(foundAccount.getCompanyCode());

        // Adds exactly one form to the emptied container. The show methods only add views, so
        // without the removeAllViews above a second resume would stack one form on top of another.
        presenter.applyConfirmAccessType(confirmAccessType, isStoredViewPrimary, isOhio);

        // The form added just above must contain this button id. Otherwise findViewById returns
        // null and setText throws.
        Button continueButton = viewHolder.findViewById(R.id.button_continue_authentication_android);
        continueButton.setText(presenter.getContinueButtonText());
    }

    public void closePresenter(ConfirmAccessFragment hostFragment) {
        presenter.close();
    }

    @Override
    public void setViewPrimary(boolean viewPrimary) {
        isStoredViewPrimary = viewPrimary;
    }

    @Override
    public void setAccessMethod(String accessMethod) {
        this.accessMethod = accessMethod;
    }

    @Override
    public void showErrorText() {
        // Searches the current form, so it works only after a form holding the error message id
        // has been added. That is why the presenter updates the error text after each show or
        // swap.
        View view = viewHolder.findViewById(R.id.confirm_access_error_message);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorText() {
        View view = viewHolder.findViewById(R.id.confirm_access_error_message);
        view.setVisibility(View.GONE);
    }

    @Override
    public void swapToTurnOnDateFallback() {
        // The fallback layout receives the back-to-primary option and the current access method.
        // Its fallback question is made visible before the swap.
        TurnOnDateLayout turnOnDateLayout = turnOnDateFallbackViewFactory
                .create(activity, turnOnDateBackToPrimaryConfiguration, accessMethod);
        turnOnDateLayout.findViewById(R.id.fallback_question).setVisibility(View.VISIBLE);
        replaceStoredView(turnOnDateLayout);
    }

    private void replaceStoredView(CmaLinearLayout desiredView) {
        // The first child is treated as the visible form and remembered for showStoredView. The
        // container must not be empty here, or getChildAt returns null and the animation call
        // throws.
        storedView = viewHolder.getChildAt(0);
        storedView.startAnimation(animationFactory.loadAnimation(activity,
                R.anim.slide_out_left));
        viewHolder.removeView(storedView);
        viewHolder.addView(desiredView);

        // The new form gets its continue button text from the presenter subclass, the same text
        // resumePresenter sets on the initial form.
        Button button = desiredView.findViewById(R.id.button_continue_authentication_android);
        button.setText(presenter.getContinueButtonText());
        desiredView.startAnimation(animationFactory.loadAnimation(activity,
                R.anim.slide_in_right));
    }

    @Override
    public void swapToLastBillAmountFallback() {
        LastBillLayout lastBillLayout = lastBillAmountFallbackViewFactory
                .create(activity, lastBillAmountBackToPrimaryConfiguration, accessMethod);
        lastBillLayout.findViewById(R.id.fallback_question).setVisibility(View.VISIBLE);
        replaceStoredView(lastBillLayout);
    }

    @Override
    public String getAccountNumber() {
        return foundAccount
                .getAccountCode();
    }

    @Override
    public void callCustomerService() {
        // The number to dial comes from Opco, based on the found account's company code.
        dialer.dial(activity, opco.getCustomerServicePhoneNumber(foundAccount.getCompanyCode()));
    }

    @Override
    public void showStoredView() {
        // Reverse of replaceStoredView: the current child slides out to the right and storedView
        // slides back in from the left. storedView must have been set by an earlier swap. The
        // fallback forms shown on resume by showTurnOnDateFallback or showLastBillAmountFallback
        // do not set it.
        View temporaryView = viewHolder.getChildAt(0);
        temporaryView.startAnimation(animationFactory.loadAnimation(activity,
                R.anim.slide_out_right));

        viewHolder.removeView(temporaryView);
        viewHolder.addView(storedView);

        storedView.startAnimation(animationFactory.loadAnimation(activity,
                R.anim.slide_in_left));
    }

    /**
     * Shows Confirm Access Screen with SSN and turn on date option.
     */
    @Override
    public void showSsnWithTurnOnDate() {
        // Adds without clearing, since resumePresenter has already emptied the container. The form
        // receives the turn-on-date fallback option as its secondary choice.
        viewHolder.addView(
                ssnConfirmAccessViewFactory.create(activity, turnOnDateConfiguration));
    }

    /**
     * Shows Confirm Access Screen with driver's license and turn on date option.
     */
    @Override
    public void showDriversLicenseWithTurnOnDate() {
        viewHolder.addView(
            driversLicenseViewFactory.create(activity, turnOnDateConfiguration));
    }

    /**
     * Shows Confirm Access Screen with date of birth and turn on date option.
     */
    @Override
    public void showDateOfBirthWithTurnOnDate() {
        viewHolder.addView(
                dateOfBirthViewFactory.create(activity, turnOnDateConfiguration));
    }

    /**
     * Shows Confirm Access Screen with last bill amount and turn on date option.
     */
    @Override
    public void showLastBillAmountWithTurnOnDate() {
        viewHolder.addView(
                lastBillAmountViewFactory.create(activity, turnOnDateConfiguration));
    }

    /**
     * Shows Confirm Access Screen with turn on date and call us option.
     */
    @Override
    public void showTurnOnDateWithCallUs() {
        // The only form that receives the call-us handler. It is used for TURN_ON_DATE and for any
        // type the presenter's switch does not list.
        viewHolder.addView(turnOnDateViewFactory.create(activity, callUsConfiguration));
    }

    /**
     * Shows the turn on date fallback screen.
     */
    @Override
    public void showTurnOnDateFallback() {
        // Builds the same layout as swapToTurnOnDateFallback, but adds it directly with no
        // animation and does not set storedView. It is used when a resume rebuilds the screen in
        // the fallback state.
        TurnOnDateLayout turnOnDateFallbackLayout =
                turnOnDateFallbackViewFactory.create(activity,
                        turnOnDateBackToPrimaryConfiguration, accessMethod);
        turnOnDateFallbackLayout.findViewById(R.id.fallback_question).setVisibility(View.VISIBLE);
        viewHolder.addView(turnOnDateFallbackLayout);
    }

    @Override
    public void showDateOfBirthWithLastBillAmount() {
        viewHolder.addView(
                dateOfBirthViewFactory.create(activity, lastBillAmountConfiguration));
    }

    @Override
    public void showLastBillAmountFallback() {
        // Like showTurnOnDateFallback, this adds the layout directly, with no animation, and
        // leaves storedView unchanged.
        LastBillLayout lastBillBackupLayout =
                lastBillAmountFallbackViewFactory.create(activity,
                        lastBillAmountBackToPrimaryConfiguration, accessMethod);
        lastBillBackupLayout.findViewById(R.id.fallback_question).setVisibility(View.VISIBLE);
        viewHolder.addView(lastBillBackupLayout);
    }

    @Override
    public void showSsnWithLastBillAmount() {
        viewHolder.addView(
                ssnConfirmAccessViewFactory.create(activity, lastBillAmountConfiguration));
    }

    @Override
    public void showDriversLicenseWithLastBillAmount() {
        viewHolder.addView(
                driversLicenseViewFactory.create(activity, lastBillAmountConfiguration));
    }
}
