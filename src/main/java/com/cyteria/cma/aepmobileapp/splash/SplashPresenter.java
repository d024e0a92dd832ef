/*
 * Decides where a launch goes after the splash screen and drives the remembered-login chain over
 * the EventBus. startLoginFlow picks one of three paths from the stored refresh token and the
 * session token. The token path runs through bus events (token response, then user details) into
 * the SecurityCodeModalView built in the constructor, which is handed this presenter.
 * onAccountLoaded stores the account and deeplink route that onOutageStatusResponse later puts
 * into DrawerParams before requesting the drawer activity. open and close must pair with the
 * view's lifecycle, and each one also opens or closes the inner SecurityCodeModalView.
 */
package com.cyteria.cma.aepmobileapp.splash;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.AccountCallbacks;
import com.cyteria.cma.aepmobileapp.PresenterFactory;
import com.cyteria.cma.aepmobileapp.SecurityCodeModalView;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginComplete;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginTimer;
import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.GetUserDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.UserDetailsFailureErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.GetTokenResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.deeplinking.NoDeeplinkParameters;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.logout.ReturnToCallUsDialog;
import app.providers.RemoteConfigManager;

/**
 * <p>This class handles business and network communication logic.</p>
 *
 * <p><strong>Note:</strong> The presenter handles all communication with a sibling presenter. It must be closed and opened when
 * its parent view is.</p>
 */
public class SplashPresenter extends ActivityPresenter implements AccountCallbacks {

    private DeeplinkRoute deeplinkDestination;
    PresenterFactory eventSubscriberFactory;
    SecurityCodeModalView eventSubscriber;

    private Account account;
    ServiceContext serviceContext;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    LoginTimer loginTimer = LoginTimer.getInstance();
    /**
     * Starts as NO_DEEPLINK so the user-details handler has a value before startLoginFlow runs;
     * startLoginFlow overwrites it with whatever it is given, null included.
     */
    private LaunchParameters launchParameters = NoDeeplinkParameters.NO_DEEPLINK;

    public SplashPresenter(EventBus bus,
                           Context context,
                           SplashView view,
                           Opco opco,
                           ServiceContext serviceContext,
                           RemoteConfigManager remoteConfigManager) {
        super(bus, context, view);
        this.serviceContext = serviceContext;

        eventSubscriberFactory = new PresenterFactory();
        // This presenter is passed in as an AccountCallbacks, together with the same bus and
        // service context.
        eventSubscriber = eventSubscriberFactory.createPresenter(opco, bus, this, serviceContext, remoteConfigManager, context);
    }

    private SplashView getLoginView() {
        // The cast holds because the constructor accepts only a SplashView as the view.
        return (SplashView) view;
    }

    private void persistRefreshToken(String refreshToken) {
        // Only the refresh token comes from storage; the type is fixed to Bearer and the expiry to
        // 3600, and no access token is set.
        OAuthToken token = OAuthToken.builder()
                .setRefreshToken(refreshToken)
                .setTokenType("Bearer")
                .setExpiresIn(3600L)
                .build();

        // In startLoginFlow this is posted ahead of RenewAccessTokenRequestEvent, so the bus sees
        // the stored token before the renewal request.
        bus.post(new NewPersistTokenEvent(token));
    }

    @Override
    public void close() {
        super.close();
        eventSubscriber.close();
    }

    @Override
    public void onAccountError() {
        bus.post(new NotificationEvent(new ReturnToCallUsDialog()));
    }

    @Override
    public void onAccountLoaded(Account account, DeeplinkRoute action) {
        this.account = account;
        deeplinkDestination = action;
    }

    @Subscribe
    public void onGetTokenResponseEvent(GetTokenResponseEvent getTokenResponseEvent) {
        // Any token response moves the chain on by requesting user details; the event's contents
        // are not read.
        bus.post(new GetUserDetailsEvent());
    }

    @Subscribe
    public void onGetUserDetailsSuccessEvent(GetUserDetailsSuccessEvent getUserDetailsSuccessEvent) {
        // baseUrl holds the account number from the current account summary, the same value the
        // session-token path passes.
        String baseUrl = serviceContext.getAccountSummary().getAccountNumber();
        eventSubscriber.showMessage(baseUrl,
                                    launchParameters);
    }

    @Override
    @Subscribe
    public void onOutageStatusResponse(OutageStateResponse outageStatusResponse, Date corporateAccount) {
        // account and deeplinkDestination come from onAccountLoaded; if that callback has not run,
        // they go into the params as null. The Date argument becomes the last outage response
        // timestamp.
        DrawerParams submitActivityParams = DrawerParams.builder()
                .outageStateResponse(outageStatusResponse)
                .lastOutageResponseTimestamp(corporateAccount)
                .account(account)
                .deeplinkRoute(deeplinkDestination)
                .build();

        // loginTimer is started on the refresh-token and session-token paths of startLoginFlow,
        // and that start is what this completion measures against.
        trackEvent(new LoginComplete(LoginComplete.LoginCompleteOption.REMEMBER_ME,
                loginTimer.complete()
        ));

        bus.post(new StartNewActivityEvent(DrawerActivityQtn.class, null, submitActivityParams, true, true));
    }

    @Subscribe
    public void onUserDetailsFailureErrorEvent(UserDetailsFailureErrorEvent userDetailsFailureErrorResponseEvent) {
        bus.post(new NotificationEvent(new ReturnToCallUsDialog()));
    }

    @Override
    public void open() {
        super.open();
        eventSubscriber.open();
    }

    /**
     * See what we should do on application start-up. Start the user off on the login screen, or some other screen.
     */
    public void startLoginFlow(LaunchParameters launchParameters, @NonNull SecurePreferences cmaPreference ) {
        // Stored first so the user-details success handler later forwards these same parameters.
        this.launchParameters = launchParameters;

        final String refreshToken = cmaPreference.getString("REFRESH_TOKEN");

        // Branches in priority order: e.g. token present with a session takes this branch, token
        // null with a session takes the second, and both absent the third.
        if (refreshToken != null) {
            persistRefreshToken(refreshToken);
            loginTimer.start();
            bus.post(new RenewAccessTokenRequestEvent());
        } else if (serviceContext.hasSessionToken()) {
            loginTimer.start();
            String baseUrl = serviceContext.getAccountSummary().getAccountNumber();
            eventSubscriber.showMessage(baseUrl,
                    launchParameters);
        } else {
            // No stored credentials: the view opens the login screen after SPLASH_TIMEOUT and
            // passes true as finishCurrentActivity.
            getLoginView().startActivityDelayed(LoginActivityQtn.class, true, launchParameters);
        }
    }

    interface SplashView extends ActivityView {
        void startActivityDelayed(Class<?> nextActivity, boolean finishCurrentActivity, Serializable bundle);
    }

    public static class SplashPresenterFactory {
        /**
         * The delegate builds its presenter through this, via its package-private presenterFactory
         * field, rather than calling the constructor.
         */
        public SplashPresenter create(EventBus bus,
                               Context context,
                               SplashView view,
                               Opco opco,
                               ServiceContext serviceContext, RemoteConfigManager remoteConfigManager) {
            return new SplashPresenter(bus, context, view, opco, serviceContext, remoteConfigManager);
        }
    }
}
