/*
 * Does the work for one alert row. It injects its collaborators from the app component reached
 * through the view, inflates the row layout into that view, sets the title, and wires the email
 * and phone switches to the item presenter. It also implements the presenter's view contract: it
 * keeps the last saved preference and copies its email and phone flags onto the two switches. bind
 * must run before start, stop or any presenter callback, because it sets the presenter's view and
 * finds the switches. The listeners act only on pressed switches, so setChecked calls made by code
 * do not post new requests.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact.ContactType;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AlertPreferenceViewDelegate implements AlertPreferenceItemPresenter.AlertPreferenceViewContract {

    @Inject
    AlertPreferenceItemPresenter presenter;
    @Inject
    LayoutInflaterFactory layoutInflaterFactory;
    @Inject
    ServiceContext serviceContext;
    @Inject
    EventBus bus;

    AlertPreference.AlertType alertPreferenceType;
    AlertPreference savedPreferenceState;
    private SwitchCompat emailSwitch;
    private SwitchCompat phoneSwitch;
    private TextView alertPreferenceTitle;

    public void bind(
            Context context,
            @NonNull AlertPreference.AlertType alertPreferenceType,
            AlertPreference savedState,
            Map<ContactType, CMAContact> alertContacts,
            AlertPreferenceView view) {

        // Injection has to come first, because presenter and layoutInflaterFactory stay null until
        // this line runs.
        CommonUtils.getAppComponent(view).inject(this);
        this.alertPreferenceType = alertPreferenceType;
        // Registers this delegate as the presenter's view before any response could reach it.
        presenter.setView(this);
        // Passing attachToRoot as true puts the inflated children straight into the row view,
        // which is where findViews looks for them.
        layoutInflaterFactory.getLayoutInflater(context).inflate(R.layout.fragment_alert_preferences_item, view, true);
        findViews(view);
        alertPreferenceTitle.setText(alertPreferenceType.getTitleId());
        // The email switch is disabled when the contact map has no EMAIL entry. The phone switch
        // is left enabled either way.
        updateEmailEnabled(alertContacts);
        setSavedPreferenceState(savedState);
        // Needs the saved state set on the line above. For example, if email is enrolled and phone
        // is not, the email switch is on and the phone switch is off.
        showSavedState();
        // The listeners are attached last, so the setChecked calls made during bind run while no
        // listener is set.
        bindListeners();
    }

    private void bindListeners() {
        EmailSwitchListener emailListener = new EmailSwitchListener();
        emailSwitch.setOnCheckedChangeListener(emailListener);

        PhoneSwitchListener phoneListener = new PhoneSwitchListener();
        phoneSwitch.setOnCheckedChangeListener(phoneListener);
    }

    public void start() {
        presenter.open();
    }

    public void stop() {
        presenter.close();
    }

    private void updateEmailEnabled(@NonNull Map<ContactType, CMAContact> alertContacts) {
        emailSwitch.setEnabled(alertContacts.containsKey(ContactType.EMAIL));
    }

    private void findViews(@NonNull AlertPreferenceView view) {
        alertPreferenceTitle = view.findViewById(R.id.alert_preference_title);
        emailSwitch = view.findViewById(R.id.drawer_switch_email);
        phoneSwitch = view.findViewById(R.id.drawer_switch_phone);
    }

    @Override
    public void showSavedState() {
        // savedPreferenceState must not be null here, because both flags are read from it
        // directly.
        emailSwitch.setChecked(savedPreferenceState.isEmailEnrolled());
        phoneSwitch.setChecked(savedPreferenceState.isPhoneEnrolled());
    }

    @Override
    public AlertPreference.AlertType getAlertPreferenceType() {
        return alertPreferenceType;
    }

    @Override
    public void setSavedPreferenceState(AlertPreference savedPreferenceState) {
        this.savedPreferenceState = savedPreferenceState;
    }

    private class EmailSwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
            // Only a switch that is currently pressed counts as a user tap. setChecked calls from
            // showSavedState after a response are ignored.
            if (buttonView.isPressed()) {
                presenter.toggleEmailAlert(alertPreferenceType, isChecked);
                // Clears the pressed flag straight away, so a setChecked call made by code later
                // is not taken for another tap.
                buttonView.setPressed(false);
            }
        }
    }

    private class PhoneSwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
            if (buttonView.isPressed()) {
                // Each tap creates a new callback tied to the switch that was tapped.
                presenter.togglePhoneAlert(alertPreferenceType, isChecked, new SwitchResetCallback<CompoundButton>(buttonView));
                buttonView.setPressed(false);
            }
        }

        /**
         * Undoing a tap only unchecks the switch. The saved preference is left as it was.
         */
        private class SwitchResetCallback<V extends CompoundButton> implements ResetCallback {
            V buttonView;

            public SwitchResetCallback(V buttonView) {
                this.buttonView = buttonView;
            }

            @Override
            public void invoke() {
                buttonView.setChecked(false);
            }
        }
    }
}
