package com.cyteria.cma.aepmobileapp.notifications;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.preferences.encryption.ShaHasher;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

/**
 * Generic wrapper for shared preferences for notification specific values.
 *
 * The preference key is the hashed account number followed by the key suffix.
 *
 */
public abstract class DismissablePreference  {
    protected SecurePreferences preferences;
    protected ServiceContext serviceContext;
    protected ShaHasher messageDigestWrapper;


    public DismissablePreference(ServiceContext serviceContext, SecurePreferences preferences) {
        this.serviceContext = serviceContext;
        this.preferences = preferences;
        this.messageDigestWrapper = new ShaHasher();
    }

    /**
     * The key is the hashed account number followed by getKeySuffix(), so every account and
     * notification type gets its own flag. A current account summary is required.
     */
    @NonNull
    private String buildPreferenceKey() {
        return messageDigestWrapper.hash(serviceContext.getAccountSummary().getAccountNumber()) + getKeySuffix();
    }

    /**
     * Indicates if this notification type got dismissed for the current account number.
     */
    public boolean isDismissed() {
        // Only the presence of the key matters; the stored value is never read here.
        return preferences.contains(buildPreferenceKey());
    }

    public void markDismissed() {
        // Stores the suffix as the value; isDismissed checks only that the key exists.
        preferences.putString(buildPreferenceKey(), getKeySuffix());
    }

    public abstract String getKeySuffix();

}
