/*
 * Supplies a ByAutoWithdrawalPresenterBase to the injector from the AppModule's
 * byAutoWithdrawalPresenterBase method. The presenter is fed by an EventBus, a ServiceContext and
 * a BuildConfigWrapper. The constructor or create stores the module and three providers, and get
 * resolves those providers in that order before routing them through provideAutoWithdrawal.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.ByAutoWithdrawalPresenterBase;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class AutoWithdrawalProvider implements Provider<ByAutoWithdrawalPresenterBase> {
    private final AppModule module;
    /**
     * Each of these is queried once per get. The presenter receives whatever instance the provider
     * returns at that moment.
     */
    private final Provider<EventBus> busProvider;
    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    public AutoWithdrawalProvider(
            AppModule module,
            Provider<EventBus> busProvider,
            Provider<ServiceContext> serviceContextProvider,
            Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        this.module = module;
        this.busProvider = busProvider;
        this.serviceContextProvider = serviceContextProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    }

    /**
     * Builds the provider exactly as the constructor does; null arguments are not checked here and
     * only fail when get runs.
     */
    public static AutoWithdrawalProvider create(
            AppModule module,
            Provider<EventBus> busProvider,
            Provider<ServiceContext> serviceContextProvider,
            Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
        return new AutoWithdrawalProvider(
                module, busProvider, serviceContextProvider, buildConfigWrapperProvider);
    }

    /**
     * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ByAutoWithdrawalPresenterBase provideAutoWithdrawal(
            AppModule instance,
            EventBus bus,
            ServiceContext serviceContext,
            BuildConfigWrapper buildConfigWrapper) {
        return Preconditions.checkNotNullFromProvides(
                instance.byAutoWithdrawalPresenterBase(bus, serviceContext, buildConfigWrapper));
    }

    /**
     * Creates a presenter through the module on every call, with no caching. Whether the result is
     * new each time is up to byAutoWithdrawalPresenterBase.
     */
    @Override
    public ByAutoWithdrawalPresenterBase get() {
        return provideAutoWithdrawal(
                module,
                busProvider.get(),
                serviceContextProvider.get(),
                buildConfigWrapperProvider.get());
    }
}
