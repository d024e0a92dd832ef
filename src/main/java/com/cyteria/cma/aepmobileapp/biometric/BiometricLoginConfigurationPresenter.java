/*
 * Drives the biometric-login switch: the user's toggle arrives through onFingerprintToggled, and
 * outcomes go back through View2 or out as EventBus posts. Turning on forces the switch off, then
 * either posts a dialog event when fingerprints are enrolled or posts a notification that launches
 * the system security settings. The switch turns on only when a
 * FingerprintAuthenticationSuccessEvent arrives, and key errors drop stored fingerprint
 * authentication and retry that same choice. Because view and fingerprintEligibilityHelper start
 * null, attachView and setFingerprintEligibilityHelper must both run before
 * refreshFingerprintToggle, onFingerprintToggled or any subscriber that uses them.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import android.content.Intent;
import android.provider.Settings;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.biometric.BiometricDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintAuthenticationSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintKeySecurityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.InvalidFingerprintKeyErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RegisterFingerprintCanceledEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RemoveFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.SaveRefreshTokenForFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import actions.FingerprintCancelItem;
import actions.IntentLaunchItem;
import actions.PlainActionItem;

import biometric.analytics.BiometricCompleteAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BiometricLoginConfigurationPresenter extends AnalyticsPresenter
{
    private View2 view;

    private FingerprintEligibilityHelper fingerprintEligibilityHelper;
    private ServiceContext serviceContext;
    private IntentFactory intentFactory;

    /**
     * bus is handed to AnalyticsPresenter and used as the inherited bus field for every post here;
     * the eligibility helper is not a constructor argument and arrives later through its setter.
     */
    public BiometricLoginConfigurationPresenter(EventBus bus,
                                                ServiceContext serviceContext, IntentFactory intentFactory)
    {
        super(bus);
        this.serviceContext = serviceContext;
        this.intentFactory = intentFactory;
    }

    /**
     * Shared by the toggle-on path and both key-error handlers. Enrolled fingerprints lead to the
     * scan dialog, and none lead to security settings so the user can enroll, with the switch left
     * off.
     */
    private void handleFingerprintEligibility()
    {
        if(fingerprintEligibilityHelper.hasEnrolledFingerprints())
        {
            showFingerprintDialog();
        }
        else
        {
            openSecuritySettings();
        }
    }

    /**
     * Turning off needs no scan: it only posts these two events and leaves the switch in the off
     * state the user gave it.
     */
    private void disableFingerprint()
    {
        bus.post(new NotificationEvent(new PlainActionItem()));
        bus.post(new RemoveFingerprintAuthenticationEvent());
    }

    private void showFingerprintDialog()
    {
        bus.post(new BiometricDialogEvent(new FingerprintCancelItem()));
    }

    private void openSecuritySettings()
    {
        // The intent is wrapped in a notification event rather than started here, as this
        // presenter holds no Context; Settings.ACTION_SECURITY_SETTINGS opens the system security
        // screen.
        Intent intent = intentFactory.createIntentForAction(Settings.ACTION_SECURITY_SETTINGS);
        bus.post(new NotificationEvent(new IntentLaunchItem(intent)));
    }

    public void refreshFingerprintToggle()
    {
        // The switch reflects whether a fingerprint refresh token is stored, not whether
        // fingerprints are enrolled; a stored token with no enrolled fingerprints still shows on.
        if(fingerprintEligibilityHelper.hasRefreshToken())
        {
            view.showToggleOn();
        }
        else
        {
            view.showToggleOff();
        }
    }

    public void setFingerprintEligibilityHelper(FingerprintEligibilityHelper fingerprintEligibilityHelper)
    {
        this.fingerprintEligibilityHelper = fingerprintEligibilityHelper;
    }

    /**
     * The view calls this on every resume, so the header is reset each time the screen returns.
     */
    public void updateHeaderText()
    {
        bus.post(new HeaderTextUpdateEvent(R.string.device_security_header));
    }

    // Subscribe Methods

    @Subscribe
    public void onFingerprintAuthenticationSuccessEvent(FingerprintAuthenticationSuccessEvent fingerprintAuthenticationSuccessEvent)
    {
        // Posts the current session's refresh token for saving and records completion, and only
        // then shows the switch on; this is the only place a successful scan turns it on.
        String refreshToken = serviceContext.getSessionToken().getRefreshToken();
        bus.post(new SaveRefreshTokenForFingerprintAuthenticationEvent(refreshToken));
        trackEvent(new BiometricCompleteAction());
        view.showToggleOn();
    }

    @Subscribe
    public void onFingerprintKeySecurityErrorEvent(FingerprintKeySecurityErrorEvent fingerprintKeySecurityErrorEvent)
    {
        // Removes stored fingerprint authentication first, then reruns the eligibility choice, so
        // an enrolled device is shown the scan dialog again.
        bus.post(new RemoveFingerprintAuthenticationEvent());
        handleFingerprintEligibility();
    }

    @Subscribe
    public void onInvalidFingerprintKeyErrorEvent(InvalidFingerprintKeyErrorEvent invalidFingerprintKeyErrorEvent)
    {
        // Handled exactly like the key security error above.
        bus.post(new RemoveFingerprintAuthenticationEvent());
        handleFingerprintEligibility();
    }

    @Subscribe
    public void onRegisterFingerprintCanceledEvent(RegisterFingerprintCanceledEvent registerFingerprintCanceledEvent)
    {
        // Cancelling the enrollment dialog stores nothing, so the switch goes back off.
        view.showToggleOff();
    }

    public void attachView(View2 view)
    {
        this.view = view;
    }

    /**
     * toggle is the switch's new checked state after a user press; the view filters out changes
     * made in code before calling this.
     */
    public void onFingerprintToggled(boolean toggle)
    {
        if(toggle)
        {
            // If toggled on, initially show toggle as off until we receive a successful authentication
            // only then do we show toggle as on. This is to prevent the toggle from staying in the on state
            // when an error occurs.
            view.showToggleOff();
            handleFingerprintEligibility();
        }
        else
        {
            disableFingerprint();
        }
    }

    /**
     * Implemented by BiometricLoginConfigurationView; the presenter touches the UI only through
     * these two calls.
     */
    interface View2
    {
        void showToggleOff();

        void showToggleOn();
    }
}
