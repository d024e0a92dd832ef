/*
 * Supplies HEMService instances: get() takes one value from each of five providers, constructs the
 * service through createService, then assigns its api through HEMServiceInjector. A new service is
 * built on every get() call, and the api is set only after construction, so the constructor cannot
 * use it.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class HEMServiceFactory
        implements Provider<HEMService> {
    private final Provider<ServiceContext> serviceContextProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory> apiCallbackFactoryProvider;

    private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

    private final Provider<CommonApiArgs> commonApiArgsProvider;

    private final Provider<HEMApi> apiProvider;

    /**
     * Arguments are stored as given; the api provider is kept apart because the api is injected
     * into the field rather than passed to the constructor.
     */
    public HEMServiceFactory(Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider, Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider, Provider<CommonApiArgs> commonApiArgsProvider, Provider<com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory> apiCallbackFactoryProvider, Provider<HEMApi> apiProvider) {

        this.serviceContextProvider = serviceContextProvider;
        this.busProvider = busProvider;
        this.errorResponseConverterProvider = errorResponseConverterProvider;
        this.commonApiArgsProvider = commonApiArgsProvider;
        this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
        this.apiProvider = apiProvider;
    }

    public static HEMServiceFactory create(Provider<ServiceContext> serviceContextProvider, Provider<EventBus> busProvider, Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider, Provider<CommonApiArgs> commonApiArgsProvider, Provider<com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory> apiCallbackFactoryProvider, Provider<HEMApi> apiProvider) {

        return new HEMServiceFactory(serviceContextProvider, busProvider, errorResponseConverterProvider, commonApiArgsProvider, apiCallbackFactoryProvider, apiProvider);
    }

    /**
     * Returns a service with no api; callers outside get() must call HEMServiceInjector.injectApi
     * before anything reads api.
     */
    public static HEMService createService(ServiceContext serviceContext, EventBus bus, Converter<ResponseBody, ErrorResponse> errorResponseConverter, CommonApiArgs commonApiArgs, com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory apiCallbackFactory) {

        return new HEMService(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
    }

    @Override
    public HEMService get() {
        // Providers are queried left to right, each exactly once per get() call.
        HEMService instance = createService(serviceContextProvider.get(), busProvider.get(), errorResponseConverterProvider.get(), commonApiArgsProvider.get(), apiCallbackFactoryProvider.get());
        // Runs after construction, so if apiProvider throws, the service already built is
        // discarded.
        HEMServiceInjector.injectApi(instance, apiProvider.get());
        return instance;
    }
}
