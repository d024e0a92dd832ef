/*
 * Fetches premise details for the current account when a GetPremiseDetailsRequestEvent arrives on
 * the bus. The only request argument is the account number from the shared service context. The
 * reply goes to a premise.PremiseDetailsService handler through a callback from the service
 * factory, together with the inherited timer. reinitializeApi lets the application component
 * replace the injected api between close and open.
 */
package com.cyteria.cma.aepmobileapp.service;


import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.premise.PremiseDetailsAPI;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class PremiseDetailsService extends OutageService2 {

    @SuppressWarnings("unused") // init by injector
    @Inject
    PremiseDetailsAPI api;

    @Inject
    public PremiseDetailsService(ServiceContext serviceContext,
                                 EventBus bus,
                                 Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                                 CommonApiArgs commonApiArgs,
                                 ServiceFactory apiCallbackFactory) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
    }

    @Subscribe
    public void onGetPremiseDetailsRequestEvent(GetPremiseDetailsRequestEvent appEvent) {
        startTimer();

        // The handler here is premise.PremiseDetailsService, a different class that shares this
        // class's simple name; its static CONVERTER serves as the response converter.
        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new premise.PremiseDetailsService(bus, appEvent),
                        premise.PremiseDetailsService.CONVERTER,
                        errorResponseConverter,
                        bus,
                        timer);

        // No security code is sent; the account number alone is passed to getPremiseDetails.
        Call call =
                api.getPremiseDetails(serviceContext.getAccountSummary().getAccountNumber());
        call.enqueue(callback);
    }

    public void reinitializeApi(ApplicationComponent component) {
        close();
        component.injectPremiseDetailsService(this);
        open();
    }
}
