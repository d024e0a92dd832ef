/*
 * Sets two injected fields of a HemUsageTipsView from outside the class, one static method per
 * field. The methods assign the package-visible fields directly, so this class must stay in the
 * same package and those fields must not become private.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HemUsageTipsView_MembersInjector {

    private Provider<ActionTimestampStore> alertNotificationPreferencesProvider;
    private Provider<BundleProvider> bundleFactoryProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EventBus> busProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<ServiceContext> serviceContextProvider;

    /**
     * Overwrites any existing value; passing null leaves the field null.
     */
    public static void injectAlertNotificationPreferences(
            HemUsageTipsView instance,
            ActionTimestampStore alertNotificationPreferences
    ) {
        instance.alertNotificationPreferences =
                alertNotificationPreferences;
    }

    public static void injectBundleFactory(
            HemUsageTipsView instance,
            BundleProvider bundleFactory) {
        instance.bundleFactory = bundleFactory;
    }
}
