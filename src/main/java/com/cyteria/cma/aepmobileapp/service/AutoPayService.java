/*
 * Turns four automatic-payment-plan bus events (fetch, enroll, update and cancel) into
 * asynchronous calls on the injected AutoPayApi. Each subscriber follows the same steps. It starts
 * the inherited timer and builds the Retrofit call from the current account number in
 * serviceContext plus session and consumer identifiers. It then wraps a per-event handler, which
 * receives the bus and the originating event, in an ApiCallback from the factory and enqueues it.
 * Results reach the rest of the app through those handlers, and reinitializeApi swaps in a freshly
 * injected api.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanCancelRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanEnrollRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanUpdateRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class AutoPayService extends OutageService2 {

    @Inject
    AutoPayApi api;

    @Inject
    public AutoPayService(ServiceContext serviceContext,
                          EventBus bus,
                          Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                          CommonApiArgs commonApiArgs,
                          ServiceFactory apiCallbackFactory) {

        super(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
    }

    @Subscribe
    public void onAutomaticPaymentPlanCancelRequestEvent(@NonNull AutomaticPaymentPlanCancelRequestEvent event) {

        // Started before the callback is created because the timer field is handed to the factory
        // below.
        startTimer();

        Call call = api.paymentPlanCancel(
                serviceContext.getAccountSummary().getAccountNumber(),
                event.getPaymentPlanOID(),
                serviceContext.getFiServSessionToken(),
                serviceContext.getConsumerId(),
                commonApiArgs.securityCode());

        ApiCallback callback = apiCallbackFactory.createServiceRequest(
                new AutomaticPaymentPlanCancelCallback(bus, event),
                AutomaticPaymentPlanCancelCallback.CONVERTER,
                errorResponseConverter,
                bus,
                timer);

        // enqueue is asynchronous, so the handler returns at once and the outcome arrives later
        // through the callback.
        call.enqueue(callback);
    }

    @Subscribe
    public void onAutomaticPaymentPlanEnrollRequestEvent(@NonNull AutomaticPaymentPlanEnrollRequestEvent event) {

        startTimer();

        // A fresh SessionCredentials is read from serviceContext on every request, so the ids
        // reflect the session at the moment the event is handled.
        SessionCredentials sessionCredentials = new SessionCredentials(serviceContext);

        // The body is positional: user id, consumer id, session id, payment account OID, payment
        // limit, then the service value of the chosen pay timing. Update builds the same body in
        // the same order.
        Call call = api.paymentPlanEnroll(
                serviceContext.getAccountSummary().getAccountNumber(),
                new AutoPayApi.PaymentPlanEnrollUpdateBody(
                        sessionCredentials.getUserId(),
                        serviceContext.getConsumerId(),
                        sessionCredentials.getSessionId(),
                        event.getPaymentAccountOID(),
                        event.getPaymentLimit(),
                        event.getWhenToPay().getServiceValue()),
                commonApiArgs.securityCode());

        // Enroll and update share AutomaticPaymentPlanEnrollUpdateCallback and its CONVERTER, so
        // both responses are converted and reported the same way.
        ApiCallback callback = apiCallbackFactory.createServiceRequest(
                new AutomaticPaymentPlanEnrollUpdateCallback(bus, event),
                AutomaticPaymentPlanEnrollUpdateCallback.CONVERTER,
                errorResponseConverter,
                bus,
                timer);

        call.enqueue(callback);
    }

    @Subscribe
    public void onAutomaticPaymentPlanRequestEvent(AutomaticPaymentPlanRequestEvent event) {

        startTimer();

        SessionCredentials sessionCredentials = new SessionCredentials(serviceContext);

        Call call = api.paymentPlan(
                serviceContext.getAccountSummary().getAccountNumber(),
                serviceContext.getConsumerId(),
                sessionCredentials.getUserId(),
                sessionCredentials.getSessionId(),
                commonApiArgs.securityCode());

        ApiCallback callback = apiCallbackFactory.createServiceRequest(
                new AutomaticPaymentPlanCallback(bus, event),
                AutomaticPaymentPlanCallback.CONVERTER,
                errorResponseConverter,
                bus,
                timer);

        call.enqueue(callback);
    }

    @Subscribe
    public void onAutomaticPaymentPlanUpdateRequestEvent(@NonNull AutomaticPaymentPlanUpdateRequestEvent event) {

        startTimer();

        SessionCredentials sessionCredentials = new SessionCredentials(serviceContext);

        // Differs from enroll only in also passing the plan's OID from the event, which names the
        // plan being changed.
        Call call = api.paymentPlanUpdate(
                serviceContext.getAccountSummary().getAccountNumber(),
                event.getPaymentPlanOID(),
                new AutoPayApi.PaymentPlanEnrollUpdateBody(
                        sessionCredentials.getUserId(),
                        serviceContext.getConsumerId(),
                        sessionCredentials.getSessionId(),
                        event.getPaymentAccountOID(),
                        event.getPaymentLimit(),
                        event.getWhenToPay().getServiceValue()),
                commonApiArgs.securityCode());

        ApiCallback callback = apiCallbackFactory.createServiceRequest(
                new AutomaticPaymentPlanEnrollUpdateCallback(bus, event),
                AutomaticPaymentPlanEnrollUpdateCallback.CONVERTER,
                errorResponseConverter,
                bus,
                timer);

        call.enqueue(callback);
    }

    /**
     * Closes the service, re-runs injection through the component so api is replaced, then reopens
     * it only after the new api is in place.
     */
    public void reinitializeApi(ApplicationComponent applicationComponent) {
        close();
        applicationComponent.injectAutoPayService(this);
        open();
    }
}
