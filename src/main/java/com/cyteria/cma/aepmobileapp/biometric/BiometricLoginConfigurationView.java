/*
 * Binds the on-screen biometric-login switch to BiometricLoginConfigurationPresenter and
 * implements its View2 callbacks by setting the switch state. Dependencies are injected in
 * createView, so bindView, resumePresenter and pausePresenter rely on createView having run first,
 * which the fragment lifecycle gives. User presses on the switch go to the presenter; state
 * changes made in code do not.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import biometric.analytics.BiometricSettingsEnableAction;
import biometric.analytics.BiometricSettingsPageView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;

import javax.inject.Inject;

public class BiometricLoginConfigurationView implements BiometricLoginConfigurationPresenter.View2
{
    @Inject
    SecurePreferences cmaPreferences;

    @Inject
    BiometricLoginConfigurationPresenter presenter;

    @Inject
    FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory fingerprintEligibilityHelperFactory;

    @Inject
    FingerprintManagerFactory fingerprintManagerWrapper;

    private SwitchCompat fingerprintToggle;

    /**
     * isPressed separates touches from the setChecked calls made by showToggleOn and
     * showToggleOff, which also fire this listener when the state changes; without it, a
     * presenter-driven reset would be read as the user toggling again.
     */
    private void onFingerprintToggleChanged(CompoundButton compoundButton, boolean toggle)
    {
        if(compoundButton.isPressed())
        {
            if(toggle)
            {
                // Only enabling is recorded here, before the presenter acts; disabling sends no
                // analytics from the view.
                presenter.trackEvent(new BiometricSettingsEnableAction());
            }
            presenter.onFingerprintToggled(toggle);
        }
    }

    @Override
    public void showToggleOff()
    {
        fingerprintToggle.setChecked(false);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull BiometricLoginConfigurationFragment fragment)
    {
        // Injection fills every @Inject field before the other methods run; it needs the hosting
        // activity, so it works only while the fragment is attached.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);

        // attachToRoot is false because the fragment adds the returned view to container itself.
        return inflater.inflate(R.layout.biometric_login_configuration, container, false);
    }

    @Override
    public void showToggleOn()
    {
        fingerprintToggle.setChecked(true);
    }

    public void pausePresenter(BiometricLoginConfigurationFragment fragment)
    {
        // Closed on every pause and reopened on resume, so open and close calls come in pairs.
        presenter.close();
    }

    public void resumePresenter(BiometricLoginConfigurationFragment fragment)
    {
        // Runs on each resume, including the return from the security settings screen, so the
        // header update and the page-view event repeat every time.
        presenter.open();
        presenter.updateHeaderText();
        presenter.trackEvent(new BiometricSettingsPageView());
    }

    public void bindView(@NonNull View view, Bundle savedInstanceState, @NonNull BiometricLoginConfigurationFragment fragment)
    {
        // Order matters: the view and the eligibility helper must reach the presenter before
        // refreshFingerprintToggle. That call goes back into showToggleOn or showToggleOff, so
        // fingerprintToggle must also be found before it.
        presenter.attachView(this);
        presenter.setFingerprintEligibilityHelper(fingerprintEligibilityHelperFactory.create(fragment.getActivity(), cmaPreferences));
        fingerprintToggle = view.findViewById(R.id.fingerprintToggle);
        presenter.refreshFingerprintToggle();
        // The listener is attached last, so the initial state set by refreshFingerprintToggle does
        // not reach onFingerprintToggleChanged.
        fingerprintToggle.setOnCheckedChangeListener((compoundButton, toggle) -> onFingerprintToggleChanged(compoundButton, toggle));
    }
}
