/*
 * Drives the login screen over an EventBus. Password login posts a request and reacts to success
 * or failure events, while fingerprint login rebuilds a token from a stored refresh token and asks
 * for it to be renewed. Token responses lead to a user-details request, whose success shows a
 * security code dialog through an AccountPresenter. That presenter reports back through
 * onAccountLoaded, and onOutageStatusResponse then builds drawer parameters and opens the drawer.
 * Mutable fields carry state between these callbacks: the loaded account and deeplink, the login
 * type and timer for analytics, and the biometric flag.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.AccountCallbacks;
import com.cyteria.cma.aepmobileapp.AccountPresenter;
import com.cyteria.cma.aepmobileapp.SecurityCodeModalView;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.analytics.SetAnalyticsUserEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginComplete;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginError;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginHelp;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginTimer;
import com.cyteria.cma.aepmobileapp.bus.analytics.Register;
import com.cyteria.cma.aepmobileapp.bus.biometric.BiometricDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintAuthenticationSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintKeySecurityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.InvalidFingerprintKeyErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RemoveFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.login.UserRequestsCallUsEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserRequestsLoginHelpEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.GetUserDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.UserDetailsFailureErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.GetTokenResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.dialogs.action.ContactLoginHelpActionDialog;
import com.cyteria.cma.aepmobileapp.dialogs.action.LoginHelpActionDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsBasicDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsRequestDialog;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivityQtn;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.KeyStoreManager;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotDeletedException;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import actions.SecondaryActionItem;
import actions.TertiaryActionItem;
import actions.SettingsLaunchItem;
import biometric.analytics.BiometricLoginSuccessAction;
import app.logout.ReturnToCallUsDialog;
import app.providers.RemoteConfigManager;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the login screen: handles password and biometric login
 * and logout navigation.
 */
public class LoginPresenter extends ActivityPresenter implements
        AccountCallbacks {
    @Inject
    ServiceContext serviceContext;
    @Inject
    Opco opco;
    @Inject
    SecurePreferences preferences;
    @Inject
    FeedbackManager zalbetiaDigitalWrapper;
    @Inject
    KeyStoreManager cryptoHelper;
    @Inject
    RemoteConfigManager remoteConfigManager;
    @Inject
    CrashlyticsWrapper crashlyticsWrapper;

    /**
     * Holds the AccountPresenter built in the constructor; open, close and the security code
     * dialog are forwarded to it.
     */
    SecurityCodeModalView eventSubscriber;
    private final FingerprintEligibilityHelper fingerprintEligibilityHelper;
    private final LaunchParameters launchParameters;

    /**
     * Started in startLogin and completed in navigateToDrawer, where its result goes into the
     * LoginComplete event.
     */
    LoginTimer loginTimer = LoginTimer.getInstance();
    /**
     * Starts as LOGIN and is switched to BIOMETRIC when fingerprint authentication succeeds; it is
     * read when the login completes.
     */
    LoginComplete.LoginCompleteOption loginType = LoginComplete.LoginCompleteOption.LOGIN;
    /**
     * Set by onAccountLoaded and later copied into the drawer parameters; it stays null until that
     * callback runs.
     */
    private Account account;
    /**
     * Built in onOutageStatusResponse and passed along when the drawer activity is started.
     */
    private DrawerParams params;
    private DeeplinkRoute deeplink;
    /**
     * Set true by enableBiometricLoginState and false by clearBiometricLoginState, and overwritten
     * whenever hasBiometricToken is called.
     */
    boolean isBiometricLogin = false;


    /**
     * Final step of both login paths. It starts the drawer with the current params and records
     * LoginComplete with loginType and the timer result. It also clears the username/password
     * requirement, which lets canUseFingerprintLogin pass on later logins.
     */
    private void navigateToDrawer() {
        bus.post(new StartNewActivityEvent(DrawerActivityQtn.class, null, params, true, true));
        trackEvent(new LoginComplete(loginType, loginTimer.complete()));

        // the user has logged in successfully -- clear the username/password flag
        serviceContext.setRequiresUsernamePasswordAuthentication(false);
        // Skipped when the static flag shows the feedback SDK did not initialize.
        if (FeedbackManager.sdkDidInitialize) {
            zalbetiaDigitalWrapper.enableIntercept();
        }
    }

    /**
     * Biometric state lives in two places, the service context and isBiometricLogin, and this
     * helper and the next change both together.
     */
    private void clearBiometricLoginState() {
        serviceContext.setFingerprintAuthenticationEnrolled(false);
        isBiometricLogin = false;
    }

    private void enableBiometricLoginState(){
        serviceContext.setFingerprintAuthenticationEnrolled(true);
        isBiometricLogin = true;
    }

    public LoginPresenter(
            Context context,
            EventBus bus,
            LoginView view,
            FingerprintEligibilityHelper fingerprintEligibilityHelper,
            LaunchParameters launchParameters) {
        super(bus, context, view);
        // Injection must run before the AccountPresenter below is built, because that presenter
        // receives the injected opco, serviceContext and remoteConfigManager.
        CommonUtils.getAppComponent(context).inject(this);

        this.fingerprintEligibilityHelper = fingerprintEligibilityHelper;
        this.launchParameters = launchParameters;
        this.context = context;
        // The presenter passes itself as the AccountCallbacks argument, so account results come
        // back through onAccountLoaded and onAccountError.
        this.eventSubscriber = new AccountPresenter(opco, bus, this, serviceContext,remoteConfigManager, context);
    }

    /**
     * Does nothing unless a refresh token exists and username/password entry is not required. If
     * the user is eligible but the device lacks enrolled fingerprints or the crypto key, the
     * fingerprint setup is removed and an error notification is shown instead of the prompt.
     */
    private void handleFingerprintLogin() {
        if (canUseFingerprintLogin()) {
            if (isFingerprintAvailable()) {
                getLoginView().showBiometricPrompt();
                getLoginView().clearLoginErrors();
                showBiometricDialog();
            } else {
                removeFingerprintAuthentication();
                showFingerprintError();
            }
        }
    }

    private void removeFingerprintAuthentication() {
        bus.post(new RemoveFingerprintAuthenticationEvent());
    }

    private void showFingerprintError() {
        bus.post(new NotificationEvent(new SecondaryActionItem()));
    }

    private LoginView getLoginView() {
        return (LoginView) view;
    }

    /**
     * The null checks come first, so the short-circuit && never calls through a missing service
     * context or helper.
     */
    private boolean canUseFingerprintLogin() {
        return serviceContext != null
                && fingerprintEligibilityHelper != null
                && fingerprintEligibilityHelper.hasRefreshToken()
                && !serviceContext.isRequiresUsernamePasswordAuthentication();
    }

    private boolean isFingerprintAvailable() {
        return fingerprintEligibilityHelper.hasEnrolledFingerprints()
                && fingerprintEligibilityHelper.hasFingerprintCryptoKey();
    }

    /**
     * The constant is the receiver of equals, so a null error code simply matches nothing; the two
     * checks below work the same way.
     */
    private boolean isInvalidCredentialsCode(String errorCode) {
        return LoginErrorCode.INVALID_CREDENTIALS_CODE.getErrorCode().equals(errorCode);
    }

    private boolean isPermanentlyLockedCode(String errorCode) {
        return LoginErrorCode.PERMANENTLY_LOCKED_CODE.getErrorCode().equals(errorCode);
    }

    private boolean isTemporarilyLockedCode(String errorCode) {
        return LoginErrorCode.TEMPORARILY_LOCKED_CODE.getErrorCode().equals(errorCode);
    }

    @Override
    public void close() {
        super.close();
        // The subscriber is closed after the presenter itself, mirroring open, which also opens
        // the presenter first.
        eventSubscriber.close();
    }

    @Override
    public void onAccountError() {
        bus.post(new NotificationEvent(new CallUsBasicDialog()));
    }

    @Override
    public void onAccountLoaded(com.cyteria.cma.aepmobileapp.service.Account account, DeeplinkRoute deeplinkRoute) {
        this.account = account;
        this.deeplink = deeplinkRoute;
    }

    /**
     * Chooses the screen shown after logout. The message is used only by the case that hands it to
     * the view's logout, and the default case shows the legacy login and then attempts fingerprint
     * login. A null logoutNavigation throws in the switch.
     */
    protected void handleLogoutNavigation(@NonNull LogoutNavigation logoutNavigation,
                                          LogoutMessaging message) {
        switch (logoutNavigation) {
            case GO_BACK:
                getLoginView().navigateBack();
                break;
            case CALL_US:
                getLoginView().showDialer(opco.getCustomerServicePhoneNumber());
                break;
            case LEGACY_LOGIN:
                getLoginView().showLegacyLogin();
                break;
            case OKTA_LOGIN:
                getLoginView().logout(message, logoutNavigation);
                break;
            default:
                getLoginView().showLegacyLogin();
                handleFingerprintLogin();
                break;
        }
    }

    protected void showBiometricDialog() {
        bus.post(new BiometricDialogEvent(new SettingsLaunchItem()));
    }

    @Subscribe
    public void onFingerprintAuthenticationSuccessEvent(FingerprintAuthenticationSuccessEvent successEvent) {
        //Authentication is valid if the code gets to this point
        enableBiometricLoginState();
        // Stored by onLoginSuccessResponseEvent during an earlier password login.
        String refreshToken = preferences.getString("FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN");

        // The token carries only the refresh token; it is posted for persisting before the renewal
        // request is posted.
        OAuthToken token = OAuthToken.builder().setRefreshToken(refreshToken).build();
        // Marks the LoginComplete event recorded later in navigateToDrawer as biometric.
        loginType = LoginComplete.LoginCompleteOption.BIOMETRIC;
        bus.post(new ShowLoadingIndicatorEvent(-1));
        bus.post(new NewPersistTokenEvent(token));
        bus.post(new RenewAccessTokenRequestEvent());

    }

    @Subscribe
    public void onFingerprintKeySecurityErrorEvent(
            FingerprintKeySecurityErrorEvent fingerprintKeySecurityErrorEvent) {
        bus.post(new RemoveFingerprintAuthenticationEvent());
        bus.post(new NotificationEvent(new SecondaryActionItem()));
    }

    @Subscribe
    public void onGetTokenResponseEvent(GetTokenResponseEvent event) {
        // Every token response is followed by a user-details request.
        bus.post(new GetUserDetailsEvent());
    }

    @Subscribe
    public void onGetUserDetailsSuccessEvent(GetUserDetailsSuccessEvent event) {
        AccountNumber accountNumber = serviceContext.getAccountSummary();
        // The dialog is run by AccountPresenter with the dismiss action and the launch parameters
        // given to this presenter's constructor.
        eventSubscriber.showCodeDialog(accountNumber.getAccountNumber(), SecurityCodeAction.DISMISS, launchParameters);
    }

    @Subscribe
    public void onInvalidFingerprintKeyErrorEvent(
            InvalidFingerprintKeyErrorEvent invalidFingerprintKeyErrorEvent) {
        bus.post(new NotificationEvent(new TertiaryActionItem()));
    }

    @Subscribe
    public void onLoginFailureEvent(@NonNull LoginFailureEvent failureEvent) {
        // Loading is hidden for every failure, but only the three known codes produce analytics
        // and a dialog; any other code leaves the screen without a message. For example, a
        // temporarily locked code posts ACCOUNT_TEMP_LOCKED and then the login help dialog.
        hideLoading();
        String errorCode = failureEvent.getErrorCode();

        if (isInvalidCredentialsCode(errorCode)) {
            bus.post(new LoginError(LoginError.Type.INVALID_CREDENTIALS));
            bus.post(new NotificationEvent(new ContactLoginHelpActionDialog()));
        } else if (isPermanentlyLockedCode(errorCode)) {
            bus.post(new LoginError(LoginError.Type.ACCOUNT_PERM_LOCKED));
            bus.post(new NotificationEvent(new CallUsRequestDialog(
                    opco.getCustomerServicePhoneNumber())));
        } else if (isTemporarilyLockedCode(errorCode)) {
            bus.post(new LoginError(LoginError.Type.ACCOUNT_TEMP_LOCKED));
            bus.post(new NotificationEvent(new LoginHelpActionDialog()));
        }
    }



    @Subscribe
    public void onLoginSuccessResponseEvent(@NonNull LoginSuccessResponseEvent loginResponse) {

        bus.post(new SetAnalyticsUserEvent(
                loginResponse.getEmail()));
        // Checked before clearBiometricLoginState and before the new token is stored, so it
        // reflects a token saved by an earlier login. It also sets isBiometricLogin, which the
        // next line resets.
        if (hasBiometricToken()){
            bus.post(new BiometricLoginSuccessAction());
        }
        clearBiometricLoginState();

        // create encryption key and save refresh token, used to login with fingerprint ID
        if(canUseFingerprintLogin()) {
            // The key is deleted and then recreated so a fresh key goes with the new refresh
            // token. If either step throws, the exception is logged and the refresh token stays
            // stored.
            try {
                preferences.putString(
                        "FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN",
                        loginResponse.getToken().getRefreshToken()
                );
                cryptoHelper.deleteKey("FingerprintCryptoKey");
                cryptoHelper.createKey("FingerprintCryptoKey");
            } catch(KeyNotCreatedException |KeyNotDeletedException e){
                crashlyticsWrapper.logException(e);
            }
        }
    }

    @Subscribe
    @Override
    public void onOutageStatusResponse(OutageStateResponse response, Date outageAcknowledgedDate) {
        // Combines the outage response with the account and deeplink saved by onAccountLoaded; if
        // that callback has not run, both are null.
        params = DrawerParams.builder()
                .outageStateResponse(response)
                .lastOutageResponseTimestamp(outageAcknowledgedDate)
                .account(account)
                .deeplinkRoute(deeplink)
                .build();
        // Stored on the service context as well as passed in the drawer start event.
        serviceContext.setDrawerParams(params);
        navigateToDrawer();
    }

    @Subscribe
    public void onUserDetailsFailureErrorEvent(UserDetailsFailureErrorEvent errorEvent) {
        bus.post(new NotificationEvent(new ReturnToCallUsDialog()));
    }

    @Subscribe
    public void onUserRequestsCallUsEvent(UserRequestsCallUsEvent requestsCallUsEvent) {
        getLoginView().dismissLoginDialog();
    }

    @Subscribe
    public void onUserRequestsLoginHelpEvent(UserRequestsLoginHelpEvent requestsLoginHelpEvent) {
        // Uses the same analytics type as LoginHelpAction.invoke, recorded before the dialog is
        // dismissed and the help activity is started.
        trackEvent(new LoginHelp(LoginHelp.Type.ALERT_RESET));
        getLoginView().dismissLoginDialog();
        bus.post(new StartNewActivityEvent(LoginHelpActivityQtn.class));
    }

    @Override
    public void open() {
        super.open();
        eventSubscriber.open();
    }

    /**
     * Reads the regular refresh token, which is kept under a different key from the one saved for
     * fingerprint login.
     */
    protected String getRefreshToken() {
        return preferences.getString("REFRESH_TOKEN");
    }

    /**
     * Registration happens outside the app: the URL is posted in a leaving-app event after the
     * analytics event and the dialog dismissal.
     */
    protected void showRegistration() {
        trackEvent(new Register());
        getLoginView().dismissLoginDialog();
        String registrationUrl = opco.getRegistrationUrl();
        bus.post(new LeavingAppUnauthenticatedEvent(registrationUrl));
    }

    /**
     * Screen operations beyond ActivityView that this presenter calls on its view.
     */
    interface LoginView extends ActivityPresenter.ActivityView {

        void showLegacyLogin();

        void dismissLoginDialog();

        void navigateBack();

        void clearLoginErrors();

        void showBiometricPrompt();
    }

    /**
     * Returns true when a fingerprint refresh token is stored, and writes the same result into
     * isBiometricLogin, so calling it changes presenter state.
     */
    public boolean hasBiometricToken(){
        isBiometricLogin =  preferences.getString("FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN") != null;
        return isBiometricLogin;
    }

    /**
     * Starts the timer that navigateToDrawer reads later, shows loading, then posts the request;
     * the outcome is handled by the success and failure subscribers above.
     */
    protected void startLogin(String username, String password, boolean rememberPassword) {
        loginTimer.start();
        bus.post(new ShowLoadingIndicatorEvent(-1));
        bus.post(new LoginRequestEvent(username, password, rememberPassword));
    }

    /**
     * Wraps the constructor in an instance method, so callers that hold a factory can build
     * presenters with the same arguments.
     */
    static class LoginPresenterFactory {
        LoginPresenter create(
                Context context,
                EventBus bus,
                LoginView view,
                FingerprintEligibilityHelper fingerprintEligibilityHelper,
                LaunchParameters launchParameters) {
            return new LoginPresenter(context, bus, view, fingerprintEligibilityHelper, launchParameters);
        }
    }
}
