/*
 * Builds the average monthly payments landing screen for a wrapper fragment, which forwards its
 * lifecycle calls here. createView injects dependencies and inflates the layout. setUpView then
 * creates the presenter, binds the views and picks exactly one of five display states from account
 * data; each state sets texts, wires the main button and posts a page-view event. Clicks post an
 * analytics action and then ask the presenter to dial, open the sign-on link, start a payment or
 * show an info sheet. The presenter stays null until setUpView runs, so pausePresenter and
 * resumePresenter only work after it.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;

import velratec.AmpCallUsAction;
import velratec.AmpEnrollAction;
import velratec.AmpEnrollPageview;
import velratec.AmpIneligibleEpaPageview;
import velratec.AmpIneligibleGenericPageview;
import velratec.AmpIneligibleOverduePageview;
import velratec.AmpMakeAPaymentAction;
import velratec.AmpUnenrollPageview;

import javax.inject.Inject;

public class AverageMonthlyPaymentsFragment extends InjectedFragment {

    AverageMonthlyPaymentsPresenter.PresenterFactory factory =
            new AverageMonthlyPaymentsPresenter.PresenterFactory();

    /**
     * Filled by the application component in createView; the presenter reads the account and
     * account type from it.
     */
    @Inject
    ServiceContext serviceContext;

    private TextView estimatedAmount;
    private TextView estimatedLabel;
    private TextView ampHeaderText;
    private TextView aboutAMPText;
    private TextView howItWorksText;
    private TextView learnMoreButton;
    private TextView isIneligibleText;
    private TextView ifYouEnrollText;
    private TextView toBecomeEligibleText;

    private LinearLayout ineligibleSection;
    private CmaButton enrollButton;

    /**
     * Created in setUpView and used by every handler and state method below.
     */
    private AverageMonthlyPaymentsPresenter presenter;
    @Inject Opco opco;

    public View createView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            AverageMonthlyPaymentsFragmentWrapper wrapper) {
        // Injection has to happen before setUpView, which hands serviceContext and opco to the
        // presenter; the wrapper is the context used to reach the application.
        CommonUtils.getCmaApplication(wrapper).getComponent().inject(this);

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_amp_landing, container, false);
    }

    public void pausePresenter(
            @SuppressWarnings("UnusedParameters")
            AverageMonthlyPaymentsFragmentWrapper touchFragment) {
        // Called after the wrapper's base onPause; each pause closes the presenter and the next
        // resume reopens it.
        presenter.close();
    }

    public void resumePresenter(
            @SuppressWarnings("UnusedParameters")
            AverageMonthlyPaymentsFragmentWrapper touchFragment) {
        presenter.open();
    }

    public void setUpView(
            View rootView,
            Bundle savedInstanceState,
            @NonNull
            @SuppressWarnings("UnusedParameters")
            AverageMonthlyPaymentsFragmentWrapper touchFragment) {

        // The base setup runs before the presenter is built from the bus and the injected
        // services.
        super.inject(rootView, savedInstanceState, touchFragment);

        // The presenter must exist before bindViews, because bindViews asks it which display state
        // to use.
        presenter = factory.createPresenter(bus, serviceContext, opco);
        bindViews(rootView);
        // Shows the formatted plan amount, or "--" when the account has none.
        estimatedAmount.setText(presenter.hideLoading());
        estimatedLabel.setText(presenter.getEstimatedLabelResId());
        ampHeaderText.setText(presenter.getAmpHeaderResId());
    }

    private void bindLearnMore(final View activityView) {
        // The listener captures the root view so that the info sheet reads resources from it, not
        // from the clicked view.
        learnMoreButton.setOnClickListener(view -> onLearnMoreClicked(activityView, view));
    }

    private void bindViews(View view) {
        estimatedAmount = view.findViewById(R.id.ampEstimatedAmountTextView);
        estimatedLabel = view.findViewById(R.id.ampEstimatedTextView);
        ampHeaderText = view.findViewById(R.id.ampHeaderTextView);
        howItWorksText = view.findViewById(R.id.howItWorksText);
        learnMoreButton = view.findViewById(R.id.learnMore);
        ineligibleSection = view.findViewById(R.id.isNotEligibleSection);
        isIneligibleText = view.findViewById(R.id.isIneligibleTextView);
        ifYouEnrollText = view.findViewById(R.id.ifYouEnrollTextView);
        toBecomeEligibleText = view.findViewById(R.id.toBecomeEligibleTextView);
        enrollButton = view.findViewById(R.id.enrollButton);
        aboutAMPText = view.findViewById(R.id.aboutAMPTextView);

        // Learn more is wired for every state; the enrolled state later hides that button.
        bindLearnMore(view);

        // The order of the checks decides which view wins. For example, an account in program "AB"
        // with a past-due balance gets the enrolled view, not the payment prompt.
        if (presenter.isCategoryA()) {
            showEnrolledState(view);
        } else if (presenter.isEligibilityPending()) {
            showIneligibleSection();
            showToBecomeEligibleState(view);
        } else if (presenter.isIneligible()) {
            showIneligibleSection();
            showIneligibleState(view);
        } else if (presenter.hasAmountDue()) {
            showIneligibleSection();
            showPendingState(view);
        } else {
            showDefaultState(view);
        }
    }

    /**
     * The three call-us handlers behave the same way: they post the call-us analytics action and
     * then ask the presenter to open the dialer with the service number.
     */
    private void onCallUsFromIneligible(View ignored) {
        bus.post(new AmpCallUsAction());
        presenter.createConnectivityInfo();
    }

    private void onCallUsFromEligible(View ignored) {
        bus.post(new AmpCallUsAction());
        presenter.createConnectivityInfo();
    }

    private void onCallUsFromPending(View ignored) {
        bus.post(new AmpCallUsAction());
        presenter.createConnectivityInfo();
    }

    /**
     * Posts the enrol analytics action before the presenter leaves the app for the account's
     * sign-on URL.
     */
    private void onVisitWebClicked(View ignored) {
        bus.post(new AmpEnrollAction());
        presenter.openAmpSso();
    }

    /**
     * startEnrollment either opens the pay bill screen directly or first requests payment rules
     * behind a loading indicator.
     */
    private void onStartEnrollClicked(View ignored) {
        bus.post(new AmpMakeAPaymentAction());
        presenter.startEnrollment();
    }

    private void onLearnMoreClicked(@NonNull View activityView, View ignored) {
        presenter.showInfoSheet(activityView);
    }

    /**
     * The default view when a customer is not yet enrolled in average monthly pay.
     *
     * @param activityView The activity view
     */
    private void showDefaultState(@NonNull View activityView) {
        // Web view accounts get the web wording for the explanation text.
        howItWorksText.setText(presenter.isWebViewAccount() ? R.string.ampHowItWorksWebText :
                R.string.ampHowItWorksText);

        String subtitleText = activityView.getResources()
                .getString(R.string.ampEnrollSubTitle, presenter.getSubtitleText(activityView));
        // Only program "B" accounts see the enrol subtitle sentence on the button; all other
        // accounts see the plain enrol label.
        enrollButton.setText(
                !presenter.isCategoryB() ? activityView.getResources()
                        .getString(R.string.enroll) : subtitleText);
        enrollButton.setOnClickListener(this::onVisitWebClicked);

        bus.post(new AmpEnrollPageview());
    }

    /**
     * Shared by the pending, ineligible and past-due states. It hides the enrol-benefit text,
     * shows the ineligible block and fills in its default message. The state method called next
     * may overwrite isIneligibleText.
     */
    private void showIneligibleSection() {
        ifYouEnrollText.setVisibility(View.GONE);
        ineligibleSection.setVisibility(View.VISIBLE);

        howItWorksText.setText(presenter.isWebViewAccount() ? R.string.ampHowItWorksWebText :
                R.string.ampHowItWorksText);
        isIneligibleText.setText(isIneligibleText.getResources()
                .getString(R.string.ineligibleText, presenter.getSubtitleText(isIneligibleText)));
    }

    /**
     * The view when an amount is due
     *
     * @param activityView The activity view
     */
    private void showPendingState(@NonNull View activityView) {
        // The placeholder gets the past-due balance formatted by the presenter, or "--" if the
        // balance is unknown.
        toBecomeEligibleText.setText(activityView.getResources()
                .getString(R.string.zeroToBecomeEligibleText, presenter.getAmountNeeded()));
        enrollButton.setText(R.string.makePayment);
        enrollButton.setOnClickListener(this::onStartEnrollClicked);

        bus.post(new AmpIneligibleOverduePageview());
    }

    /**
     * The view when eligibility is pending
     *
     * @param activityView The activity view
     */
    private void showToBecomeEligibleState(@NonNull View activityView) {
        // Replaces the default ineligible message set by showIneligibleSection with the
        // pending-specific one.
        isIneligibleText.setText(R.string.ineligibleTextEpa);
        toBecomeEligibleText.setText(R.string.toBecomeEligibleTextEpa);
        enrollButton.setText(R.string.call_our_team);
        enrollButton.setOnClickListener(this::onCallUsFromIneligible);

        bus.post(new AmpIneligibleEpaPageview());
    }

    /**
     * The view when a customer is enrolled in average monthly pay.
     *
     * @param activityView The activity view
     */
    private void showEnrolledState(@NonNull View activityView) {
        // The enrolled view reuses the ineligible block without calling showIneligibleSection, so
        // it hides ifYouEnrollText itself below.
        ineligibleSection.setVisibility(View.VISIBLE);
        // The resolved header string, which depends on the account type, is inserted into both the
        // enrolled message and the about text.
        isIneligibleText.setText(activityView.getResources()
                .getString(R.string.enrolledAmpText,
                        activityView.getResources()
                                .getString(presenter.getAmpHeaderResId())));
        toBecomeEligibleText.setText(R.string.ineligibleUnenrollText);
        enrollButton.setText(R.string.call_our_team);
        ifYouEnrollText.setVisibility(View.GONE);
        learnMoreButton.setVisibility(View.GONE);
        aboutAMPText.setText(activityView.getResources()
                .getString(R.string.aboutAmpText,
                        activityView.getResources()
                                .getString(presenter.getAmpHeaderResId())));
        howItWorksText.setText(activityView.getResources()
                .getString(R.string.howItWorksTextUnenroll, presenter.getSubtitleText(activityView)));
        // Enrolled users can only call the team from this screen; there is no enrol or payment
        // action.
        enrollButton.setOnClickListener(this::onCallUsFromEligible);

        bus.post(new AmpUnenrollPageview());
    }

    /**
     * The view when the account is ineligible
     *
     * @param activityView The activity view
     */
    private void showIneligibleState(@NonNull View activityView) {
        // The ineligible message from showIneligibleSection stays as it is; only the guidance text
        // and the button change.
        toBecomeEligibleText.setText(activityView.getResources().getString(R.string.toBecomeEligibleTextEpa));
        enrollButton.setText(R.string.call_our_team);
        enrollButton.setOnClickListener(this::onCallUsFromPending);

        bus.post(new AmpIneligibleGenericPageview());
    }
}
