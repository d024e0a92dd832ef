/*
 * Static setters that write each dependency straight into the package-visible @Inject fields of a
 * BillingDetailsViewImpl, one method per field. They fill the same fields that the app component's
 * inject call sets in bindView.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BillingDetailsMembersInjector {

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EventBus> busProvider;
    private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;
    private Provider<SecurePreferences> preferencesProvider;
    private Provider<ServiceContext> serviceContextProvider;

    /**
     * Each setter is a bare assignment with no checks. Calling one again replaces the earlier
     * value, and a null argument leaves the field null until BillingDetailsViewImpl dereferences
     * it, for example serviceContext in onResume.
     */
    public static void injectBuildConfigWrapper(BillingDetailsViewImpl instance,
                                                BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectBus(BillingDetailsViewImpl instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectCmaAccessibilityManager(BillingDetailsViewImpl instance,
                                                     AccessibilityHelper cmaAccessibilityManager) {
        instance.cmaAccessibilityManager = cmaAccessibilityManager;
    }

    public static void injectPreferences(BillingDetailsViewImpl instance,
                                         SecurePreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectServiceContext(BillingDetailsViewImpl instance,
                                            ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
