/*
 * UI logic behind PaperlessTermsBaseLayout. init injects dependencies, gets the presenter from the
 * subclass's factory and attaches itself as the view. It then inflates the member layout into the
 * host, wires continue and no thanks, hides the accept toggle and divider, and registers an
 * activity-result handler with the hosting BaseActivity. Continue stores the config's payment
 * options on the presenter and invokes the opt-out callback from the config. No thanks invokes the
 * config's paperless-flow callback on the settings page and otherwise asks the presenter for
 * no-thanks. onAttached and onDetached open and close the presenter.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityResult;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import paybill.options.BillingOptionsSpec;

/**
 * UI logic for paperless terms.
 */
public abstract class PaperlessTermsViewBase implements PaperlessTermsPresenter.PaperlessTermsView {

    public interface PaperlessTermsViewBaseFactory {

        PaperlessTermsViewBase create();
    }

    @Inject
    EventBus bus;

    @Inject
    SharedServiceProvider formBuilderFactory;

    @Inject
    ServiceContext serviceContext;

    @Inject
    IntentFactory intentFactory;

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    PaperlessTermsPresenter presenter;

    private BillingOptionsSpec config;

    private PaperlessTermsBaseLayout hostView;

    private Button continueButton;

    private View noThanksButton;

    private SwitchCompat acceptTermsToggle;

    private ViewGroup view;

    /**
     * Starts as "Payment" and is switched to "Settings" only by detectSettingsPage; this value
     * alone picks the no-thanks path.
     */
    private String pageView = "Payment";

    protected abstract PaperlessPresenterFactory createPresenter();

    /**
     * The toggle reference is kept even though it is hidden, because setAcceptTerms still reads
     * and flips it.
     */
    private void hideAcceptToggle(@NonNull View view) {
        acceptTermsToggle = (SwitchCompat)view.findViewById(R.id.accept_terms_toggle);
        acceptTermsToggle.setVisibility(View.GONE);
    }

    /**
     * continueButton must already be looked up; the title goes on btn_title and the message
     * resource on the button itself.
     */
    private void setupContinueButton(PaperlessTermsBaseLayout hostView) {
        TextView buttonTitle = CommonUtils.findTextView(hostView, R.id.btn_title);
        buttonTitle.setText(config.getTitleResId());
        continueButton.setText(config.getMessageResId());
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    private void setupNoThanksButton() {
        final PaperlessTermsCallback paperless = config.createPaperlessFlow(bus);
        // A null callback from the config means this flow offers no no-thanks option, so the
        // button is removed from the layout.
        if (paperless == null) {
            noThanksButton.setVisibility(View.GONE);
        }
        else {
            noThanksButton.setOnClickListener(v -> onNoThanksClicked(paperless, v));
        }
    }

    private void hideTermsDivider(View view) {
        View divider = view.findViewById(R.id.terms_divider);
        divider.setVisibility(View.GONE);
    }

    private void onContinueClicked(View button) {
        // The opt-out callback is created anew on each click and is invoked without a null check.
        presenter.setPaperlessStatus(config.getPaymentOptions());
        PaperlessTermsCallback acknowledgePaperless = config.createPaperlessOptOut(bus);
        acknowledgePaperless.invoke();
    }

    private void onNoThanksClicked(PaperlessTermsCallback paperless, View button) {
        // The hierarchy is searched at click time, so a settings header present anywhere under the
        // host when the user clicks selects the settings path.
        detectSettingsPage(view);
        if(pageView.equals("Settings")) {
            paperless.invoke();
        } else {
            presenter.requestNoThanks();
        }
    }

    private void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the terms-update request that returns result code 1001 is handled; any other result
        // is ignored. The intent must then carry a WebMessageActivityResult under
        // ACTIVITY_RESULT_KEY.
        if (requestCode == PaperlessTermsPresenter.PaperlessTermsView.TERMS_AND_CONDITIONS_UPDATE_REQUEST
                && resultCode == PaperlessTermsPresenter.PaperlessTermsView.RESULT_CODE) {
            WebMessageActivityResult result =
                    (WebMessageActivityResult)intent.getSerializableExtra("ACTIVITY_RESULT_KEY");
            // Acceptance is turned on when the web view reported no error and off when it did.
            presenter.updateAutoAcceptance(!result.isWebViewError());
        }
    }

    @Override
    public void setAcceptTerms(boolean settingValue) {
        // The toggle is flipped only when its state differs. For example, passing true while it is
        // already checked changes nothing.
        if (settingValue != acceptTermsToggle.isChecked()) {
            acceptTermsToggle.toggle();
        }
    }

    /** Initialize, establishing the view and view callbacks. */
    public void init(BillingOptionsSpec config, PaperlessTermsBaseLayout hostView) {
        this.config = config;
        this.hostView = hostView;
        this.view = hostView;

        // Injection must come before createPresenter, because the presenter is built with the
        // injected bus.
        CommonUtils.getAppComponent(hostView).inject(this);

        presenter = createPresenter().createPresenter(bus);
        presenter.attachView(this);

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(hostView.getContext());
        // Inflated with attachToRoot true, so the button lookups below search the host and find
        // these views.
        inflater.inflate(R.layout.view_paperless_terms_member, hostView, true);

        continueButton = (Button)hostView.findViewById(R.id.btn_positive);
        noThanksButton = hostView.findViewById(R.id.btn_negative);

        // These calls rely on continueButton and noThanksButton having been found just above.
        setupContinueButton(hostView);
        hideAcceptToggle(hostView);
        hideTermsDivider(hostView);
        setupNoThanksButton();

        ((BaseActivity)hostView.getContext())
                .dispatchRequest(this::handleActivityResult);
    }

    /** Marks the page as the settings page when the settings header is found in the hierarchy. */
    public void detectSettingsPage(@NonNull ViewGroup view) {
        // Depth-first search: each direct TextView is compared with the settings header string,
        // and ViewGroup children are descended into only while no match has been found.
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView) {
                // A match in a nested group is found through the recursive call, which sets
                // pageView in this same instance, so the loop that called it stops descending
                // afterwards.
                if(((TextView)child).getText().equals(hostView.getResources().getString(R.string.header_settings_title)))
                    pageView = "Settings";
            }
            if(!pageView.equals("Settings")) {
                if (child instanceof ViewGroup) {
                    detectSettingsPage((ViewGroup)child);
                }
            }
        }
    }

    public void onAttached() {
        // The presenter is opened when the host layout is attached to a window and closed when it
        // is detached.
        presenter.open();
    }

    public void onDetached() {
        presenter.close();
    }

}
