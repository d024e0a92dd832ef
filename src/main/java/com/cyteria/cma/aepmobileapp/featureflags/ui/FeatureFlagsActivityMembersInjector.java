package com.cyteria.cma.aepmobileapp.featureflags.ui;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the view model factory the feature flags screen builds its view model with.
 */
public final class FeatureFlagsActivityMembersInjector {

    private FeatureFlagsActivityMembersInjector() {
    }

    public static void injectViewModelFactory(FeatureFlagsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
