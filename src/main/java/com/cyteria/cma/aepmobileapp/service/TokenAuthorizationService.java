/*
 * Sends a token authorization request keyed by the account number from the shared service context.
 * The reply is handled by a TargetUrlRequestHandler built from the event's target URL, its found
 * account, the event itself and the bus. TargetUrlRequestHandler.CONVERTER serves as the response
 * converter, and the inherited timer goes to the callback factory. reinitializeApi lets the
 * component replace the api between close and open.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.authorization.CMATokenAuthorizationRequestEvent;

import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.tokenauthorization.TokenAuthorizationApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

/**
 * Singleton that requests token authorization for the current account when it receives
 * CMATokenAuthorizationRequestEvent.
 */
@Singleton
public class TokenAuthorizationService extends OutageService2 {

    @SuppressWarnings("unused") // init by injector
    @Inject
    TokenAuthorizationApi api;

    @Inject
    public TokenAuthorizationService(
            ServiceContext serviceContext,
            EventBus bus,
            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            CommonApiArgs commonApiArgs,
            ServiceFactory serviceFactory) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, serviceFactory);
    }

    @Subscribe
    public void onCMATokenAuthorizationRequestEvent(CMATokenAuthorizationRequestEvent tokenAuthorizationRequestEvent) {
        // Started before the call is created, and the same timer is then handed to the callback.
        startTimer();
        // Only the account number goes to the API; the target URL and found account go only to the
        // handler.
        Call call = api
                .requestTokenAuthorization(serviceContext.getAccountSummary().getAccountNumber());
        call.enqueue(apiCallbackFactory.createServiceRequest(
                new TargetUrlRequestHandler(tokenAuthorizationRequestEvent.getTargetUrl(),
                        tokenAuthorizationRequestEvent.getFoundAccount(),
                        tokenAuthorizationRequestEvent,
                        bus),
                TargetUrlRequestHandler.CONVERTER,
                errorResponseConverter,
                bus,
                timer));
    }

    public void reinitializeApi(ApplicationComponent component) {
        close();
        // close() runs first, so the new api is injected while closed, and open() follows.
        component.injectTokenAuthorizationService(this);
        open();
    }
}
