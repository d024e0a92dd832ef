/*
 * Reads, stores and clears server overrides kept in SecurePreferences under six keys, with the
 * build's values from BuildConfigWrapper as fallback. getDefaults fixes both the key set and its
 * order. getValue resolves one key to its stored or default value. save and reset write or clear
 * overrides, refresh the selected environment in ServiceContext, then restart hands off to a fresh
 * splash screen.
 */
package com.cyteria.cma.aepmobileapp.environment;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.ServicesDelegate;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityQtn;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.providers.RemoteConfigManager;

/**
 * Points the app at another server: each override is stored under the key the API module reads,
 * an empty value falls back to the build's own. After a change the services rebuild their APIs,
 * which read the values when they are built, and the app starts over from the splash screen.
 */
public class EnvironmentPresenter {

    /**
     * These key strings are the same literals the API factory passes to getStringOrDefault, so
     * renaming one here breaks the link between a saved override and the client that should use
     * it.
     */
    public static final String ENVIRONMENT_URL = "ENVIRONMENT_URL";
    public static final String CXI_ENVIRONMENT_URL = "CXI_ENVIRONMENT_URL";
    public static final String AVS_ENVIRONMENT_URL = "AVS_ENVIRONMENT_URL";
    public static final String OKTA_API_URL = "OKTA_API_URL";
    public static final String CXI_APP_KEY = "CXI_APP_KEY";
    public static final String AVS_API_KEY = "AVS_API_KEY";

    private final IntentFactory intentFactory;
    private final ServiceContext serviceContext;
    private final SecurePreferences preferences;
    private final BuildConfigWrapper buildConfigWrapper;

    public EnvironmentPresenter(IntentFactory intentFactory, ServiceContext serviceContext, SecurePreferences preferences,
                                BuildConfigWrapper buildConfigWrapper, RemoteConfigManager remoteConfigManager) {
        this.intentFactory = intentFactory;
        this.serviceContext = serviceContext;
        this.preferences = preferences;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * The build's value for each key, in the order the picker shows them.
     */
    public Map<String, String> getDefaults() {
        Map<String, String> defaults = new LinkedHashMap<>();
        defaults.put(ENVIRONMENT_URL, buildConfigWrapper.getGatewayUrl());
        defaults.put(CXI_ENVIRONMENT_URL, buildConfigWrapper.getCxiUrl());
        defaults.put(AVS_ENVIRONMENT_URL, buildConfigWrapper.getPrimaryApiUrl());
        defaults.put(OKTA_API_URL, buildConfigWrapper.getBlankValue1());
        defaults.put(CXI_APP_KEY, buildConfigWrapper.getClientId());
        defaults.put(AVS_API_KEY, buildConfigWrapper.getApiKey());
        return defaults;
    }

    public String getValue(@NonNull String key) {
        // A key outside getDefaults has no fallback and resolves to the stored value or the empty
        // string.
        String fallback = getDefaults().get(key);
        return preferences.getStringOrDefault(key, fallback == null ? "" : fallback);
    }

    public void save(@NonNull Map<String, String> values, @NonNull Activity activity) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // Whitespace-only input counts as empty: "  " trims to "" and removes the override, so
            // getValue returns the build default again, while " x " is stored as "x".
            String value = entry.getValue() == null ? "" : entry.getValue().trim();
            if (value.isEmpty()) {
                preferences.removeNow(entry.getKey());
            } else {
                preferences.putString(entry.getKey(), value);
            }
        }
        // The selected environment is read after the writes, so it reflects the new override or,
        // if that was cleared, the build default.
        serviceContext.setSelectedEnvironment(getValue(ENVIRONMENT_URL));
        restart(activity);
    }

    public void reset(@NonNull Activity activity) {
        for (String key : getDefaults().keySet()) {
            preferences.removeNow(key);
        }
        serviceContext.setSelectedEnvironment(getValue(ENVIRONMENT_URL));
        restart(activity);
    }

    private void restart(@NonNull Activity activity) {
        // The event is posted before the splash activity starts. CLEAR_TASK with NEW_TASK drops
        // the task's existing activities, and finishAffinity finishes the calling activity and
        // those below it with the same affinity.
        EventBus.getDefault().post(new ServicesDelegate.OktaLoginChangedEvent());
        Intent intent = intentFactory.createIntentForClass(activity, SplashActivityQtn.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
