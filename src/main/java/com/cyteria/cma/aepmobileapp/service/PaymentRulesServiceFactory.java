/*
 * Builds PaymentRulesService instances on demand from six providers. get pulls a value from each
 * of the five constructor providers and creates the service through newPaymentRulesService. It
 * then sets the service's api field through PaymentRulesServiceInjector, using a value from
 * apiProvider. create and the public constructor are two equivalent ways to build the factory
 * itself.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Provides PaymentRulesService instances with their PaymentRulesApi injected.
 */
public final class PaymentRulesServiceFactory implements Provider<PaymentRulesService> {

    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;
    private final Provider<CommonApiArgs> commonApiArgsProvider;
    private final Provider<ServiceFactory> serviceFactoryProvider;
    /**
     * Kept apart from the constructor inputs because the api is set as a field after the service
     * exists.
     */
    private final Provider<PaymentRulesApi> apiProvider;

    public PaymentRulesServiceFactory(
            Provider<ServiceContext> serviceContextProvider, 
            Provider<EventBus> busProvider, 
            Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider, 
            Provider<CommonApiArgs> commonApiArgsProvider, 
            Provider<ServiceFactory> serviceFactoryProvider, 
            Provider<PaymentRulesApi> apiProvider) {
        this.serviceContextProvider = serviceContextProvider;
        this.busProvider = busProvider;
        this.errorResponseConverterProvider = errorResponseConverterProvider;
        this.commonApiArgsProvider = commonApiArgsProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Forwards the six providers unchanged to the constructor, in the same order.
     */
    public static PaymentRulesServiceFactory create(
            Provider<ServiceContext> serviceContextProvider, 
            Provider<EventBus> busProvider,
            Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
            Provider<CommonApiArgs> commonApiArgsProvider, 
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<PaymentRulesApi> apiProvider) {
        return new PaymentRulesServiceFactory(
                serviceContextProvider,
                busProvider,
                errorResponseConverterProvider,
                commonApiArgsProvider,
                serviceFactoryProvider, 
                apiProvider
        );
    }

    /**
     * The service returned here has no api set by this method; get fills it in afterwards.
     */
    public static PaymentRulesService newPaymentRulesService(
            ServiceContext serviceContext, 
            EventBus bus,
            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            CommonApiArgs commonApiArgs,
            ServiceFactory serviceFactory) {
        return new PaymentRulesService(
                serviceContext,
                bus,
                errorResponseConverter, 
                commonApiArgs, 
                serviceFactory
        );
    }


    @Override
    public PaymentRulesService get() {
        // Each get call asks every provider again, so whether instances are shared depends on
        // those providers, not on this factory.
        PaymentRulesService instance = newPaymentRulesService(serviceContextProvider.get(),
                busProvider.get(),
                errorResponseConverterProvider.get(),
                commonApiArgsProvider.get(),
                serviceFactoryProvider.get()
        );
        // The api is set only after construction, so it is not yet in place while the
        // PaymentRulesService constructor runs.
        PaymentRulesServiceInjector.injectApi(instance, apiProvider.get());
        return instance;
    }
}
