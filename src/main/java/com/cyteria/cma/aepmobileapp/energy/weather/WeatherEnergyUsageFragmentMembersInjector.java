/*
 * Static helpers that assign each injected dependency of WeatherEnergyUsageFragmentImpl straight
 * into its field, one method per field. They sit in the same package so they can reach
 * pagerAdapterFactory, which is package-visible, as well as the public fields. Provider fields for
 * the same five dependencies are declared alongside them.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.TabAdapterFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WeatherEnergyUsageFragmentMembersInjector {
    private Provider<ServiceContext> serviceContextProvider;

    private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

    private Provider<AnimationLoader> animationFactoryProvider;

    private Provider<EventBus> busProvider;

    private Provider<TabAdapterFactory> pagerAdapterFactoryProvider;

    public static void injectServiceContext(
            WeatherEnergyUsageFragmentImpl instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void injectNetworkErrorViewFactory(
            WeatherEnergyUsageFragmentImpl instance,
            NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory) {
        instance.networkErrorViewFactory = networkErrorViewFactory;
    }

    public static void injectAnimationFactory(
            WeatherEnergyUsageFragmentImpl instance, AnimationLoader animationFactory) {
        instance.animationFactory = animationFactory;
    }

    /**
     * This bus is the one postWeatherEvent posts to, so it must be set before initView posts the
     * first-page event.
     */
    public static void injectBus(WeatherEnergyUsageFragmentImpl instance, EventBus bus) {
        instance.bus = bus;
    }

    /**
     * initView calls createTabAdapter on this factory, so it must be assigned before the view is
     * initialized.
     */
    public static void injectPagerAdapterFactory(
            WeatherEnergyUsageFragmentImpl instance, TabAdapterFactory pagerAdapterFactory) {
        instance.pagerAdapterFactory = pagerAdapterFactory;
    }
}
