/*
 * Builds PaymentService instances on demand from seven providers. get pulls a value from each of
 * the six constructor providers, including the Opco, and creates the service through
 * newPaymentService. It then sets the service's api through PaymentServiceMembersInjector, using a
 * value from apiProvider. create and the public constructor are two equivalent ways to build the
 * factory.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Provides PaymentService instances with their PaymentApi injected.
 */
public final class PaymentServiceFactory implements Provider<PaymentService> {

    private final Provider<ServiceContext> serviceContextProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;
    private final Provider<CommonApiArgs> commonApiArgsProvider;
    private final Provider<ServiceFactory> serviceFactoryProvider;
    /**
     * Supplies the Opco, the one constructor input that PaymentRulesServiceFactory lacks.
     */
    private final Provider<Opco> opcoProvider;
    /**
     * Kept apart from the constructor inputs because the PaymentApi is set after the service is
     * built.
     */
    private final Provider<PaymentApi> apiProvider;

    public PaymentServiceFactory(
            Provider<ServiceContext> serviceContextProvider, 
            Provider<EventBus> busProvider, 
            Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider, 
            Provider<CommonApiArgs> commonApiArgsProvider, 
            Provider<ServiceFactory> serviceFactoryProvider, 
            Provider<Opco> opcoProvider,
            Provider<PaymentApi> apiProvider) {
        this.serviceContextProvider = serviceContextProvider;
        this.busProvider = busProvider;
        this.errorResponseConverterProvider = errorResponseConverterProvider;
        this.commonApiArgsProvider = commonApiArgsProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.opcoProvider = opcoProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Forwards the seven providers unchanged to the constructor, in the same order.
     */
    public static PaymentServiceFactory create(
            Provider<ServiceContext> serviceContextProvider, 
            Provider<EventBus> busProvider,
            Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider,
            Provider<CommonApiArgs> commonApiArgsProvider, 
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<Opco> opcoProvider,
            Provider<PaymentApi> apiProvider) {
        return new PaymentServiceFactory(
                serviceContextProvider,
                busProvider,
                errorResponseConverterProvider,
                commonApiArgsProvider,
                serviceFactoryProvider,
                opcoProvider,
                apiProvider
        );
    }

    /**
     * The returned service has no api set by this method; get adds it afterwards through the
     * members injector.
     */
    public static PaymentService newPaymentService(
            ServiceContext serviceContext, 
            EventBus bus,
            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            CommonApiArgs commonApiArgs,
            ServiceFactory serviceFactory,
            Opco opco) {
        return new PaymentService(
                serviceContext,
                bus,
                errorResponseConverter, 
                commonApiArgs, 
                serviceFactory, 
                opco);
    }


    @Override
    public PaymentService get() {
        // Every get call asks each provider again, so whether dependencies are shared between
        // services depends on those providers.
        PaymentService instance = newPaymentService(serviceContextProvider.get(),
                busProvider.get(),
                errorResponseConverterProvider.get(),
                commonApiArgsProvider.get(),
                serviceFactoryProvider.get(),
                opcoProvider.get()
        );
        // The api is set only after construction, so it is not yet in place while the
        // PaymentService constructor runs.
        PaymentServiceMembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }
}
