/*
 * Creates a UserDetailsService on each get() call, following the same two-step order as the bank
 * account factory: build, then inject the API. Six providers are stored at construction and none
 * is called until get(). get() passes five resolved values to createService, then hands the
 * service and a UserDetailsApi to UserDetailsServiceMembersInjector. Code that uses the API inside
 * the service's constructor would see it unset, since injection comes afterwards.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

public final class UserDetailsServiceFactory implements Provider {
    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;
    private final Provider<CommonApiArgs> commonApiArgsProvider;
    private final Provider<ServiceFactory> apiCallbackFactoryProvider;
    /**
     * Resolved separately from the other dependencies because the API is not a constructor
     * argument of the service.
     */
    private final Provider<UserDetailsApi> apiProvider;

    public UserDetailsServiceFactory(Provider<ServiceContext> serviceContextProvider,
                                     Provider<EventBus> busProvider,
                                     Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
                                     Provider<CommonApiArgs> commonApiArgsProvider, Provider<ServiceFactory> apiCallbackFactoryProvider,
                                     Provider<UserDetailsApi> apiProvider) {
        this.serviceContextProvider = serviceContextProvider;
        this.busProvider = busProvider;
        this.errorResponseConverterProvider = errorResponseConverterProvider;
        this.commonApiArgsProvider = commonApiArgsProvider;
        this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Static shortcut that forwards its arguments to the constructor unchanged.
     */
    public static UserDetailsServiceFactory create(Provider<ServiceContext> serviceContextProvider,
                                                   Provider<EventBus> busProvider,
                                                   Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
                                                   Provider<CommonApiArgs> commonApiArgsProvider, Provider<ServiceFactory> apiCallbackFactoryProvider,
                                                   Provider<UserDetailsApi> apiProvider) {
        return new UserDetailsServiceFactory(serviceContextProvider, busProvider, errorResponseConverterProvider,
                commonApiArgsProvider, apiCallbackFactoryProvider, apiProvider);
    }

    /**
     * Builds the service from resolved values without the UserDetailsApi; any direct caller must
     * inject that itself or the service stays without an API.
     */
    public static UserDetailsService createService(ServiceContext serviceContext, EventBus eventBus,
                                                   Converter<ResponseBody, ErrorResponse> converter,
                                                   CommonApiArgs commonApiArgs, ServiceFactory serviceFactory) {
        return new UserDetailsService(serviceContext, eventBus, converter, commonApiArgs, serviceFactory);
    }

    @Override
    public UserDetailsService get() {
        // Every call resolves each provider again and constructs a new service, so services from
        // two calls are distinct objects even if their dependencies are shared.
        UserDetailsService service = createService(this.serviceContextProvider.get(),
                this.busProvider.get(), this.errorResponseConverterProvider.get(), this.commonApiArgsProvider.get(),
                this.apiCallbackFactoryProvider.get());
        // Runs only after construction, because the injector needs the instance to write into.
        UserDetailsServiceMembersInjector.injectApi(service, this.apiProvider.get());
        return service;
    }
}
