/*
 * Fetches energy usage for the current account whenever a GetEnergyUsageEvent arrives on the bus,
 * reusing the plumbing inherited from OutageService2. The api field is injected separately from
 * the constructor, and reinitializeApi swaps it between close and open.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

@Singleton
public class EnergyUsageService extends OutageService2 {

    /**
     * Field-injected rather than passed to the constructor, so reinitializeApi can replace it.
     */
    @Inject
    EnergyUsageApi api;

    @Inject
    public EnergyUsageService(ServiceContext serviceContext, EventBus bus,
                              Converter<ResponseBody, ErrorResponse> errorResponseConverter, CommonApiArgs commonApiArgs,
                              ServiceFactory apiCallbackFactory) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
    }

    /**
     * Closes the service, re-injects its fields (including api) from the given component, then
     * reopens it, so the swap happens while the service is closed.
     */
    public void reinitializeApi(ApplicationComponent applicationComponent) {
        close();
        applicationComponent.inject(this);
        open();
    }
    @Subscribe
    public void onGetEnergyUsageEvent(GetEnergyUsageEvent event) {
        // The timer starts before the callback is built because the factory receives that same
        // timer.
        startTimer();
        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new GetEnergyUsageService(bus, event),
                        GetEnergyUsageService.CONVERTER,
                        errorResponseConverter,
                        bus,
                        timer);
        // Takes the account number from the shared service context and the security code from the
        // common arguments; the result reaches the callback asynchronously.
        api.getEnergyUsage(serviceContext.getAccountSummary().getAccountNumber(),commonApiArgs.securityCode()).enqueue(callback);

    }
}
