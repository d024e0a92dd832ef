/*
 * Builds the body of the alert preferences page. It inflates the layout, injects dependencies from
 * the activity component, binds the premise, email and phone views, and gives the presenter the
 * alert data passed in as a fragment parameter. The view-interface methods add one row per alert,
 * show the email, and read or write the displayed phone number. The lifecycle methods take the
 * hosting AlertPreferencesFragment2 as an argument. setupView must run before startPresenter,
 * because presenter is only assigned by the injection inside setupView.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView.AlertPreferenceViewFactory;
import com.cyteria.cma.aepmobileapp.settings.alerts.analytics.ManageAlertsPageViewEvent;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import java.util.Map;

import javax.inject.Inject;

public class AlertPreferencesFragment extends InjectedFragment implements AlertPreferencesPresenter.AlertPreferencesView {

    @Inject
    AlertPreferencesPresenter presenter;
    @Inject
    AlertPreferenceViewFactory alertPreferenceViewFactory;
    /**
     * Set in setupView and used as the Context for every row view it creates.
     */
    private BaseActivity activity;
    private ViewGroup alertContainer;
    private TextView premiseTextView;
    private TextView emailTextView;
    private TextView phoneTextView;
    private CmaLinearLayout phoneTextLayout;

    private void bindViews(@NonNull View view) {
        alertContainer = view.findViewById(R.id.alert_container);
        premiseTextView = view.findViewById(R.id.manage_alerts_premise);
        emailTextView = view.findViewById(R.id.notification_email_address);
        phoneTextView = view.findViewById(R.id.notification_phone_number);
        phoneTextLayout = view.findViewById(R.id.alerts_preference_phone_number_layout);
    }

    private void onPhoneClicked(View view) {
        // Reads the number as shown, which is the formatted form set by setPhoneNumber.
        final String phoneNumber = phoneTextView.getText().toString();
        presenter.showPhoneEditDialog(phoneNumber);
    }

    private void setListeners() {
        phoneTextLayout.setOnClickListener(this::onPhoneClicked);
    }

    private void showPremise() {
        // serviceContext is not declared in this class, so it comes from the superclass.
        premiseTextView.setText(serviceContext.getAccount().getPremiseStreet());
    }

    @Override
    public void showAlert(AlertType alertType, AlertPreference alertPreference, Map<CMAContact.ContactType, CMAContact> alertContacts) {
        // Every call appends a new row and nothing here removes rows, so calling it twice for the
        // same type gives two rows.
        AlertPreferenceView alertPreferenceView = alertPreferenceViewFactory.create(alertType, alertPreference, alertContacts, activity);
        alertContainer.addView(alertPreferenceView);
    }

    @Override
    public void showEmail(String email) {
        emailTextView.setText(email);
    }

    @Override
    public String getPhoneNumber() {
        // Returns the displayed text, so a number stored through setPhoneNumber comes back
        // formatted, not as it was passed in.
        final String phoneNumber = phoneTextView.getText().toString();
        return phoneNumber;
    }

    @Override
    public void setPhoneNumber(String phone) {
        String formattedPhoneNumber = CommonUtils.formatPhoneNumber(phone);
        phoneTextView.setText(formattedPhoneNumber);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, AlertPreferencesFragment2 fragmentInstance) {
        // attachToRoot is false, so the inflated view is returned without being added to
        // container.
        return inflater.inflate(R.layout.fragment_alert_preferences, container, false);
    }

    public void stopPresenter(AlertPreferencesFragment2 fragmentInstance) {
        presenter.stopObservingPreferences();
        // Stops observing preferences first, then closes, which undoes what startPresenter opened.
        presenter.close();
    }

    public void startPresenter(AlertPreferencesFragment2 fragmentInstance) {
        presenter.open();
        presenter.setHeaderText(R.string.manage_alerts_header);
        // A page-view analytics event is posted on every start, not only the first one.
        bus.post(new ManageAlertsPageViewEvent());
    }

    public void setupView(View view, Bundle savedInstanceState, AlertPreferencesFragment2 fragmentInstance) {
        // The superclass injection runs before this fragment's own component injection.
        super.inject(view, savedInstanceState, fragmentInstance);
        // The host activity must be a BaseActivity, or this cast throws.
        activity = (BaseActivity)fragmentInstance.getActivity();

        CommonUtils.getActivityComponent(activity).inject(this);
        // The view is attached before onAlertsLoaded below, so the presenter's callbacks have
        // somewhere to go.
        presenter.attachView(this);

        bindViews(view);
        setListeners();
        showPremise();

        // The fragment parameter must be a GetAlertsResponseEvent, or this cast throws.
        GetAlertsResponseEvent event = (GetAlertsResponseEvent) getFragmentParameter(fragmentInstance);
        presenter.onAlertsLoaded(event);
    }
}
