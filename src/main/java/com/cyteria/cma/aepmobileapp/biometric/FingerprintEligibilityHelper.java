/*
 * Answers whether fingerprint login is possible and whether it is set up. It asks
 * FingerprintManagerCompat about hardware and enrolled fingerprints, SecurePreferences about
 * stored flags, and KeyStoreManager about the fingerprint key. The factory builds it from an
 * activity; BiometricLoginConfigurationView does so in bindView and hands it to the presenter.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.KeyStoreManager;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRecoverableException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRetrievedException;

import java.security.Key;

public class FingerprintEligibilityHelper
{
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    KeyStoreManager cryptoHelper = new KeyStoreManager();

    private FingerprintManagerCompat fingerprintManager;
    private SecurePreferences preferences;

    public FingerprintEligibilityHelper(FingerprintManagerCompat fingerprintManager, SecurePreferences preferences)
    {
        this.fingerprintManager = fingerprintManager;
        this.preferences = preferences;
    }

    public boolean hasEnrolledFingerprints()
    {
        return fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Only the presence of these preference keys is checked; their stored values are never read
     * here.
     */
    public boolean isEnrollmentOverlayShown()
    {
        return preferences.contains("FINGERPRINT_ENROLLMENT_OVERLAY_SHOWN");
    }

    public boolean hasRefreshToken()
    {
        return preferences.contains("FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN");
    }

    /**
     * Looks up the same alias that FingerprintAuthenticationCallback creates; any of the three key
     * exceptions counts as no key instead of propagating.
     */
    public boolean hasFingerprintCryptoKey()
    {
        try
        {
            Key key = cryptoHelper.getKey(FingerprintAuthenticationCallback.FINGERPRINT_CRYPTO_KEY);
            return key != null;
        }
        catch (KeyNotRecoverableException | KeyNotCreatedException | KeyNotRetrievedException e)
        {
            return false;
        }
    }

    public boolean isHardwareDetected()
    {
        return fingerprintManager.isHardwareDetected();
    }

    public static class FingerprintEligibilityHelperFactory
    {
        public FingerprintEligibilityHelper create(FragmentActivity fragmentActivity, SecurePreferences preferences)
        {
            // FingerprintManagerCompat.from takes the activity as its Context.
            return new FingerprintEligibilityHelper(FingerprintManagerCompat.from(fragmentActivity), preferences);
        }
    }
}
