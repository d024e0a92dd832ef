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
import com.cyteria.cma.aepmobileapp.service.a2_2;
import com.cyteria.cma.aepmobileapp.service.d2;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.j_2;
import com.cyteria.cma.aepmobileapp.service.k_2;
import com.cyteria.cma.aepmobileapp.service.l0_2;
import com.cyteria.cma.aepmobileapp.service.y1_2;
import com.cyteria.cma.aepmobileapp.service.z1_2;
import com.cyteria.cma.aepmobileapp.utils.g_2;

import actions.LogoutItem;

import app.logout.ConfirmLogoutDialog;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class AuthenticationService extends k_2<AuthenticationApi> {

    /**
     * Identity transform: the response passes through unchanged.
     */
    public static final j_2.a_2<a0.a_2, a0.a_2> NULL_TRANSFORM =
            new j_2.a_2<a0.a_2, a0.a_2>() {
                @Override
                public a0.a_2 convert(a0.a_2 o) {
                    return o;
                }
            };
    public static final j_2.a_2<Object, Object> LOGOUT_NULL_TRANSFORM =
            new j_2.a_2<Object, Object>() {
                @Override
                public Object convert(Object o) {
                    return o;
                }
            };
    /**
     * Turns the token response's token into a z1_2 for the renewal callback.
     */
    public static final j_2.a_2<TokenResponse, z1_2> CONVERTER =
            new j_2.a_2<TokenResponse, z1_2>() {
                @Override
                public z1_2 convert(@NonNull TokenResponse tokenObject) {
                    return new z1_2(tokenObject.getToken());
                }
            };

    public static final String LOGOUT_REQUEST_TAG = "Logout Request Auth Token Size: ";

    /**
     * Created once with the service, so its stack trace shows construction, not the logout call
     * that logs it.
     */
    Throwable AUTHORIZATON_IS_NULL = new Throwable("logout authorization is null");
    CountDownTimer timer;
    g_2 authorizationProducer = new g_2();

    CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();

    public AuthenticationService(AuthenticationApi apiType, ServiceContext serviceContext, EventBus bus, Converter<ResponseBody,
            ErrorResponse> errorResponseConverter, CommonApiArgs commonApiArgs,
            com.cyteria.cma.aepmobileapp.service.helpers.a_2 apiCallbackFactory) {
        super(apiType, serviceContext, bus, errorResponseConverter, commonApiArgs, apiCallbackFactory);
    }

    /**
     * The commonApiArgs session id wins whenever it is non-null, even if empty; serviceContext is
     * used only when it is null.
     */
    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onLoginRequestEvent(@NonNull LoginRequestEvent loginRequestEvent) {
        // The timer is started before the call is queued so the callback receives the running
        // timer.
        startTimer();
        api.login(
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                authorizationProducer.a(loginRequestEvent.getUsername(),
                        loginRequestEvent.getPassword()),
                commonApiArgs.connection()
        ).enqueue(apiCallbackFactory.a(
                new l0_2(bus, loginRequestEvent),
                l0_2.CONVERTER, errorResponseConverter, bus, timer));
    }

    /**
     * In test configuration no timer is created, so timer keeps its earlier value, null at first.
     */
    private void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onLogoutRequestEvent(LogoutRequestEvent logoutRequestEvent) {
        String cmSessionId = getSessionId();

        // Without authorization or a session id no logout request is sent; the user is sent to
        // login with no message.
        if (hasInvalidSession()) {
            crashlyticsWrapper.logException(AUTHORIZATON_IS_NULL);
            bus.post(new NavigateToLoginEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
        } else {
            startTimer();
            api.logout(
                    commonApiArgs.cmChannel(),
                    commonApiArgs.cmClient(),
                    commonApiArgs.cmAppVersion(),
                    cmSessionId,
                    commonApiArgs.authorization(),
                    commonApiArgs.connection()
            ).enqueue(new a_2(timer));
        }
        // Posted on both branches, so local data is cleared even when no logout call is made, and
        // before any logout response arrives, since enqueue is asynchronous.
        bus.post(new ClearDataOnLogoutEvent());
    }

    // ********* Token management ********* //
    private void renewToken(NetworkRequestEvent previousFailedRequestEvent) {
        // A present serviceContext.getSessionToken() with a null refresh token ends the session with a LogoutEvent instead
        // of a renewal call.
        if ((serviceContext.getSessionToken() != null)
                && (serviceContext.getSessionToken().getRefreshToken() == null)) {
            bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
        } else {
            // Marked before the renewal call, so a second failure of the same request takes the
            // notification branch rather than renewing again.
            previousFailedRequestEvent.setRetried(true);
            invokeNetworkCall(new a2_2(bus, previousFailedRequestEvent));
        }
    }

    /**
     * Sends serviceContext.getSessionToken().getRefreshToken() with grant type "refresh_token"; callers check that the refresh token is
     * non-null first.
     */
    private void invokeNetworkCall(d2 onRenewAccessTokenCallback) {
        startTimer();
        AuthenticationApi.a_2 body =
                new AuthenticationApi.a_2(
                        serviceContext.getSessionToken().getRefreshToken(),
                        "refresh_token");

        api.newAccessToken(body,
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.connection()
        ).enqueue(apiCallbackFactory.a(
                onRenewAccessTokenCallback, CONVERTER,
                errorResponseConverter, bus, timer));
    }

    /**
     * Invalid when the authorization or the session id is null or empty.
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
        // A null e() ends the session with a LogoutEvent; otherwise a renewal request is sent.
        if (serviceContext.getSessionToken().getRefreshToken() == null) {
            bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
        } else {
            invokeNetworkCall(
                    new y1_2(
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
                bus.post(new NotificationEvent(new LogoutItem()));
            } else {
                bus.post(new NotificationEvent(new ConfirmLogoutDialog()));
            }
        } else {
            renewToken(previousFailedRequestEvent);
        }
    }
}
