/*
 * Event-bus subscriber that requests OpenID tokens through OpenIdApi, either with a user's
 * password or with a refresh token. Both handlers start a countdown timer unless
 * isTestConfigured() is true. Each builds a Basic authorization header from the client id and
 * secret read from build configuration, then sends a form-encoded request. The response goes to a
 * callback from apiCallbackFactory together with the shared timer. The password request asks for
 * the "openid profile" scope; the refresh request sends only the refresh token.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.openId.OpenIdRefreshTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.openId.OpenIdRequestEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.hem.OpenIdApi;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderProvider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class OpenIdService extends OutageService2 {

    /**
     * Shared by both handlers and replaced by startTimer before each request; in a test
     * configuration it keeps whatever value it already had.
     */
    CountDownTimer timer;
    com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper buildConfigWrapper = new com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper();
    BasicAuthHeaderProvider authorizationProducer = new BasicAuthHeaderProvider(new Base64Wrapper());
    /**
     * Hides the inherited field of the same name; the constructor sets both to the same factory.
     */
    ServiceFactory apiCallbackFactory;
    OpenIdApi api;

    public OpenIdService(final OpenIdApi apiType,
                         final ServiceContext serviceContext,
                         final EventBus bus,
                         final Converter<ResponseBody,
                                 ErrorResponse> errorResponseConverter,
                         final CommonApiArgs commonApiArgs, final ServiceFactory apiCallbackFactory) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
        this.api = apiType;
        this.apiCallbackFactory = apiCallbackFactory;
    }

    @org.greenrobot.eventbus.Subscribe
    public void onOpenIdRequestEvent(@NonNull OpenIdRequestEvent openIdRequestEvent) {
        startTimer();
        // Client credentials are read by field name from build configuration on every request, not
        // cached.
        String clientId = buildConfigWrapper.getStringField("OPENID_CLIENT_ID");
        String clientSecret = buildConfigWrapper.getStringField("OPENID_CLIENT_SECRET");
        // This header identifies the client application; the user's own credentials are sent as
        // form fields below.
        String authorization = authorizationProducer.getBasicAuthHeader(clientId, clientSecret);

        // Grant type "password" with an explicit form Content-Type header; the result goes to an
        // OpenIdTokenService holding the original event.
        api.getOpenIdToken("password",
                openIdRequestEvent.getUsername(), openIdRequestEvent.getPassword(), "openid profile", authorization,
                "application/x-www-form-urlencoded")
                .enqueue(apiCallbackFactory.createServiceRequest(
                        new OpenIdTokenService(bus, openIdRequestEvent),
                        OpenIdTokenService.CONVERTER, errorResponseConverter, bus, timer));
    }

    /**
     * Starts a new timer, which the handlers must do before building their callbacks because they
     * pass the timer field to the callback factory.
     */
    void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onOpenIdRefreshTokenRequestEvent(@NonNull OpenIdRefreshTokenRequestEvent openIdRefreshTokenRequestEvent) {
        startTimer();
        String clientId = buildConfigWrapper.getStringField("OPENID_CLIENT_ID");
        String clientSecret = buildConfigWrapper.getStringField("OPENID_CLIENT_SECRET");
        String authorization = authorizationProducer.getBasicAuthHeader(clientId, clientSecret);

        // The refresh token comes from the event, not from the session; OpenIdRefreshTokenService
        // receives the converted result.
        api.getOpenIdTokenRefresh("refresh_token",
                openIdRefreshTokenRequestEvent.getRefreshToken(), authorization, "application/x-www-form-urlencoded")
                .enqueue(apiCallbackFactory.createServiceRequest(
                        new OpenIdRefreshTokenService(bus, openIdRefreshTokenRequestEvent),
                        OpenIdRefreshTokenService.CONVERTER, errorResponseConverter, bus, timer));
    }
}
