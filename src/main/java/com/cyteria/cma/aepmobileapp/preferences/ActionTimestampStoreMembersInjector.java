/*
 * Assigns ActionTimestampStore's package-visible preferences and hasher fields directly, one
 * static method per field; each call simply replaces the current value.
 */
package com.cyteria.cma.aepmobileapp.preferences;

import com.cyteria.cma.aepmobileapp.preferences.encryption.ShaHasher;

import javax.inject.Provider;

public final class ActionTimestampStoreMembersInjector {
    private Provider<SecurePreferences> preferencesProvider;
    private Provider<ShaHasher> messageDigestWrapperProvider;

    public static void injectPreferences(ActionTimestampStore instance, SecurePreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectMessageDigestWrapper(ActionTimestampStore instance, ShaHasher messageDigestWrapper) {
        instance.messageDigestWrapper = messageDigestWrapper;
    }
}
