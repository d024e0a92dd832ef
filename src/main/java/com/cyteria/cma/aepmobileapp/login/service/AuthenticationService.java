/*
 * Event-bus subscriber that makes login, logout and access-token renewal calls through
 * AuthenticationApi. Each handler runs when an event is posted. It may start a countdown timer
 * (skipped when isTestConfigured() is true), enqueues a Retrofit call and passes the result to a
 * callback built by apiCallbackFactory together with the shared timer. Logout first checks that an
 * authorization value and a session id exist, and always posts ClearDataOnLogoutEvent. Renewal
 * posts LogoutEvent when no refresh token is held, and a failed request is renewed at most once
 * before a logout notification is shown.
 */
package com.cyteria.cma.aepmobileapp.login.service;

import com.cyteria.cma.aepmobileapp.network.authentication.TokenResponse;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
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
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.authentication.LoginResponse;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.BaseNetworkService;
import com.cyteria.cma.aepmobileapp.service.CountDownTimerCallback;
import com.cyteria.cma.aepmobileapp.service.LoginHelpRequest;
import com.cyteria.cma.aepmobileapp.service.OutageService2;
import com.cyteria.cma.aepmobileapp.service.RenewAccessTokenResponse;
import com.cyteria.cma.aepmobileapp.service.RenewAccessTokenService;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderProvider;

import actions.LogoutItem;

import app.logout.ConfirmLogoutDialog;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class AuthenticationService extends OutageService2 {

    /**
     * Identity converter that returns the LoginResponse unchanged, for callback setups that need a
     * ResponseConverter but no transformation.
     */
    public static final ApiCallback.ResponseConverter<LoginResponse, LoginResponse> NULL_TRANSFORM =
            new ApiCallback.ResponseConverter<LoginResponse, LoginResponse>() {
                @Override
                public LoginResponse convert(LoginResponse o) {
                    return o;
                }
            };
    /**
     * Identity converter for untyped logout responses; the object passes through as is.
     */
    public static final ApiCallback.ResponseConverter<Object, Object> LOGOUT_NULL_TRANSFORM =
            new ApiCallback.ResponseConverter<Object, Object>() {
                @Override
                public Object convert(Object o) {
                    return o;
                }
            };
    /**
     * Turns the token response's token into a RenewAccessTokenResponse for the renewal callback.
     */
    public static final ApiCallback.ResponseConverter<TokenResponse, RenewAccessTokenResponse> CONVERTER =
            new ApiCallback.ResponseConverter<TokenResponse, RenewAccessTokenResponse>() {
                @Override
                public RenewAccessTokenResponse convert(@NonNull TokenResponse tokenObject) {
                    return new RenewAccessTokenResponse(tokenObject.getToken());
                }
            };

    public static final String LOGOUT_REQUEST_TAG = "Logout Request Auth Token Size: ";

    /**
     * Built once per instance, so every Crashlytics report of an invalid logout session carries
     * the stack trace from this service's construction, not from the logout call.
     */
    Throwable AUTHORIZATON_IS_NULL = new Throwable("logout authorization is null");
    /**
     * Shared by all handlers and replaced on each startTimer call; in a test configuration it is
     * never assigned here, and whatever value it holds is passed to the callbacks.
     */
    CountDownTimer timer;
    BasicAuthHeaderProvider authorizationProducer = new BasicAuthHeaderProvider(new Base64Wrapper());
    AuthenticationApi api;

    CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();

    public AuthenticationService(AuthenticationApi apiType, ServiceContext serviceContext, EventBus bus, Converter<ResponseBody,
            ErrorResponse> errorResponseConverter, CommonApiArgs commonApiArgs,
            ServiceFactory apiCallbackFactory) {
        super(serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
        this.api = apiType;
    }

    /**
     * Uses commonApiArgs.cmSessionId() unless it is null; an empty string from it is still
     * returned, and hasInvalidSession then treats that as invalid rather than falling back to
     * serviceContext.
     */
    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onLoginRequestEvent(@NonNull LoginRequestEvent loginRequestEvent) {
        // The timer must be started before the call is built, because the callback below receives
        // the timer field as it stands at that moment.
        startTimer();
        // Credentials travel only as a Basic authorization header; the result goes to a
        // LoginHelpRequest that holds the original event.
        api.login(
                authorizationProducer.getBasicAuthHeader(loginRequestEvent.getUsername(),
                        loginRequestEvent.getPassword())
        ).enqueue(apiCallbackFactory.createServiceRequest(
                new LoginHelpRequest(bus, loginRequestEvent),
                LoginHelpRequest.CONVERTER, errorResponseConverter, bus, timer));
    }

    private void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onLogoutRequestEvent(LogoutRequestEvent logoutRequestEvent) {
        // Without an authorization value or a session id no server call is made; the problem is
        // logged and navigation to login is requested with no message.
        if (hasInvalidSession()) {
            crashlyticsWrapper.logException(AUTHORIZATON_IS_NULL);
            bus.post(new NavigateToLoginEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
        } else {
            startTimer();
            // CountDownTimerCallback is given only the timer, so this class does not convert or
            // post the logout response.
            api.logout(
                    commonApiArgs.authorization()
            ).enqueue(new CountDownTimerCallback(timer));
        }
        // Runs on both branches, so local data is cleared whether or not a server logout was
        // attempted, and before any enqueued logout call completes.
        bus.post(new ClearDataOnLogoutEvent());
    }

    // ********* Token management ********* //
    private void renewToken(NetworkRequestEvent previousFailedRequestEvent) {
        // A missing serviceContext.getSessionToken() or a null refresh token ends the session with a LogoutEvent instead
        // of a renewal call.
        if ((serviceContext.getSessionToken() == null)
                || (serviceContext.getSessionToken().getRefreshToken() == null)) {
            bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
        } else {
            // Flagging the event before renewal means that a later retry request carrying this
            // same event takes the notification branch instead of renewing again.
            previousFailedRequestEvent.setRetried(true);
            // Fully qualified because this callback class shares its simple name with this class;
            // it receives the failed event that needed the renewal.
            invokeNetworkCall(new com.cyteria.cma.aepmobileapp.service.AuthenticationService(bus, previousFailedRequestEvent));
        }
    }

    /**
     * Sends serviceContext.getSessionToken().getRefreshToken() with grant type "refresh_token"; callers check that the refresh token is
     * non-null first.
     */
    private void invokeNetworkCall(BaseNetworkService<TokenResponse, RenewAccessTokenResponse> onRenewAccessTokenCallback) {
        startTimer();
        AuthenticationApi.NewAccessTokenRequestBody body =
                new AuthenticationApi.NewAccessTokenRequestBody(
                        serviceContext.getSessionToken().getRefreshToken(),
                        "refresh_token");

        // CONVERTER turns the TokenResponse into a RenewAccessTokenResponse before it reaches the
        // given callback.
        api.newAccessToken(body
        ).enqueue(apiCallbackFactory.createServiceRequest(
                onRenewAccessTokenCallback, CONVERTER,
                errorResponseConverter, bus, timer));
    }

    /**
     * True when either value is null or empty, e.g. authorization "" with a valid session id still
     * counts as invalid.
     */
    private boolean hasInvalidSession() {
        String sessionId = getSessionId();

        return (commonApiArgs.authorization() == null)
                || (commonApiArgs.authorization().equals(""))
                || (sessionId == null)
                || (sessionId.isEmpty());
    }

    @org.greenrobot.eventbus.Subscribe
    public void onRenewAccessTokenRequestEvent(RenewAccessTokenRequestEvent renewAccessTokenRequestEvent) {
        // A missing session token or a null refresh token ends the session with a LogoutEvent;
        // otherwise a renewal request is sent.
        if (serviceContext.getSessionToken() == null || serviceContext.getSessionToken().getRefreshToken() == null) {
            bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
        } else {
            // Unlike renewToken, this path sets no retried flag; the callback gets the original
            // renewal request event.
            invokeNetworkCall(
                    new RenewAccessTokenService(
                            bus, renewAccessTokenRequestEvent));
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onRenewAccessTokenWithRetryRequestEvent(@NonNull RenewAccessTokenWithRetryRequestEvent renewAccessTokenWithRetryRequestEvent) {
        NetworkRequestEvent previousFailedRequestEvent =
                renewAccessTokenWithRetryRequestEvent.getPreviouslyFailedRequestEvent();

        // A request is renewed at most once; if it was already retried, a notification is posted
        // instead, and serviceContext.isFingerprintAuthenticationEnrolled() picks which one.
        if (previousFailedRequestEvent.isRetried()) {
            if (serviceContext.isFingerprintAuthenticationEnrolled()) {
                // Fingerprint-enrolled users get a LogoutItem notification; everyone else gets
                // ConfirmLogoutDialog.
                bus.post(new NotificationEvent(new LogoutItem()));
            } else {
                bus.post(new NotificationEvent(new ConfirmLogoutDialog()));
            }
        } else {
            renewToken(previousFailedRequestEvent);
        }
    }
}
