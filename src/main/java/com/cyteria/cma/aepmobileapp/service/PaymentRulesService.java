/*
 * Requests payment rules for the current account when a PaymentRulesOracleRequestEvent arrives on
 * the bus. The request takes the account number, account class code and paperless state from the
 * shared service context, plus the common security code. The reply goes to a
 * PaymentRulesOracleHandler through a callback from the service factory, together with the
 * inherited timer. reinitializeApi swaps in a freshly injected api between close and open.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class PaymentRulesService extends OutageService2 {

    @SuppressWarnings("unused") // init by injector
    @Inject
    PaymentRulesApi api;

    @Inject
    public PaymentRulesService(
            ServiceContext serviceContext,
            EventBus bus,
            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            CommonApiArgs commonApiArgs,
            ServiceFactory serviceFactory
    ) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, serviceFactory);
    }

    @NonNull
    private String getPaperlessFlagAsStringYorN() {
        String trueFlag = "Y";
        String falseFlag = "N";
        return (serviceContext.isPaperless()) ? trueFlag : falseFlag;
    }

    @Subscribe
    public void onPaymentRulesOracleRequestEvent(@NonNull PaymentRulesOracleRequestEvent appEvent) {
        // Started before the call is built, so the same timer object is handed to the callback
        // below.
        startTimer();

        Call call =
                api.requestOraclePaymentRules(
                        serviceContext.getAccountSummary().getAccountNumber(),
                        serviceContext.getAccountClassCode(),
                        getPaperlessFlagAsStringYorN(),
                        commonApiArgs.securityCode());

        // Enqueuing is asynchronous, so this method returns before the response, which reaches
        // PaymentRulesOracleHandler together with the original event.
        call.enqueue(apiCallbackFactory.createServiceRequest(
                new PaymentRulesOracleHandler(bus, appEvent),
                PaymentRulesOracleHandler.CONVERTER,
                errorResponseConverter,
                bus,
                timer));
    }

    public void reinitializeApi(ApplicationComponent component) {
        // close() runs before the component re-injects api and open() after it, so the api is
        // replaced between the two calls.
        close();
        component.injectPaymentRulesService(this);
        open();
    }
}
