/*
 * Listens on the event bus for three login-help requests: looking up the email for a user id,
 * asking for a password-change email, and recovering a user id from an email. Each subscriber
 * starts the inherited timer and issues the matching LoginHelpApi call. It then enqueues that call
 * with a callback from apiCallbackFactory, which gets a per-request handler, an identity converter
 * for the response type, the shared error converter, the bus and the timer. The api field is
 * field-injected, and reinitializeApi replaces it between close and open.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RequestUserIdByEmailEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;
import app.account.EmailApiResponse;
import app.account.PasswordChangeEmailApiResponse;
import app.account.RequestUserIdByEmailApiResponse;

@Singleton
public class LoginHelpService extends OutageService2 {

    @Inject
    LoginHelpApi api;
    /**
     * Supplies the build suffix sent with the user-id recovery request.
     */
    private final BuildConfigWrapper buildConfigWrapper;

    @Inject
    public LoginHelpService(ServiceContext apiSession,
                            EventBus bus,
                            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                            CommonApiArgs commonApiArgs,
                            ServiceFactory serviceFactory,
                            BuildConfigWrapper buildConfigWrapper) {
        super(apiSession, bus, errorResponseConverter, commonApiArgs, serviceFactory);
        this.buildConfigWrapper = buildConfigWrapper;
    }

    @Subscribe
    public void onEmailRequestEvent(@NonNull EmailRequestEvent emailRequestEvent) {
        // The timer is started before the call is enqueued, and the same timer is handed to the
        // callback.
        startTimer();
        api.findEmailByUserId(emailRequestEvent.getUserId())
                .enqueue(apiCallbackFactory.createServiceRequest(new EmailRequestCallback(bus, emailRequestEvent),
                        CommonUtils.identityConverter(EmailApiResponse.class), errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onPasswordChangeEmailRequestEvent(@NonNull PasswordChangeEmailRequestEvent passwordChangeEmailRequestEvent) {
        startTimer();
        // Unlike the email lookup, the user id goes inside a PasswordChangeEmailApiRequestBody
        // rather than as a bare argument.
        api.requestPasswordChangeEmail(new LoginHelpApi.PasswordChangeEmailApiRequestBody(passwordChangeEmailRequestEvent.getUserId()))
                .enqueue(apiCallbackFactory.createServiceRequest(new PasswordChangeEmailHandler(bus, passwordChangeEmailRequestEvent),
                        CommonUtils.identityConverter(PasswordChangeEmailApiResponse.class), errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onRequestUserIdByEmailEvent(@NonNull RequestUserIdByEmailEvent event) {
        startTimer();
        // The body pairs the email from the event with the build suffix from BuildConfigWrapper,
        // and RecoverUserIdService handles the reply.
        api.requestUserIdByEmail(new LoginHelpApi.RequestUserIdByEmailRequestBody(event.getEmail(), buildConfigWrapper.getBuildSuffix()))
                .enqueue(apiCallbackFactory.createServiceRequest(new RecoverUserIdService(bus, event),
                        CommonUtils.identityConverter(RequestUserIdByEmailApiResponse.class), errorResponseConverter, bus, timer));
    }

    /**
     * Field injection runs between close and open, so the new LoginHelpApi from the given
     * component is in place before the service opens again.
     */
    public void reinitializeApi(ApplicationComponent component) {
        close();
        component.inject(this);
        open();
    }
}
