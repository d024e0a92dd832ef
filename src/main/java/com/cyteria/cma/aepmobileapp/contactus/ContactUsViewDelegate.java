/*
 * Holds the logic behind ContactUsFragment. It inflates the layout, injects its dependencies once
 * the view exists, and then fills in the version label, website button, feedback button and two
 * phone-number fields. When the view is created it records a ContactUs analytics event. On resume
 * the presenter is opened and posts the contact-us navigation update, and on pause it is closed.
 * The injected fields are filled in handleViewCreated. Code that uses them depends on the fragment
 * lifecycle running onViewCreated before onResume.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.ContactUs;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.CallUsAction;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.ActionBinder;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ContactUsViewDelegate {
    @Inject
    Opco opco;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    ContactUsPresenter presenter;

    @Inject
    PhoneDialer dialer;

    @Inject
    EventBus bus;

    @Inject
    IntentFactory intentFactory;

    @Inject
    UriFactory uriWrapper;

    @Inject
    ServiceContext serviceContext;

    @Inject
    FeedbackManager zalbetiaDigitalWrapper;

    /**
     * Created fresh in each handleViewCreated call, bound to the new view, and reused for both
     * phone fields.
     */
    ActionBinder phoneNumberConfigurator;

    @SuppressWarnings("SameReturnValue")
    public int getTitleResId(ContactUsFragment caller) {
        return R.string.bottom_navigation_contactus_title;
    }

    /**
     * Passing false for attachToRoot leaves attaching the inflated view to the fragment framework.
     */
    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           ContactUsFragment caller) {
        return inflater.inflate(
                R.layout.contactus_fragment,
                container,
                false);
    }

    public void handleResume(ContactUsFragment caller) {
        presenter.open();
        presenter.navigateToContactUs();
    }

    public void handlePause(ContactUsFragment caller) {
        presenter.close();
    }

    /**
     * The host activity has to be a BaseActivity, because getHostActivity casts to it.
     */
    public void handleViewCreated(View view, Bundle savedInstanceState, ContactUsFragment caller) {
        final BaseActivity hostActivity = getHostActivity(caller);
        // Injection must come first, because every step below reads injected fields such as opco,
        // serviceContext, dialer and presenter.
        CommonUtils.getAppComponent(hostActivity).inject(this);
        setVersionText(view, hostActivity);
        setupWebsiteButton(view, hostActivity);
        setupFeedbackButton(view, hostActivity);
        phoneNumberConfigurator = new ActionBinder(view, this.dialer, this.opco, this.bus);
        // Binds the hazard number to phone_number_text and tags taps as a customer operation
        // center call for the current account class.
        phoneNumberConfigurator.bindPhoneText(
                opco.getHazardPhoneNumber(),
                R.id.phone_number_text,
                new CallUsAction(
                        serviceContext.getAccountClassCode(),
                        CallUsAction.PhoneNumberType.CUSTOMER_OPERATION_CENTER
                ));
        // Binds the business number the same way, tagged as a business-need call.
        phoneNumberConfigurator.bindPhoneText(
                opco.getBusinessPhoneNumber(),
                R.id.business_phone_number_text,
                new CallUsAction(
                        serviceContext.getAccountClassCode(),
                        CallUsAction.PhoneNumberType.BUSINESS_NEED
                ));
        presenter.trackEvent(new ContactUs());
    }

    /**
     * Formats the build's version code into the contact_us_version label.
     */
    private void setVersionText(@NonNull View view, @NonNull BaseActivity hostActivity) {
        TextView versionCodeView = view.findViewById(R.id.contact_us_version);
        versionCodeView.setText(
                hostActivity.getString(
                        R.string.debug_contact_us_version_code_format,
                        serviceContext.getBuildInfo().getVersionCode()));
    }

    /**
     * The button title is formatted from the Opco abbreviation.
     */
    private void setupWebsiteButton(@NonNull View view, @NonNull BaseActivity hostActivity) {
        Button websiteButton = view.findViewById(R.id.contactus_opco_website_button);
        String opcoWebsiteTitle = hostActivity.getString(
                R.string.settings_opco_website_button_title,
                opco.getAbbreviation());
        websiteButton.setText(opcoWebsiteTitle);
        websiteButton.setOnClickListener(this::onWebsiteClicked);
    }

    private void setupFeedbackButton(@NonNull View view, BaseActivity hostActivity) {
        LinearLayout feedbackContainer = view.findViewById(R.id.contactus_feedback_container);
        Button feedbackButton = view.findViewById(R.id.contactus_feedback_button);
        // The feedback section is shown only when the FeedbackManager SDK has initialized.
        // Otherwise it is set to GONE, so it takes no layout space and gets no click listener.
        if (FeedbackManager.sdkDidInitialize) {
            feedbackContainer.setVisibility(View.VISIBLE);
            feedbackButton.setOnClickListener(this::onFeedbackClicked);
        } else {
            feedbackContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Throws ClassCastException if the host activity is not a BaseActivity. If the fragment is
     * detached, getActivity returns null and so does this method.
     */
    private BaseActivity getHostActivity(@NonNull ContactUsFragment caller) {
        return (BaseActivity) caller.getActivity();
    }

    private void onWebsiteClicked(View unusedView) {
        presenter.openContactUsSite();
    }

    private void onFeedbackClicked(View unusedView) {
        // The loading indicator is posted before showForm, so it is on its way while the feedback
        // form launches.
        bus.post(new ShowLoadingIndicatorEvent(R.string.feedback_sdk_launching));
        this.zalbetiaDigitalWrapper.showForm(opco.getZalbetiaSurveyId("zalbetia_give_feedback"));
    }
}
