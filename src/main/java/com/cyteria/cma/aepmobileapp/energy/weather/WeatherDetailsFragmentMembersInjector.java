/*
 * Holds Provider fields for WeatherDetailsFragment's dependencies and a static helper that writes
 * the layout manager factory straight into a fragment.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WeatherDetailsFragmentMembersInjector {

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<EventBus> busProvider;

    private Provider<Opco> opcoProvider;

    private Provider<ServiceContext> serviceContextProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<LayoutManagerFactory> linearLayoutManagerFactoryProvider;

    /**
     * Assigns the package-visible field directly, which is why this helper sits in the same
     * package. It must run before setupRecyclerView reads the field.
     */
    public static void injectLinearLayoutManagerFactory(
            WeatherDetailsFragment instance, LayoutManagerFactory linearLayoutManagerFactory) {
        instance.linearLayoutManagerFactory = linearLayoutManagerFactory;
    }
}
