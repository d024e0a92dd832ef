/*
 * Supplies AccountService instances for dependency injection: get() pulls one value from each
 * provider, builds the service through createService, then sets its api field through
 * AccountServiceInjector. The service is constructed before the api is assigned, so the
 * AccountService constructor cannot rely on api, and callers using createService directly get a
 * service whose api stays unset until injectApi runs. Each get() call returns a new instance and
 * calls get() on every provider once, so any sharing of dependencies depends on how those
 * providers are scoped.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class AccountServiceFactory
        implements Provider<AccountService> {
    private final Provider<ServiceContext> serviceContextProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory> apiCallbackFactoryProvider;

    private final Provider<com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper> buildConfigWrapperProvider;

    private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

    private final Provider<CommonApiArgs> commonApiArgsProvider;

    private final Provider<AccountApi> apiProvider;

    /**
     * Parameter order differs from field declaration order: the converter comes third and the api
     * provider last, and create passes arguments in exactly this order.
     */
    public AccountServiceFactory(Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider, Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider, Provider<CommonApiArgs> commonApiArgsProvider, Provider<com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory> apiCallbackFactoryProvider, Provider<com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper> buildConfigWrapperProvider, Provider<AccountApi> apiProvider) {

        this.serviceContextProvider = serviceContextProvider;
        this.busProvider = busProvider;
        this.errorResponseConverterProvider = errorResponseConverterProvider;
        this.commonApiArgsProvider = commonApiArgsProvider;
        this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
        this.apiProvider = apiProvider;
    }

    public static AccountServiceFactory create(Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider, Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider, Provider<CommonApiArgs> commonApiArgsProvider, Provider<com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory> apiCallbackFactoryProvider, Provider<com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper> buildConfigWrapperProvider, Provider<AccountApi> apiProvider) {

        return new AccountServiceFactory(serviceContextProvider, busProvider, errorResponseConverterProvider, commonApiArgsProvider, apiCallbackFactoryProvider, buildConfigWrapperProvider, apiProvider);
    }

    /**
     * Takes plain values rather than providers and leaves out the api, so its result still needs
     * injectApi before api is read.
     */
    public static AccountService createService(ServiceContext serviceContext, EventBus bus, Converter<ResponseBody, ErrorResponse> errorResponseConverter, CommonApiArgs commonApiArgs, com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory apiCallbackFactory, com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper buildConfigWrapper) {

        return new AccountService(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory, buildConfigWrapper);
    }

    @Override
    public AccountService get() {
        // Java evaluates these provider calls left to right, so an exception from one provider
        // stops construction before any service exists.
        AccountService instance = createService(
                serviceContextProvider.get(), busProvider.get(),
                errorResponseConverterProvider.get(), commonApiArgsProvider.get(),
                apiCallbackFactoryProvider.get(), buildConfigWrapperProvider.get());
        // Assigned after construction because AccountService receives its api through the field,
        // not through its constructor.
        AccountServiceInjector.injectApi(instance, apiProvider.get());
        return instance;
    }
}
