/*
 * Analytics target that sends each event to Firebase Analytics as a named event, with its
 * parameters copied into a Bundle, and passes user ids to it unchanged.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public class FirebaseAnalyticsTarget implements AnalyticsTarget {
    private final FirebaseAnalytics firebaseAnalytics;
    private final BundleProvider bundleFactory;

    @Inject
    public FirebaseAnalyticsTarget(Context context, BundleProvider bundleFactory) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.bundleFactory = bundleFactory;
    }

    @Override
    public void post(@NonNull NameAndParameters binding) {
        Bundle bundle = bundleFactory.createBundle();
        if (binding.getParameters() != null) {
            // Every value goes in as a string under its own key; a null map sends the event with
            // the newly created bundle and nothing added.
            binding.getParameters().forEach(bundle::putString);
        }
        firebaseAnalytics.logEvent(binding.getName(), bundle);
    }

    @Override
    public void setUser(String userId) {
        firebaseAnalytics.setUserId(userId);
    }
}
