/*
 * Handles login, logout and access token renewal events from the EventBus, each by enqueuing a
 * Retrofit call on the authentication API. Before a request is sent, the inherited timer is
 * started, and that timer is then passed, with the bus and a response converter, to the callback
 * built by the service factory. The API is a field rather than a constructor argument, so it must
 * be set before any subscriber runs. reinitializeApi swaps it by re-injecting the service from a
 * component between close() and open(). When no refresh token is held, the renewal paths post a
 * LogoutEvent and make no network call.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import actions.LogoutItem;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import app.logout.ConfirmLogoutDialog;
import com.cyteria.cma.aepmobileapp.bus.login.LoginRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.NavigateToLoginEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenWithRetryRequestEvent;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.authentication.LoginResponse;
import com.cyteria.cma.aepmobileapp.network.authentication.TokenResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

/**
 * Service handling login, logout and access token renewal requests.
 */

@Singleton
public class AuthService extends OutageService2 {

    /**
     * Builds the Basic authorization header from the username and password of a login request.
     */
    BasicAuthHeaderProvider authorizationProducer;
    CrashlyticsWrapper crashlyticsWrapper;

    @Inject
    AuthenticationApi authenticationApi;

    /**
     * Passed to the crash wrapper as a log entry, never thrown, when a logout is requested with no
     * usable authorization or session id.
     */
    Throwable AUTHORIZATON_IS_NULL = new Throwable("logout authorization is null");

    @Inject
    public AuthService(ServiceContext serviceContext, EventBus bus,
                       Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                       CommonApiArgs commonApiArgs,
                       ServiceFactory apiCallbackFactory,
                       BasicAuthHeaderProvider authorizationProducer,
                       CrashlyticsWrapper crashlyticsWrapper) {

        // dependency injected
        super(serviceContext, bus, errorResponseConverter,
                /* get commonApiArgs for onLogoutRequestEvent */ commonApiArgs,
                apiCallbackFactory);

        this.authorizationProducer = authorizationProducer;
        this.crashlyticsWrapper = crashlyticsWrapper;
    }

    /**
     * True if the common authorization or the session id is null or empty. For example, the
     * authorization "abc" with an empty session id still counts as missing.
     */
    private boolean hasNoAuthorization() {
        String sessionId = serviceContext.getSessionId();
        return commonApiArgs.authorization() == null || commonApiArgs.authorization().equals("") || sessionId ==
                null || sessionId.isEmpty();
    }

    /**
     * Sends the stored refresh token with the grant type refresh_token, and the given callback
     * receives a RenewAccessTokenResponse. getSessionToken() is dereferenced without a check, so
     * every caller tests the session token and its refresh token first.
     */
    private void renewAccessToken(BaseNetworkService callback) {

        startTimer();

        AuthenticationApi.NewAccessTokenRequestBody accessTokenRequest = new AuthenticationApi.NewAccessTokenRequestBody(
                serviceContext.getSessionToken().getRefreshToken(), "refresh_token");

        Call<TokenResponse> call = authenticationApi.newAccessToken(accessTokenRequest);

        call.enqueue(
                apiCallbackFactory.createServiceRequest(callback,
                        CONVERTER, errorResponseConverter, bus, timer));
    }

    private static RenewAccessTokenResponse toAccessTokenResponse(TokenResponse response) {
        return new RenewAccessTokenResponse(response.getToken());
    }

    /**
     * Keeps only the token from the reply; every renewal call hands this converter to the service
     * factory.
     */
    public static final ApiCallback.ResponseConverter<TokenResponse, RenewAccessTokenResponse> CONVERTER = response -> toAccessTokenResponse(response);

    private void retryWithRenewedToken(NetworkRequestEvent event) {
        if (serviceContext.getSessionToken() == null || serviceContext.getSessionToken().getRefreshToken() == null) {
            bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
            return;
        }

        // Marking the event before renewing means a second failure of the same request reaches the
        // logout prompt in onRenewAccessTokenWithRetryRequestEvent instead of renewing again.
        event.setRetried(true);
        // The renewal result goes to an AuthenticationService built around the failed request
        // event.
        renewAccessToken(new AuthenticationService(bus, event));
    }

    @Subscribe
    public void onLoginRequestEvent(@NonNull LoginRequestEvent event) {

        // Started before the call, so the timer handed to the callback covers this request.
        startTimer();

        Call<LoginResponse> call = authenticationApi
                .login(authorizationProducer.getBasicAuthHeader(event.getUsername(), event.getPassword()));

        call.enqueue(
                apiCallbackFactory.createServiceRequest(
                        new LoginHelpRequest(bus, event), LoginHelpRequest.CONVERTER, errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onLogoutRequestEvent(LogoutRequestEvent event) {

        // With no authorization, the server logout is skipped, the reason is logged, and the user
        // is sent straight to login.
        if (hasNoAuthorization()) {
            crashlyticsWrapper.logException(AUTHORIZATON_IS_NULL);
            bus.post(new NavigateToLoginEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
        } else {
            startTimer();

            authenticationApi
                    .logout(commonApiArgs.authorization())
                    .enqueue(new CountDownTimerCallback(timer));
        }
        // Runs in both branches, so local data is cleared whether or not the server logout was
        // sent.
        bus.post(new ClearDataOnLogoutEvent());
    }

    @Subscribe
    public void onRenewAccessTokenRequestEvent(RenewAccessTokenRequestEvent event) {
        // Like retryWithRenewedToken, this method checks both the session token and the refresh
        // token.
        if (serviceContext.getSessionToken() == null || serviceContext.getSessionToken().getRefreshToken() == null) {
            bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
        } else {
            renewAccessToken(new RenewAccessTokenService(bus, event));
        }
    }

    @Subscribe
    public void onRenewAccessTokenWithRetryRequestEvent(@NonNull RenewAccessTokenWithRetryRequestEvent event) {
        NetworkRequestEvent previouslyFailedRequestEvent = event.getPreviouslyFailedRequestEvent();
        // A request that has already had one renewal is not retried again. Users enrolled in
        // fingerprint authentication get a LogoutItem notification, and others get a
        // ConfirmLogoutDialog.
        if (previouslyFailedRequestEvent.isRetried()) {
            if (serviceContext.isFingerprintAuthenticationEnrolled()) {
                bus.post(new NotificationEvent(new LogoutItem()));
            } else {
                bus.post(new NotificationEvent(new ConfirmLogoutDialog()));
            }
        } else {
            retryWithRenewedToken(previouslyFailedRequestEvent);
        }
    }

    public void reinitializeApi(ApplicationComponent component) {
        // The component re-injects fields between close() and open(), so the service reopens with
        // the new authenticationApi.
        close();
        component.inject(this);
        open();
    }
}
