/*
 * Builds a BankAccountService each time get() is called, resolving every dependency from its own
 * Provider at that moment instead of when the factory is created. The constructor and the static
 * create method only store the six providers. get() first builds the service through createService
 * from five resolved values, then sets the BankAccountApi through
 * BankAccountServiceMembersInjector. Because the API is assigned only after the constructor
 * returns, the service's constructor cannot rely on its api field.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class BankAccountServiceFactory implements Provider {
    /**
     * Providers are kept unresolved so that each get() call asks them again; whether the resulting
     * objects are shared or fresh depends on the providers themselves.
     */
    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;
    private final Provider<CommonApiArgs> commonApiArgsProvider;
    private final Provider<ServiceFactory> apiCallbackFactoryProvider;
    private final Provider<BankAccountApi> apiProvider;

    public BankAccountServiceFactory(
        Provider<ServiceContext> serviceContextProvider,
        Provider<EventBus> busProvider,
        Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
        Provider<CommonApiArgs> commonApiArgsProvider,
        Provider<ServiceFactory> apiCallbackFactoryProvider,
        Provider<BankAccountApi> apiProvider) {
        this.serviceContextProvider = serviceContextProvider;
        this.busProvider = busProvider;
        this.errorResponseConverterProvider = errorResponseConverterProvider;
        this.commonApiArgsProvider = commonApiArgsProvider;
        this.apiCallbackFactoryProvider = apiCallbackFactoryProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Static entry point that does the same as calling the constructor, taking the providers in
     * the same order.
     */
    public static BankAccountServiceFactory create(Provider<ServiceContext> serviceContextProvider,
                                                   Provider<EventBus> busProvider,
                                                   Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
                                                   Provider<CommonApiArgs> commonApiArgsProvider, Provider<ServiceFactory> apiCallbackFactoryProvider,
                                                   Provider<BankAccountApi> apiProvider) {
        return new BankAccountServiceFactory(serviceContextProvider, busProvider, errorResponseConverterProvider,
                commonApiArgsProvider, apiCallbackFactoryProvider, apiProvider);
    }

    /**
     * Takes already resolved values and leaves the api field unset, so a caller using this method
     * directly must inject the API afterwards, as get() does.
     */
    public static BankAccountService createService(ServiceContext serviceContext, EventBus eventBus,
                                                  Converter<ResponseBody, ErrorResponse> converter,
                                                  CommonApiArgs commonApiArgs, ServiceFactory serviceFactory) {
        return new BankAccountService(serviceContext, eventBus, converter, commonApiArgs, serviceFactory);
    }

    @Override
    public BankAccountService get() {
        // The providers are asked in parameter order (context, bus, error converter, common
        // arguments, callback factory), and createService returns a new service object on every
        // call.
        BankAccountService service = createService(this.serviceContextProvider.get(),
                this.busProvider.get(), this.errorResponseConverterProvider.get(), this.commonApiArgsProvider.get(),
                this.apiCallbackFactoryProvider.get());
        // Construction must come first because the injector writes into an existing instance; the
        // API provider is called last, once per get().
        BankAccountServiceMembersInjector.injectApi(service, this.apiProvider.get());
        return service;
    }
}
