/*
 * Handles three registration steps that arrive as bus events: checking whether an email is
 * registered, confirming account access and creating the user. Each handler starts the inherited
 * timer and builds a callback from the service factory with that step's callback class and its
 * static CONVERTER. It then enqueues an API call built from the event. No request reads the
 * service context; only confirm access adds the common security code. reinitializeApi re-injects
 * the api between close and open.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.user.api.CreateUserRequestBody;

import com.cyteria.cma.aepmobileapp.bus.registration.CheckEmailRegisteredRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.registration.RegistrationApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

@Singleton
public class RegistrationService extends OutageService2 {

    @Inject
    RegistrationApi api;

    @Inject
    public RegistrationService(
            ServiceContext serviceContext,
            EventBus bus,
            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            CommonApiArgs commonApiArgs,
            ServiceFactory serviceFactory) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, serviceFactory);
    }

    @Subscribe
    public void onCheckEmailRegisteredRequestEvent(CheckEmailRegisteredRequestEvent appEvent) {
        startTimer();

        // The callback is built before the call, so the timer is already running when the request
        // is created.
        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new CheckEmailRegisteredCallback(bus, appEvent),
                        CheckEmailRegisteredCallback.CONVERTER,
                        errorResponseConverter,
                        bus,
                        timer);

        // The email from the event is the only argument; no security code is sent.
        Call call = api.checkEmailRegistered(appEvent.getEmail());
        call.enqueue(callback);
    }

    @Subscribe
    public void onConfirmAccessRequestEvent(ConfirmAccessRequestEvent appEvent) {
        startTimer();

        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new ConfirmAccessCallback(bus, appEvent),
                        ConfirmAccessCallback.CONVERTER,
                        errorResponseConverter,
                        bus,
                        timer);


        // Sends the event's params and account code with the security code; ConfirmAccessCallback
        // was given the same event above.
        Call call =
                api.confirmAccess(appEvent.getParams(),
                        appEvent.getAccountCode(),
                        commonApiArgs.securityCode());
        call.enqueue(callback);
    }

    @Subscribe
    public void onCreateUserRequestEvent(CreateUserRequestEvent appEvent) {
        startTimer();

        ApiCallback callback =
                apiCallbackFactory.createServiceRequest(
                        new CreateUserCallback(bus, appEvent),
                        CreateUserCallback.CONVERTER,
                        errorResponseConverter,
                        bus,
                        timer);

        // Copies the access key, user ID, password and email into the request body; the email
        // comes from getEmailAddress.
        CreateUserRequestBody requestBody = CreateUserRequestBody.builder()
                .accessKey(appEvent.getAccessKey())
                .userID(appEvent.getUserID())
                .password(appEvent.getPassword())
                .email(appEvent.getEmailAddress())
                .build();

        Call call = api.createUser(requestBody);
        call.enqueue(callback);
    }

    public void reinitializeApi(ApplicationComponent component) {
        // close() comes before re-injection and open() after it, so the api is replaced between
        // them.
        close();
        component.injectRegistrationService(this);
        open();
    }
}
