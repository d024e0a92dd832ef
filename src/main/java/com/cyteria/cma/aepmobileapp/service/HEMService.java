/*
 * Bus-driven gateway to the home energy management API. Each subscribed request event builds a
 * Retrofit call from the current account (and, for the usage requests, the HEM account held in the
 * service context), starts the shared timer, and pairs a request-specific handler with its
 * converter through the service factory. The call is then enqueued only if it is non-null. As in
 * the energy service, reinitializeApi swaps the injected api between close and open.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.hem.AccountLookupRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.hem.BillingUsageConverter;
import com.cyteria.cma.aepmobileapp.network.hem.BillingUsageFetcher;
import com.cyteria.cma.aepmobileapp.network.hem.HEMAccountConverter;
import com.cyteria.cma.aepmobileapp.network.hem.HEMAccountLookupRequest;
import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillComparisonConverter;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillComparisonService;
import com.cyteria.cma.aepmobileapp.network.hem.RawIntervalUsageConverter;
import com.cyteria.cma.aepmobileapp.network.hem.RawIntervalUsageFetcher;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class HEMService extends OutageService2 {

    /**
     * Injected after construction and replaced by reinitializeApi; each handler reads it when its
     * event arrives.
     */
    @Inject
    HEMApi api;

    @Inject
    public HEMService(ServiceContext serviceContext, EventBus bus,
                      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                      CommonApiArgs commonApiArgs, ServiceFactory apiCallbackFactory) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
    }

    @Subscribe
    public void onAccountLookupRequestEvent(AccountLookupRequestEvent event) {
        // The call is built before the timer starts. If the api returns null, the timer and
        // callback are still created, but nothing is enqueued.
        Call call = api.getAccountLookup(serviceContext.getAccountSummary().getAccountNumber());
        startTimer();
        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new HEMAccountLookupRequest(bus, event),
                        new HEMAccountConverter(),
                        errorResponseConverter,
                        bus,
                        timer);

        // A null call is skipped silently, so this request produces neither a response nor an
        // error event.
        if(call != null) {
            call.enqueue(callback);
        }
    }

    @Subscribe
    public void onBillComparisonRequestEvent(BillComparisonRequestEvent event) {
        // ComparisonPeriod.BOTH.name() sends the enum constant's name as the period argument, so
        // renaming that constant changes the request.
        Call call = api.getBillComparison(
                serviceContext.getAccountSummary().getAccountNumber(),
                ComparisonPeriod.BOTH.name(),
                commonApiArgs.securityCode());
        startTimer();
        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new HemBillComparisonService(bus, event),
                        new HemBillComparisonConverter(),
                        errorResponseConverter,
                        bus,
                        timer);

        if(call != null) {
            call.enqueue(callback);
        }

    }

    @Subscribe
    public void onBillingUsageRequestEvent(@NonNull BillingUsageRequestEvent event) {
        // getHemAccount() is dereferenced directly, so a HEM account must already be stored in the
        // service context. The start and end dates are passed from the event unchanged.
        Call call =
                api.getBillingUsage(serviceContext.getAccountSummary().getAccountNumber(),
                event.getStartDate(),
                event.getEndDate(),
                serviceContext.getHemAccount().getUtilityCustomerId(),
                serviceContext.getHemAccount().getOpco(),
                commonApiArgs.securityCode());
        startTimer();

        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new BillingUsageFetcher(bus,event),
                        new BillingUsageConverter(),
                        errorResponseConverter,
                        bus,
                        timer);

        // As with the other requests, a null call leaves the started timer and the built callback
        // unused.
        if(call != null) {
            call.enqueue(callback);
        }
    }

    @Subscribe
    public void onRawIntervalUsageRequestEvent(@NonNull RawIntervalUsageRequestEvent event) {
        // Uses the same arguments as the billing usage request, so it has the same requirement
        // that a HEM account be present in the service context.
        Call call =
                api.getRawIntervalUsage(serviceContext.getAccountSummary().getAccountNumber(),
                        event.getStartDate(),
                        event.getEndDate(),
                        serviceContext.getHemAccount().getUtilityCustomerId(),
                        serviceContext.getHemAccount().getOpco(),
                        commonApiArgs.securityCode());
        startTimer();

        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new RawIntervalUsageFetcher(bus,event),
                        new RawIntervalUsageConverter(),
                        errorResponseConverter,
                        bus,
                        timer);

        if(call != null) {
            call.enqueue(callback);
        }
    }
    /**
     * Follows the same close, re-inject, open sequence as the energy usage service, refreshing api
     * from the given component.
     */
    public void reinitializeApi(ApplicationComponent applicationComponent) {
        close();
        applicationComponent.inject(this);
        open();
    }
}
