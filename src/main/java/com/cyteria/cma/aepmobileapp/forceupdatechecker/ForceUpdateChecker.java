/*
 * Compares the running app version with required and optional minimum versions taken from remote
 * config and reports one UpdateRequirement to a listener. The constructor injects the config
 * manager and build-config wrapper from the app component, so checkForUpdate works as soon as
 * construction returns. Required is tested before optional, so a version below both gets REQUIRED.
 * Versions are compared numerically, dot-separated part by part.
 */
package com.cyteria.cma.aepmobileapp.forceupdatechecker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import app.providers.RemoteConfigManager;

/**
 * The purpose of this class is to check if remote config sets a minimum supported version.
 */
public class ForceUpdateChecker {
    Context context;
    OnUpdateNeededListener onUpdateNeededListener;
    @Inject
    RemoteConfigManager remoteConfigManager;
    @Inject
    BuildConfigWrapper buildConfigWrapper;

    public ForceUpdateChecker(@NonNull Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
        // Injection must happen here; checkForUpdate reads both injected fields and would fail on
        // null without it.
        CommonUtils.getAppComponent(context).inject(this);
    }

    private UpdateRequirement getRequirement(String currentVersion, @NonNull String requiredAppVersion, String optionalAppVersion) {
        // An empty string means no minimum is set. Example: current "2.3", required "", optional
        // "2.4" gives OPTIONAL; both arguments are dereferenced, so neither may be null.
        if (!requiredAppVersion.equals("") && isVersionLower(currentVersion, requiredAppVersion)) {
            return UpdateRequirement.REQUIRED;
        } else if (!optionalAppVersion.equals("") && isVersionLower(currentVersion, optionalAppVersion)) {
            return UpdateRequirement.OPTIONAL;
        }
        return UpdateRequirement.NONE;
    }

    private boolean isVersionLower(@NonNull String current, @NonNull String required) {
        String[] currentVersionArray = current.split("\\.");
        String[] reqVersionArray = required.split("\\.");

        // Only parts present in both strings are compared. Example: "1.10" against "1.9" gives 1
        // equal 1, then 10 greater than 9, so false, where a string comparison would say lower.
        // Every part must parse as an int, or NumberFormatException is thrown.
        for (int i = 0; i < Math.min(currentVersionArray.length, reqVersionArray.length); i++) {
            int currentNum = Integer.parseInt(currentVersionArray[i]);
            int requiredNum = Integer.parseInt(reqVersionArray[i]);
            if (currentNum != requiredNum) {
                return currentNum < requiredNum;
            }
        }
        // All shared parts are equal: the shorter version counts as lower, so "2.1" is lower than
        // "2.1.0" while "2.1.0" is not lower than "2.1".
        return currentVersionArray.length < reqVersionArray.length;
    }

    public void checkForUpdate() {
        // Without a listener no config is read at all.
        if (onUpdateNeededListener != null) {
            onUpdateNeededListener.onUpdateRequirement(getRequirement(
                    buildConfigWrapper.getAppVersion(),
                    remoteConfigManager.getRequiredAppVersion(),
                    remoteConfigManager.getOptionalAppVersion()));
        }
    }

    public enum UpdateRequirement {
        REQUIRED, OPTIONAL, NONE
    }

    public interface OnUpdateNeededListener {
        void onUpdateRequirement(UpdateRequirement result);
    }

    public static class ForceUpdateCheckerFactory {
        public ForceUpdateChecker create(@NonNull Context context, OnUpdateNeededListener listener) {
            return new ForceUpdateChecker(context, listener);
        }
    }
}
