/*
 * Presenter for the drawer screen: it turns event bus messages and account callbacks into calls on
 * a DrawerView, and keeps a DrawerActivityState that other code reaches through
 * ExecutionRequestEvent. Switching accounts runs through the inner AccountPresenter: switchAccount
 * opens it, onAccountLoaded stores the new account and deeplink, and onOutageStatusResponse packs
 * those into DrawerParams and starts a new drawer activity. Notification checks wait until the
 * fingerprint enrollment overlay is neither shown nor due, and run again when that overlay is
 * dismissed, cancelled or completed. Fields marked @Inject are filled in the constructor before
 * anything uses them.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.AccountCallbacks;
import com.cyteria.cma.aepmobileapp.AccountPresenter;
import com.cyteria.cma.aepmobileapp.PresenterFactory;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.SecurityCodeModalView;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.bus.account.SelectedAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.SwitchAccount;
import com.cyteria.cma.aepmobileapp.bus.analytics.SwitchAccountComplete;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingDetailsNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.DismissFingerprintEnrollmentOverlayEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintAuthenticationSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.PreviouslyEnrolledInFingerprintEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RegisterFingerprintCanceledEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.SaveRefreshTokenForFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.DisableAccountSummaryAccountSubscriberEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.menunavigation.MenuItemNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.UnsetBackPressedListenerEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.DisableMenuNavEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.EnableMenuNavEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkEventPublisher;
import com.cyteria.cma.aepmobileapp.deeplinking.NoDeeplinkParameters;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryRefreshEvent;
import com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker;
import com.cyteria.cma.aepmobileapp.myaccount.SCBBillingHistoryNavigationEvent;
import com.cyteria.cma.aepmobileapp.notifications.DismissNotificationModalEvent;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalParams;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.ServiceListener;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

import biometric.analytics.BiometricCompleteAction;
import app.dialogs.RetryOption;
import app.drawer.DrawerActivityState;
import app.logout.GoBackLogoutDialog;
import app.maintenance.FiservMaintenanceHelper;
import app.providers.RemoteConfigManager;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DrawerPresenter extends ActivityPresenter implements AccountCallbacks {

    @Inject
    Opco opco;

    @Inject
    PresenterFactory accountEventSubscriberFactory;

    @Inject
    DeeplinkEventPublisher deeplinkAnalytics;

    @Inject
    SecurePreferences preferences;

    /**
     * Passed in by the caller rather than injected.
     */
    private final FingerprintEligibilityHelper fingerprintEligibilityHelper;

    @Inject
    DisconnectionChecker accountDetailsExtractor;

    @Inject
    FiservMaintenanceHelper fiservMaintenanceHelper;

    @Inject
    ServiceContext serviceContext;

    @Inject
    RemoteConfigManager remoteConfigManager;

    /**
     * Set by onAccountLoaded and read by onOutageStatusResponse, so that callback relies on an
     * account having been loaded first.
     */
    private Account account;

    /**
     * Shared by reference with every ExecutionRequestEvent handled, so changes those events make
     * stay here.
     */
    DrawerActivityState state = new DrawerActivityState();
    private final DrawerView view;
    @SuppressWarnings("FieldCanBeLocal")
    private final NotificationsPresenter notificationsHelper;
    /**
     * Created in the constructor with this presenter as its AccountCallbacks; switchAccount opens
     * it and close closes it.
     */
    SecurityCodeModalView accountEventSubscriber;
    /**
     * Kept from onAccountLoaded and forwarded into the next DrawerParams.
     */
    private DeeplinkRoute deeplink;
    /**
     * Latest message from NavigationUpdateEvent, reported by showMultipleAccounts; null until one
     * arrives.
     */
    private ViewMultipleAccounts.NavigationMessage navigationMessage;

    public DrawerPresenter(Context context, EventBus bus, DrawerView view,
        FingerprintEligibilityHelper fingerprintHelper, NotificationsPresenter notificationHelper) {
        super(bus, context, view);

        // Injection must run before the AccountPresenter below is built, since that call passes
        // the injected opco, serviceContext and remoteConfigManager.
        CommonUtils.getAppComponent(context).inject(this);

        this.view = view;
        fingerprintEligibilityHelper = fingerprintHelper;

        accountEventSubscriber =
            new AccountPresenter(opco, bus, this, serviceContext, remoteConfigManager, context);
        notificationsHelper = notificationHelper;
    }

    private boolean shouldShowFingerprintEnrollment() {
        // True only when all four hold: no saved refresh token, overlay not yet shown, hardware
        // detected and fingerprints enrolled. For example, a device that already has a stored
        // refresh token never gets the overlay.
        return (!fingerprintEligibilityHelper.hasRefreshToken() &&
            !fingerprintEligibilityHelper.isEnrollmentOverlayShown() &&
            fingerprintEligibilityHelper.isHardwareDetected() &&
            fingerprintEligibilityHelper.hasEnrolledFingerprints());
    }

    private void showFingerprintEnrollmentIfEligible() {
        if (shouldShowFingerprintEnrollment()) {
            view.showFingerprintOverlay();
        }
    }

    private boolean isFiservMaintenanceActive() {
        return fiservMaintenanceHelper.isMaintenanceApproaching();
    }

    private void dismissFingerprintOverlay() {
        view.hideFingerprintOverlay();
    }

    private boolean hasDeeplink(@NonNull DrawerParams drawerParams) {
        // A route whose destination is NO_OP counts as no deeplink; the route itself must be
        // non-null.
        return drawerParams.getDeeplinkRoute().getDestination() != DeeplinkDestination.NO_OP;
    }

    private boolean isFingerprintPromptNeeded() {
        // The overlay counts as pending whether it is already on screen or about to be shown.
        return view.isFingerprintOverlayShown() || shouldShowFingerprintEnrollment();
    }

    private boolean isFingerprintPreviouslyEnrolled() {
        return fingerprintEligibilityHelper.hasRefreshToken();
    }

    private void postPreviouslyEnrolledEvent() {
        if (isFingerprintPreviouslyEnrolled()) {
            bus.post(new PreviouslyEnrolledInFingerprintEvent());
        }
    }

    public void openSecondaryScreen() {
        view.showDialog(new GoBackLogoutDialog());
    }

    public void onAccountSelected(DrawerParams drawerParams) {
        // Null params are ignored; otherwise the account is broadcast and the outage result and
        // its timestamp are copied into state.
        if (drawerParams != null) {
            bus.post(new SelectedAccountEvent(drawerParams.getAccount()));
            state.setOutageState(drawerParams.getOutageStateResponse());
            state.setLastOutageResponseTimestamp(drawerParams.getLastOutageResponseTimestamp());
        }
    }

    /**
     * update the drawer view with the currently selected account
     *
     * @param drawerParams drawer params, including the currently selected account information
     */
    public void updateAccountName(DrawerParams drawerParams) {
        // Skips the update when either the params or their account is null.
        if (drawerParams != null && drawerParams.getAccount() != null) {
            view.onServiceResult(drawerParams.getAccount());
        }
    }

    @Override
    public void close() {
        super.close();
        accountEventSubscriber.close();
    }

    @Override
    public void onAccountError() {
        // Hides any loading indicator before posting a notification that carries a retry option.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new RetryOption()));
    }

    @Override
    public void onAccountLoaded(Account account, DeeplinkRoute deeplinkRoute) {
        this.account = account;
        deeplink = deeplinkRoute;
    }

    public void refreshFingerprintState() {
        // These two never both act: the event needs a refresh token and the overlay needs its
        // absence.
        postPreviouslyEnrolledEvent();
        showFingerprintEnrollmentIfEligible();
    }

    public void updateToolbarTitle(DrawerParams drawerParams, DrawerMenuIds initialMenu) {
        // With a deeplink, its destination decides both the title and the first screen, and the
        // route is published for analytics. Otherwise the given menu supplies them, and its
        // getIconId serves as the item id to open.
        if (hasDeeplink(drawerParams)) {
            deeplinkAnalytics.publishRoute(drawerParams.getDeeplinkRoute());
            view.setTitle(drawerParams.getDeeplinkRoute().getDestination().getInitialMenuTitleId());
            view.onNavigationItemSelected(drawerParams.getDeeplinkRoute().getDestination().getInitialMenuItemId());
        } else {
            view.setTitle(initialMenu.getTitleId());
            view.onNavigationItemSelected(initialMenu.getIconId());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onBillingDetailsNavigationEvent(BillingDetailsNavigationEvent event) {
        view.showBillingDetails();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onDisableMenuNavEvent(DisableMenuNavEvent event) {
        view.lockDrawer();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onDismissFingerprintEnrollmentOverlayEvent(
        DismissFingerprintEnrollmentOverlayEvent event) {
        dismissFingerprintOverlay();
        notificationsHelper.checkNotifications();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onDismissNotificationModalEvent(@NonNull DismissNotificationModalEvent event) {
        // Texas customers never get this modal.
        if (!opco.isTexasCustomer()) {
            notificationsHelper.showModal();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEnableMenuNavEvent(EnableMenuNavEvent event) {
        view.unlockDrawer();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onExecutionRequestEvent(@NonNull ExecutionRequestEvent<DrawerActivityState> event) {
        // The event runs against the live state object rather than a copy, so its changes persist
        // in this presenter.
        event.execute(state);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onFingerprintAuthenticationSuccessEvent(FingerprintAuthenticationSuccessEvent event) {
        // Posts the session's refresh token for saving and records the completion. It then closes
        // the overlay and checks notifications, the same finish as a dismissed or cancelled
        // enrollment.
        String sessionToken = serviceContext.getSessionToken().getRefreshToken();
        bus.post(new SaveRefreshTokenForFingerprintAuthenticationEvent(sessionToken));
        trackEvent(new BiometricCompleteAction());
        dismissFingerprintOverlay();
        notificationsHelper.checkNotifications();
    }

    @SuppressWarnings({"unused"})
    @Subscribe
    public void onInitialAccountDataLoadedEvent(AccountSummaryRefreshEvent event) {
        // While the fingerprint overlay is shown or due, notifications wait; the dismiss, cancel
        // and success handlers check them instead.
        if (!isFingerprintPromptNeeded()) {
            notificationsHelper.checkNotifications();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onMenuItemNavigationEvent(@NonNull MenuItemNavigationEvent event) {
        view.onNavigationItemSelected(event.getMenuItemId());
    }

    @SuppressWarnings({"unused"})
    @Subscribe
    public void onNavigationUpdateEvent(@NonNull NavigationUpdateEvent event) {
        // Kept only for the analytics event sent by showMultipleAccounts.
        navigationMessage = event.getNavigationMessage();
    }

    @Subscribe
    @Override
    public void onOutageStatusResponse(OutageStateResponse response, Date responseTimestamp) {
        // Reads the account stored by onAccountLoaded, which must have run first for this switch.
        bus.post(new SwitchAccountComplete(account.getAccountNumber()));

        // Rebuilds the drawer parameters from the fresh outage response plus the account and
        // deeplink kept from onAccountLoaded, then asks for a new DrawerActivityQtn with them.
        DrawerParams drawerParams = DrawerParams.builder()
            .outageStateResponse(response)
            .lastOutageResponseTimestamp(responseTimestamp)
            .account(account)
            .deeplinkRoute(deeplink)
            .build();

        bus.post(new StartNewActivityEvent(DrawerActivityQtn.class, null, drawerParams, true, true));
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onRegisterFingerprintCanceledEvent(RegisterFingerprintCanceledEvent event) {
        dismissFingerprintOverlay();
        notificationsHelper.checkNotifications();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSCBBillingHistoryNavigationEvent(SCBBillingHistoryNavigationEvent event) {
        view.showBillingHistory();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSetToolbarTitleEvent(@NonNull SetToolbarTitleEvent event) {
        view.setTitle(event.getTitleId());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onUnsetBackPressedListenerEvent(UnsetBackPressedListenerEvent event) {
        view.unsetBackPressedListener();
    }

    public void updateBillingMenu(boolean isBillingEnabled) {
        if (!opco.isTexasCustomer()) {
            // Texas customers are skipped entirely. Progress shows when billing is enabled and the
            // account is at disconnection risk, or when maintenance is approaching whatever the
            // billing flag. For example, billing disabled with maintenance approaching shows it,
            // while billing enabled with no risk and no maintenance hides it.
            if ((isBillingEnabled && accountDetailsExtractor.isDisconnectionRisk())
                || isFiservMaintenanceActive()) {
                view.showProgress();
            } else {
                view.hideProgress();
            }
        }
    }

    public DrawerActivityState getState() {
        return state;
    }

    public void showProfileMenu() {
        // Reuses the normal drawer navigation path with the profile item id.
        view.onNavigationItemSelected(R.id.nav_profile);
    }

    public void showMultipleAccounts() {
        trackEvent(new ViewMultipleAccounts(navigationMessage));
    }

    public void switchAccount(String accountNumber) {
        trackEvent(new SwitchAccount(accountNumber));

        // The account summary subscriber is disabled and HEM data cleared before the inner
        // presenter is opened. That presenter was given this one as its AccountCallbacks, whose
        // onAccountLoaded, onAccountError and onOutageStatusResponse are implemented here.
        bus.post(new DisableAccountSummaryAccountSubscriberEvent());
        serviceContext.clearHemData();

        accountEventSubscriber.open();
        accountEventSubscriber.showOptions(accountNumber, SecurityCodeAction.DISMISS,
            NoDeeplinkParameters.NO_DEEPLINK, true);
    }

    /**
     * Operations the presenter drives on the screen. DrawerActivity implements it, since it is
     * handed to DrawerNavigationListener as a DrawerView.
     */
    public interface DrawerView extends ActivityPresenter.ActivityView, ServiceListener {

        void hideFingerprintOverlay();

        void hideProgress();

        boolean isFingerprintOverlayShown();

        void lockDrawer();

        /**
         * Takes a menu item id; deeplink destinations, the profile item and
         * MenuItemNavigationEvent ids all arrive here.
         */
        void onNavigationItemSelected(@IdRes int itemId);

        void setTitle(@StringRes int titleId);

        @SuppressWarnings("unused")
        void showBillingDetails();

        @SuppressWarnings("unused")
        void showBillingHistory();

        void showFingerprintOverlay();

        @SuppressWarnings("unused")
        void showNotificationModal();

        void showNotificationsModal(NotificationsModalParams notificationsModalParams);

        void showProgress();

        void unlockDrawer();

        void unsetBackPressedListener();
    }

    public static class DrawerPresenterFactory {

        DrawerPresenter createPresenter(BaseActivity activity, EventBus bus,
            FingerprintEligibilityHelper fingerprintHelper, DrawerView view) {

            // Each presenter gets its own NotificationsPresenter, built for the same activity and
            // view.
            return new DrawerPresenter(activity, bus, view, fingerprintHelper,
                new NotificationsPresenter(activity, view));
        }
    }
}
