/*
 * Static setters that assign each injectable field of ProfileFragmentImpl directly; this works
 * because those fields are package-private and this class is in the same package.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import app.maintenance.FiservMaintenanceHelper;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileFragmentImplMembersInjector {

    /**
     * Plain assignment with no check, so a null argument leaves the field null.
     */
    public static void injectBus(ProfileFragmentImpl instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectFeatureToggler(ProfileFragmentImpl instance, SectionVisibilityToggler featureToggler) {
        instance.featureToggler = featureToggler;
    }

    public static void injectFiservMaintenanceHelper(ProfileFragmentImpl instance, FiservMaintenanceHelper fiservMaintenanceHelper) {
        instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
    }

    public static void injectPresenter(ProfileFragmentImpl instance, ProfilePresenter2 presenter) {
        instance.presenter = presenter;
    }

    /**
     * Provider holders for the fragment's dependencies, including two separate EventBus providers,
     * busProvider and busProvider2.
     */
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<SectionVisibilityToggler> featureTogglerProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<ServiceContext> serviceContextProvider;

    private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;

    private Provider<Opco> opcoProvider;

    private Provider<EventBus> busProvider2;

    private Provider<EventBus> busProvider;

    private Provider<ProfilePresenter2> presenterProvider;
}
