/*
 * Turns event-bus messages into calls on an ActivityView. Each @Subscribe handler takes one event
 * type and passes its data to the view, and many hide the loading indicator first so the spinner
 * does not stay over what is shown next. A few handlers post follow-up events instead of calling
 * the view. An unknown host becomes a NotificationEvent, and leaving the app becomes a token
 * authorization request whose response comes back through onCMATokenAuthorizationResponse.
 * Handlers run only while the presenter is registered on the bus. The view must be set, by the
 * three-argument constructor or setView, before any event arrives.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.authorization.CMATokenAuthorizationRequestEvent;
import app.authorization.CMATokenAuthorizationResponseEvent;
import app.dialogs.CancelOption;
import app.dialogs.SettingsOption;
import app.logout.ConfirmLogoutDialog;

import account.CmaFoundAccount;
import paybill.options.BillingOptionsSpec;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.DefaultErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent;
import com.cyteria.cma.aepmobileapp.bus.FinishActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.BiometricDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.dialer.ShowDialerEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.SetHEMWeatherIntervalEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.login.TokenExpiredErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.NavigateToLoginEvent;
import com.cyteria.cma.aepmobileapp.bus.modal.InputDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.BrowseToUrlEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.FinishActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartIntentEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.HideNetworkErrorViewEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.network.UnknownHostErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.DisplayPaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.security.DismissSecurityCodeViewEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.bus.temporary.ShowTemporaryToastEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.network.hem.HEMDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.utils.ConnectivityType;
import com.cyteria.cma.aepmobileapp.utils.NetworkStatusChecker;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base presenter for activities.
 */
public class ActivityPresenter extends AnalyticsPresenter {

    /**
     * These are the screen operations the handlers drive; BaseActivity2 implements it, since
     * ActivityPresenterFactory passes one in as the view.
     */
    public interface ActivityView {

        void replaceFragment(Class<? extends Fragment> cls);

        void showDialog(BaseActionDialog cancelOption);

        void showBiometricDialog(BaseActionDialog dialog);

        void handleBackPressed();

        void finishActivity();

        void hideLoadingIndicator();

        void startNewActivity(StartNewActivityEvent event);

        void startActivityForResult(StartNewActivityForResultEvent event);

        void finishWithResult(final int resultCode, Serializable parameterBlock);

        void showLoadingIndicator(ShowLoadingIndicatorEvent event);

        void showNetworkError(NetworkErrorEvent cause, ConnectivityType connectivityType);

        void logout(LogoutMessaging loggedOutMessaging, LogoutNavigation navigation);

        void showStaticInfoBottomSheet(String message);

        void showInputDialog(InputDialogEvent event);

        boolean isFragmentShown(Class<? extends Fragment> cls);

        void showDialer(String phoneNumber);

        void setHemWeatherInterval(HEMDailyWeatherIntervals message);

        /**
         * The account may be null; the declared checked exceptions propagate out of
         * onCMATokenAuthorizationResponse, which declares the same ones.
         */
        void handleAuthorizationResponse(String targetUrl, @Nullable
            CmaFoundAccount account) throws UnsupportedEncodingException, URISyntaxException;

        void dismissSecurityCodeView();

        void showSecurityCodeRequired(SecurityCodeRequiredEvent event);

        void hideNetworkError();

        void startIntent(Intent intent);

        void hidePaperlessTerms();

        void browseToUrl(@StringRes int urlResId);

        void showToast(String message);

        void leaveApp(String url);

        void showInformationDialog(BillingOptionsSpec specification);
    }

    /**
     * Every handler uses this field; it is null after the single-argument constructor until
     * setView is called, and a handler run before then throws NullPointerException.
     */
    protected ActivityView view;

    /**
     * Only the three-argument constructor sets this; createConnectivityInfo hands it to
     * NetworkStatusChecker, so a presenter built from the bus alone has no context when a network
     * error arrives.
     */
    protected Context context;

    /**
     * Leaves view and context unset; a view must be supplied through setView before events are
     * delivered.
     */
    public ActivityPresenter(EventBus bus) {
        super(bus);
    }

    public ActivityPresenter(EventBus bus, Context context, ActivityView view) {
        super(bus);
        this.view = view;
        this.context = context;
    }

    /**
     * A new checker is built on each call, so the connection type is read at the moment the error
     * is handled.
     */
    public ConnectivityType createConnectivityInfo() {
        return new NetworkStatusChecker(context).getConnectionType();
    }

    /**
     * Shows the generic error dialog built from CancelOption; onDefaultErrorEvent calls it after
     * hiding the loading indicator.
     */
    public void showErrorDialog() {
        view.showDialog(new CancelOption());
    }

    public void hideLoading() {
        view.hideLoadingIndicator();
    }

    public void setView(ActivityView view) {
        this.view = view;
    }

    @Subscribe
    public void onBackPressedEvent(BackPressedEvent event) {
        view.handleBackPressed();
    }

    @Subscribe
    public void onHideNetworkErrorViewEvent(HideNetworkErrorViewEvent event) {
        view.hideNetworkError();
    }

    @Subscribe
    public final void onDefaultErrorEvent(DefaultErrorEvent event) {
        view.hideLoadingIndicator();
        showErrorDialog();
    }

    @Subscribe
    public void onShowLoadingIndicatorEvent(ShowLoadingIndicatorEvent event) {
        view.showLoadingIndicator(event);
    }

    @Subscribe
    public void onHideLoadingIndicatorEvent(HideLoadingIndicatorEvent event) {
        view.hideLoadingIndicator();
    }

    @Subscribe
    public void onStartNewActivityEvent(StartNewActivityEvent event) {
        // Hiding the indicator first keeps it from staying up while the next activity starts; the
        // for-result variant below does the same.
        view.hideLoadingIndicator();
        view.startNewActivity(event);
    }

    @Subscribe
    public void onStartNewActivityForResultEvent(StartNewActivityForResultEvent event) {
        view.hideLoadingIndicator();
        view.startActivityForResult(event);
    }

    @Subscribe
    public void onBiometricDialogEvent(@NonNull BiometricDialogEvent event) {
        view.showBiometricDialog(event.getDialog());
    }

    @Subscribe
    public void onCMATokenAuthorizationResponse(@NonNull CMATokenAuthorizationResponseEvent response)
        throws UnsupportedEncodingException, URISyntaxException {
        // The hide request goes through the bus rather than straight to the view, so every
        // registered subscriber to HideLoadingIndicatorEvent, this presenter included, receives
        // it. Only then are the target URL and the possibly null account passed on. With default
        // EventBus settings, exceptions thrown here are caught and logged by the bus instead of
        // reaching the poster.
        bus.post(new HideLoadingIndicatorEvent());
        view.handleAuthorizationResponse(response.getTargetUrl(), response.getFoundAccount());
    }

    @Subscribe
    public void onNetworkErrorEvent(NetworkErrorEvent networkHint) {
        // Loading is hidden, then the connection type is measured at handling time and passed to
        // the view together with the unchanged event.
        view.hideLoadingIndicator();
        ConnectivityType connectivityType = createConnectivityInfo();
        view.showNetworkError(networkHint, connectivityType);
    }

    @Subscribe
    public void onUnknownHostErrorEvent(UnknownHostErrorEvent unknownHostErrorEvent) {
        view.hideLoadingIndicator();
        // No dialog is shown here: a NotificationEvent carrying a SettingsOption is posted, and
        // onNotificationEvent turns it into view.showDialog while this presenter is registered,
        // hiding the indicator a second time on the way.
        bus.post(new NotificationEvent(new SettingsOption()));
    }

    @Subscribe
    public void onTokenExpiredErrorEvent(TokenExpiredErrorEvent event) {
        view.hideLoadingIndicator();
        // An expired token leads to a logout confirmation dialog rather than an immediate logout.
        view.showDialog(new ConfirmLogoutDialog());
    }

    @Subscribe
    public void onNotificationEvent(@NonNull NotificationEvent event) {
        // The dialog comes from the event itself; this is also where the SettingsOption from
        // onUnknownHostErrorEvent ends up.
        view.hideLoadingIndicator();
        view.showDialog(event.getDialog());
    }

    @Subscribe
    public void onLogoutEvent(@NonNull LogoutEvent event) {
        // Unlike onNavigateToLoginEvent, this path hides the loading indicator before logging out;
        // both pass the event's messaging and navigation choices to view.logout.
        view.hideLoadingIndicator();
        view.logout(event.getMessaging(), event.getNavigation());
    }

    @Subscribe
    public void onNavigateToLoginEvent(@NonNull NavigateToLoginEvent event) {
        view.logout(event.getMessaging(), event.getNavigation());
    }

    @Subscribe
    public void onNetworkResponseEvent(NetworkResponseEvent event) {
        // Any network response clears a visible network error view.
        view.hideNetworkError();
    }

    @Subscribe
    public void onDisplayStaticInfoBottomSheetEvent(
        @NonNull DisplayStaticInfoBottomSheetEvent event) {
        view.showStaticInfoBottomSheet(event.getMessage());
    }

    @Subscribe
    public void onInputDialogEvent(InputDialogEvent event) {
        view.showInputDialog(event);
    }

    @Subscribe
    public void onStartIntentEvent(@NonNull StartIntentEvent event) {
        view.startIntent(event.getIntent());
    }

    @Subscribe
    public void onShowTemporaryToastEvent(@NonNull ShowTemporaryToastEvent event) {
        view.showToast(event.getMessage());
    }

    @Subscribe
    public void onShowDialerEvent(@NonNull ShowDialerEvent event) {
        view.showDialer(event.getPhoneNumber());
    }

    @Subscribe
    public void onLeavingAppUnauthenticatedEvent(@NonNull LeavingAppUnauthenticatedEvent event) {
        // Leaves with the event's URL directly, with no token request and no spinner, unlike
        // onLeavingAppEvent.
        view.leaveApp(event.getUrl());
    }

    @Subscribe
    public void onLeavingAppEvent(@NonNull LeavingAppEvent event) {
        // This starts a round trip. The confirming spinner goes up, and a token authorization
        // request carrying the URL and account is posted for whichever subscriber handles it. When
        // a CMATokenAuthorizationResponseEvent comes back, onCMATokenAuthorizationResponse hides
        // the spinner and hands the result to the view.
        bus.post(new ShowLoadingIndicatorEvent(R.string.confirming));
        bus.post(new CMATokenAuthorizationRequestEvent(event.getUrl(), event.getOpcoAccount()));
    }

    @Subscribe
    public void onFinishActivityEvent(FinishActivityEvent event) {
        view.finishActivity();
    }

    @Subscribe
    public void onFinishActivityForResultEvent(@NonNull FinishActivityForResultEvent event) {
        // The result code and serializable parameter block are passed to the view unchanged.
        view.finishWithResult(event.getResultCode(), event.getParameterBlock());
    }

    @Subscribe
    public void onSetHEMWeatherIntervalEvent(@NonNull SetHEMWeatherIntervalEvent event) {
        view.setHemWeatherInterval(event.getIntervals());
    }

    @Subscribe
    public void onDismissSecurityCodeViewEvent(DismissSecurityCodeViewEvent event) {
        view.dismissSecurityCodeView();
    }

    @Subscribe
    public void onDisplayPaperlessTermsEvent(@NonNull DisplayPaperlessTermsEvent event) {
        // The paperless terms are shown through the view's information dialog, built from the
        // event's billing options specification.
        view.hideLoadingIndicator();
        view.showInformationDialog(event.getConfiguration());
    }

    @Subscribe
    public void onHidePaperlessTermsEvent(HidePaperlessTermsEvent event) {
        view.hideLoadingIndicator();
        view.hidePaperlessTerms();
    }

    @Subscribe
    public void onBrowseToUrlEvent(@NonNull BrowseToUrlEvent event) {
        view.browseToUrl(event.getUrlKey());
    }

    @Subscribe
    public void onSecurityCodeRequiredEvent(SecurityCodeRequiredEvent event) {
        // The whole event, not just one field, goes to the view once the spinner is hidden.
        view.hideLoadingIndicator();
        view.showSecurityCodeRequired(event);
    }

    /**
     * Factory for creating new ActivityPresenters.
     */
    static class ActivityPresenterFactory {
        /**
         * Passes the activity as the ActivityView along with the context, so the presenter has
         * both from the start.
         */
        public ActivityPresenter create(EventBus bus, Context context, BaseActivity2 activity) {
            return new ActivityPresenter(bus, context, activity);
        }
    }
}
