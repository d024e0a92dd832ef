/*
 * Singleton bus subscriber that sends user-details API calls. Each handler starts the inherited
 * timer, builds a Retrofit call from the injected api and enqueues it with a callback from
 * apiCallbackFactory. That callback pairs a per-request handler and its CONVERTER with the shared
 * error converter, bus and timer. Two events trigger the same user-details fetch but use different
 * handlers: a login-style one and a refresh. reinitializeApi swaps in an api from another
 * component.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.defaultaccount.SetLantaLixAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.GetUserDetailsEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class UserDetailsService extends OutageService2 {

    /**
     * Field-injected and replaced by reinitializeApi, so every handler reads the current value at
     * call time.
     */
    @Inject
    UserDetailsApi api;

    @Inject
    public UserDetailsService(ServiceContext serviceContext,
            EventBus bus,
            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            CommonApiArgs commonApiArgs,
            ServiceFactory serviceFactory) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, serviceFactory);
    }

    @Subscribe
    public void onGetUserDetailsEvent(GetUserDetailsEvent event) {
        // Started before the call so the same timer can be handed to the callback.
        startTimer();
        Call call = api.getUserDetails();
        // LoginCallback also takes the session token as it stands when the request is sent.
        call.enqueue(apiCallbackFactory.createServiceRequest(
                new LoginCallback(serviceContext.getSessionToken(), bus, event),
                LoginCallback.CONVERTER,
                errorResponseConverter,
                bus,
                timer
        ));
    }

    @Subscribe
    public void onRefreshUserDetailsRequestEvent(RefreshUserDetailsRequestEvent event) {
        startTimer();
        Call call = api.getUserDetails();
        call.enqueue(apiCallbackFactory.createServiceRequest(
                new RefreshUserDetailsService(bus, event),
                RefreshUserDetailsService.CONVERTER,
                errorResponseConverter,
                bus,
                timer
        ));
    }

    @Subscribe
    public void onSetLantaLixAccountRequestEvent(SetLantaLixAccountRequestEvent event) {
        startTimer();

        // Only the event's account number goes into the request body.
        Call call = api.setDefaultAccount(
                new UserDetailsApi.SetLantaLixAccountRequestBody(event.getAccountNumber())
        );
        call.enqueue(apiCallbackFactory.createServiceRequest(
                new SetDefaultAccountRequest(bus, event),
                SetDefaultAccountRequest.CONVERTER,
                errorResponseConverter,
                bus,
                timer
        ));
    }

    public void reinitializeApi(ApplicationComponent newComponent) {
        // The new api is injected between close and open, so the service is reopened only once the
        // replacement is in place.
        close();
        newComponent.inject(this);
        open();
    }
}
