/*
 * Wraps a SecurePreferenceStore with typed getters and setters. As a bus subscriber, it also keeps
 * the stored refresh tokens in step with login, logout and fingerprint events. There are two token
 * slots, remember-me and fingerprint, and saving either one removes the other. A new persisted
 * token only updates the slots that already exist. Logout, or a login without remember-me, drops
 * the remember-me token. The fingerprint slot goes together with a keystore key that is created
 * and deleted alongside it.
 */
package com.cyteria.cma.aepmobileapp.preferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintEnrollmentOverlayShownEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RemoveFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.SaveRefreshTokenForFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.login.RememberMeEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.security.KeyStoreManager;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotDeletedException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SecurePreferences {
    /**
     * Stored as the string "true" by the overlay handler, so readers must use getString or
     * contains rather than getBoolean.
     */
    public static final String FINGERPRINT_ENROLLMENT_OVERLAY_SHOWN_KEY =
            "FINGERPRINT_ENROLLMENT_OVERLAY_SHOWN";
    public static final String FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY =
            "FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN";
    public static final String REMEMBER_ME_REFRESH_TOKEN_KEY =
            "REFRESH_TOKEN";
    private final SecurePreferenceStore sharedPreferences;

    private final KeyStoreManager cryptoHelper;

    public SecurePreferences(EventBus eventBus, SecurePreferenceStore sharedPreferences,
                             KeyStoreManager cryptoHelper) {

        // Registration happens in the constructor, so each instance receives the bus events
        // handled below from the moment it is created.
        eventBus.register(this);
        this.cryptoHelper = cryptoHelper;
        this.sharedPreferences = sharedPreferences;
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public long getLong(@NonNull String key) {
        // -1 is returned when the key is absent, so callers cannot tell that apart from a stored
        // -1.
        return sharedPreferences.getLong(key, -1L);
    }

    @Nullable
    public String getString(@NonNull String key) {
        return sharedPreferences.getString(key);
    }

    @NonNull
    public String getStringOrDefault(@NonNull String key, @NonNull String alternate) {
        return sharedPreferences.getString(key, alternate);
    }

    public boolean contains(@NonNull String key) {
        return sharedPreferences.contains(key);
    }

    public void putLong(@NonNull String key, long value) {
        sharedPreferences.set(key, value);
    }

    public void putString(@NonNull String key, @NonNull String value) {
        sharedPreferences.set(key, value);
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.set(key, value);
    }

    public void clearAll() {
        sharedPreferences.clear();
    }

    public void remove(@NonNull String key) {
        // remove passes false and removeNow passes true as the store's second argument; every
        // handler below uses remove.
        sharedPreferences.remove(key, false);
    }

    public void removeNow(@NonNull String key) {
        sharedPreferences.remove(key, true);
    }

    @Subscribe
    public void onClearDataOnLogoutEvent(ClearDataOnLogoutEvent event) {
        remove(REMEMBER_ME_REFRESH_TOKEN_KEY);
    }

    @Subscribe
    public void onFingerprintEnrollmentOverlayShownEvent(FingerprintEnrollmentOverlayShownEvent event) {
        putString(FINGERPRINT_ENROLLMENT_OVERLAY_SHOWN_KEY, "true");
    }

    @Subscribe
    public void onLoginRequestEvent(@NonNull LoginRequestEvent event) {
        // Only a login without remember-me clears the token; a remember-me login leaves it in
        // place.
        if (!event.isRememberMe()) {
            remove(REMEMBER_ME_REFRESH_TOKEN_KEY);
        }
    }

    @Subscribe
    public void onNewPersistTokenEvent(NewPersistTokenEvent event) {
        // The new refresh token is written only into slots that already exist, so this event never
        // creates a slot. If both slots exist, both get the same token.
        if (contains(REMEMBER_ME_REFRESH_TOKEN_KEY)) {
            putString(REMEMBER_ME_REFRESH_TOKEN_KEY, event.getToken().getRefreshToken());
        }
        if (contains(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY)) {
            putString(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY, event.getToken().getRefreshToken());
        }
    }

    @Subscribe
    public void onRememberMeEvent(@NonNull RememberMeEvent event) {
        putString(REMEMBER_ME_REFRESH_TOKEN_KEY, event.getRefreshToken());
        // Removing the fingerprint token keeps the two slots exclusive after this handler.
        remove(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY);
    }

    @Subscribe
    public void onRemoveFingerprintAuthenticationEvent(RemoveFingerprintAuthenticationEvent event) {
        // The token is removed before the key deletion, so it is gone even if the deletion throws.
        remove(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY);
        try {
            cryptoHelper.deleteKey("FingerprintCryptoKey");
        } catch (KeyNotDeletedException e) {
            // Deletion failure is ignored.
        }
    }

    @Subscribe
    public void onSaveRefreshTokenForFingerprintAuthenticationEvent(@NonNull SaveRefreshTokenForFingerprintAuthenticationEvent event) {
        putString(FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY, event.getRefreshToken());
        // The token is written and the remember-me token removed before the key is created, so
        // both changes stand even if creation fails.
        remove(REMEMBER_ME_REFRESH_TOKEN_KEY);

        try {
            cryptoHelper.createKey("FingerprintCryptoKey");
        } catch (KeyNotCreatedException e) {
            // Creation failure is ignored.
        }
    }
}
