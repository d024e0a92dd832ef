/*
 * Hosts the app's main screen with its left navigation drawer. initView injects dependencies, sets
 * the activity_home layout through qtn, reads DrawerParams from the intent, then builds a
 * DrawerPresenter and a BaseDrawerController before wiring the menu, toggle and header. The
 * presenter drives the screen back through the DrawerView methods: progress, overlays, modals,
 * billing screens and drawer lock. The controller maps menu item ids to DrawerItems and their
 * fragments. selectedItemId and isMenuNavEnabled are shared state, and initView must run before
 * any other method because they all use the fields it sets.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity2;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsFragment;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryFragment;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayView;
import com.cyteria.cma.aepmobileapp.bus.analytics.SCBBillingHistory;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.UpdateNavigationDrawerEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintEnrollmentOverlayShownEvent;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.TabFragment;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.myaccount.AccountHolderPremiseViewModel;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalFragment;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalParams;
import notifications.resources.NotificationResources;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.ServiceListener;
import com.google.android.material.navigation.NavigationView;

import app.drawer.DrawerStateProvider;
import app.drawer.DrawerActivityState;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/** Creates the left navigation drawer and sets the onClickListeners for each navigation item. */
public class DrawerActivity extends BaseActivity2
        implements ServiceListener, DrawerPresenter.DrawerView, DrawerStateProvider {

    /**
     * Sentinel for selectedItemId. It cannot match a menu item, because generated Android resource
     * ids are positive.
     */
    private static final int NOT_MENU_ITEM_ID = -1;

    /**
     * Selecting any item in this group of ids turns the FeedbackManager intercept off. Every other
     * item turns it back on (see onNavigationItemSelected).
     */
    private static final int DRAWER_SETTINGS_ID = R.id.nav_settings;
    private static final int OUTAGES_PROBLEMS_ID = R.id.nav_outages_problems;
    private static final int DRAWER_LOGOUT_ID = R.id.nav_logout;
    private static final int CONTACT_US_ID = R.id.nav_contact_us;

    @Inject
    DrawerPresenter.DrawerPresenterFactory presenterFactory;
    @Inject
    LayoutInflaterFactory layoutInflaterFactory;
    @Inject
    FingerprintOverlayView.FingerprintOverlayViewFactory fingerprintEnrollmentOverlayViewFactory;
    @Inject
    FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory fingerprintEligibilityHelperFactory;
    @Inject
    FragmentFactory fragmentFactory;
    @Inject
    SecurePreferences cmaPreferences;
    @Inject
    DrawerControllerFactory drawerInitializerFactory;
    @Inject
    NotificationsModalImpl.ModalFactory notificationsModalFactory;

    @Inject
    NotificationModalView.NotificationModalViewFactory notificationModalViewFactory;

    @Inject
    FeedbackManager zalbetiaDigitalWrapper;

    /** Set to NOT_MENU_ITEM_ID when a screen outside the drawer menu is shown. */
    @IdRes
    int selectedItemId;

    private DrawerPresenter presenter;
    private BaseDrawerController drawerInitializer;
    private FingerprintOverlayView fingerprintEnrollmentOverlayView;
    private NotificationModalView notificationModalViewImpl;

    boolean showAccounts = true;
    /**
     * True while the drawer is unlocked: lockDrawer clears it and unlockDrawer sets it.
     * openPresenter passes the current value to updateBillingMenu.
     */
    boolean isMenuNavEnabled = true;

    private ActionBarDrawerToggle toggle;
    DrawerLayout drawer;
    NavigationView navigationView;
    Toolbar toolbar;
    DrawerParams transitionArgs;
    /**
     * The last Account delivered to onServiceResult, which also fills the drawer header from it.
     */
    Account latestAccountData;

    /**
     * Routes toolbar navigation clicks to the activity's onBackPressed. The toggle sends these
     * clicks here only while its drawer indicator is disabled, as it is after lockDrawer. Because
     * the class is static, it holds only the activity passed in and no outer instance.
     */
    static class BackButtonListener implements View.OnClickListener {
        AppCompatActivity activity;

        BackButtonListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }

    /**
     * One MenuToggler, built from the current account's full number and the account list, is
     * shared by the drawer listener and the header click listener. Because both act on the same
     * toggler, opening or closing the drawer and tapping the header change the same
     * accounts-section state.
     */
    private void setUpDrawerHeader(
            @NonNull LinearLayout view,
            ImageView accountsToggle,
            List<CMAShortAccount> accounts) {
        MenuToggler accountsSection =
                new MenuToggler(
                        this,
                        accountsToggle,
                        drawer,
                        serviceContext.getAccountSummary().getFullNumber(),
                        accounts);
        drawer.addDrawerListener(new AccountsDrawerListener(this, accountsSection));
        view.setOnClickListener(new AccountsToggleListener(this, accountsSection));
        accountsToggle.setVisibility(View.VISIBLE);
    }

    /**
     * Resolves the title through the controller's item for selectedItemId. It is only called from
     * updateTitle, right after setSelectedItem has stored the id.
     */
    private int getSelectedTitle() {
        TabFragment selectedFragment = getFragmentForItem(selectedItemId);
        return selectedFragment.getTitle();
    }

    /** Get fragment for the menu item. */
    private TabFragment getFragmentForItem(@IdRes int itemId) {
        return drawerInitializer.getNavigationItem(itemId).getTargetFragment();
    }

    private View getHeaderView() {
        return navigationView.getHeaderView(0);
    }

    /**
     * The order matters. createToggle must run before unlockDrawer, which calls
     * toggle.setDrawerIndicatorEnabled; in the other order, toggle would still be null.
     */
    private void setUpDrawer() {
        drawerInitializer.setupMenuItems(navigationView.getMenu());
        presenter.updateToolbarTitle(transitionArgs, drawerInitializer);
        toggle = drawerInitializer.createToggle((DrawerActivityQtn) qtn, this);
        unlockDrawer();
    }

    /**
     * Only items that close the drawer change the toolbar title.
     */
    private boolean shouldShowTitle(@NonNull DrawerItem item) {
        return item.shouldCloseDrawer();
    }

    /**
     * Closes the drawer first, if it is open, so the profile menu is not shown behind it.
     */
    private void onDrawerButtonClick(View view) {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        presenter.showProfileMenu();
    }

    /**
     * Reached from exit() only when the icon item is already selected. With a stored
     * REFRESH_TOKEN, the base class exit runs; without one, the presenter opens its secondary
     * screen instead.
     */
    private void handleBackPress() {
        if (cmaPreferences.contains("REFRESH_TOKEN")) {
            super.exit();
        } else {
            presenter.openSecondaryScreen();
        }
    }

    private void bindDrawerButton() {
        View profileButton = getMenuButton();
        profileButton.setOnClickListener(this::onDrawerButtonClick);
    }

    private void setUpHeader() {
        LinearLayout view = (LinearLayout) getHeaderView();
        ImageView accountsToggle = view.findViewById(R.id.accountSelector);

        List<CMAShortAccount> accountList = serviceContext.getAccounts();
        setUpDrawerHeader(view, accountsToggle, accountList);
        bindDrawerButton();
    }

    /**
     * toolbar, drawer and navigationView are looked up on qtn after setContentView. setUpDrawer,
     * setUpHeader and the lock methods all dereference them.
     */
    private void findViews() {
        toolbar = qtn.findViewById(R.id.toolbar);
        drawer = qtn.findViewById(R.id.activityDrawer);
        navigationView = qtn.findViewById(R.id.navigationView);
    }

    /**
     * The steps run in a fixed order. Injection comes first because every later step uses injected
     * fields. findViews follows setContentView. transitionArgs is read before the presenter and
     * the controller use it. The back listener is set only after setUpDrawer has created the
     * toggle.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.getAppComponent(qtn).inject(this);

        qtn.setContentView(R.layout.activity_home);

        findViews();

        // The extra is cast to DrawerParams, so an extra of another Serializable type throws
        // ClassCastException. A missing extra leaves null, which is passed on to the presenter and
        // the controller.
        transitionArgs = (DrawerParams) qtn.getIntent().getSerializableExtra("ACTIVITY_PARAMETER_KEY");

        presenter =
                presenterFactory.createPresenter(
                        qtn,
                        bus,
                        fingerprintEligibilityHelperFactory.create(qtn, cmaPreferences),
                        this);

        drawerInitializer = drawerInitializerFactory.createController(transitionArgs);
        fingerprintEnrollmentOverlayView = fingerprintEnrollmentOverlayViewFactory.create(qtn);
        presenter.onAccountSelected(transitionArgs);
        setUpDrawer();
        toggle.setToolbarNavigationClickListener(new BackButtonListener(qtn));
        setUpHeader();

        zalbetiaDigitalWrapper.populateParameters(serviceContext, opco);
    }

    /**
     * Mirrors showProgress by hiding the inbox icon and the progress overlay.
     */
    @Override
    public void hideProgress() {
        drawerInitializer.hideInboxIcon();
        qtn.findViewById(R.id.progressOverlay).setVisibility(View.GONE);
    }

    /**
     * Keeps the stored id and the NavigationView's checked item in step.
     */
    void setSelectedItem(@IdRes int itemId) {
        selectedItemId = itemId;
        navigationView.setCheckedItem(itemId);
    }

    void updateTitle(DrawerItem item) {
        if (shouldShowTitle(item)) {
            setTitle(getSelectedTitle());
        }
    }

    @Override
    public void showNotificationsModal(NotificationsModalParams args) {
        // Each call creates a new modal and shows it tagged with the NotificationsModalFragment
        // class name.
        notificationsModalFactory
                .create(bundleFactory, args)
                .show(qtn.getSupportFragmentManager(), NotificationsModalFragment.class.getName());
    }

    DrawerLayout getDrawer() {
        return drawer;
    }

    @Override
    public void unsetBackPressedListener() {
        setOnBackPressedListener(null);
    }

    public View getMenuButton() {
        return qtn.findViewById(R.id.profile_button);
    }

    @Override
    public void showProgress() {
        drawerInitializer.showInboxIcon();
        qtn.findViewById(R.id.progressOverlay).setVisibility(View.VISIBLE);
    }

    public NavigationView getNavigationView() {
        return navigationView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void closePresenter() {
        presenter.close();
    }

    @Override
    public boolean isFingerprintOverlayShown() {
        return fingerprintEnrollmentOverlayView.isShown();
    }

    /**
     * open() runs first, then the account name, fingerprint state and billing menu are refreshed.
     * The billing menu receives the current isMenuNavEnabled value.
     */
    public void openPresenter() {
        presenter.open();
        presenter.updateAccountName(transitionArgs);
        presenter.refreshFingerprintState();
        presenter.updateBillingMenu(isMenuNavEnabled);
    }

    public void refreshPresenter() {
        presenter.showMultipleAccounts();
    }

    /**
     * Only acts while the overlay is shown. The fade-out is started and the view is removed from
     * the modal container in the same call.
     */
    @Override
    public void hideFingerprintOverlay() {
        if (isFingerprintOverlayShown()) {
            final Animation fadeOutAnimation =
                    animationFactory.loadAnimation(qtn, R.anim.fade_out_slow);
            fingerprintEnrollmentOverlayView.startAnimation(fadeOutAnimation);
            getModalContainer().removeView(fingerprintEnrollmentOverlayView);
        }
    }

    /**
     * Posts the SCBBillingHistory analytics event, locks the drawer and fades
     * BillingHistoryFragment into content_frame. Setting selectedItemId to NOT_MENU_ITEM_ID makes
     * exit() return to the icon item rather than calling handleBackPress.
     */
    @Override
    public void showBillingHistory() {
        bus.post(new SCBBillingHistory());
        lockDrawer();
        BillingHistoryFragment fragment =
                fragmentFactory.newFragment(BillingHistoryFragment.class);
        fragmentController.setTransition(FragmentNavigator.FADE);
        fragmentController.replaceFragment(qtn, fragment, R.id.content_frame, false);
        selectedItemId = NOT_MENU_ITEM_ID;
    }

    /**
     * Inflating with a null parent means the header root's layout parameters from XML are not
     * applied.
     */
    LinearLayout inflateDrawerHeader() {
        return (LinearLayout)
                layoutInflaterFactory.getLayoutInflater(qtn).inflate(R.layout.nav_header_home, null);
    }

    /**
     * Passes only the first ten characters of the account number; for example, "1234567890123"
     * becomes "1234567890". A number shorter than ten characters throws
     * StringIndexOutOfBoundsException.
     */
    void onDrawerItemSelected(@NonNull CMAShortAccount account) {
        presenter.switchAccount(account.getAccountNumber().substring(0, 10));
    }

    /**
     * Selection is stored first, so updateTitle later reads the new id.
     */
    @Override
    public void onNavigationItemSelected(@IdRes int itemId) {
        setSelectedItem(itemId);
        // A screen shown over the content (billing details' usage) leaves with it.
        Fragment overContent = qtn.getSupportFragmentManager().findFragmentById(R.id.full_screen_menu_fragment_container);
        if (overContent != null) {
            qtn.getSupportFragmentManager().beginTransaction().remove(overContent).commit();
        }

        // Non-residential accounts switch the controller to its energy item before the item is
        // looked up below.
        if (!serviceContext.getAccount().isResidential()) {
            drawerInitializer.useEnergyItem();
        }

        DrawerItem drawerItem = drawerInitializer.getNavigationItem(itemId);
        drawerItem.selectAndClose(getDrawer());
        updateTitle(drawerItem);

        // The intercept is toggled only once the feedback SDK reports that it has initialized.
        if (FeedbackManager.sdkDidInitialize) {
            switch (itemId) {
                case CONTACT_US_ID:
                case OUTAGES_PROBLEMS_ID:
                case DRAWER_LOGOUT_ID:
                case DRAWER_SETTINGS_ID:
                    zalbetiaDigitalWrapper.disableIntercept();
                    break;
                default:
                    zalbetiaDigitalWrapper.enableIntercept();
                    break;
            }
        }
    }

    @Override
    public DrawerActivityState getState() {
        return presenter.getState();
    }

    @Override
    public void showNotificationModal() {
        // A new view is created on every call, replacing the previous reference held in
        // notificationModalViewImpl.
        notificationModalViewImpl = notificationModalViewFactory.create(
                qtn, new NotificationResources());
        notificationModalViewImpl.show();
    }

    /**
     * Follows the same steps as showBillingHistory, except that no analytics event is posted.
     */
    @Override
    public void showBillingDetails() {

        lockDrawer();

        BillingDetailsFragment fragment =
                fragmentFactory.newFragment(BillingDetailsFragment.class);
        fragmentController.setTransition(FragmentNavigator.FADE);
        fragmentController.replaceFragment(qtn, fragment, R.id.content_frame, false);
        selectedItemId = NOT_MENU_ITEM_ID;
    }

    /**
     * FingerprintEnrollmentOverlayShownEvent is posted only when the fade-in ends, not when the
     * view is added.
     */
    @Override
    public void showFingerprintOverlay() {
        final Animation fadeAnimation =
                animationFactory.loadAnimation(qtn, R.anim.fade_in_slow);
        fadeAnimation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        bus.post(new FingerprintEnrollmentOverlayShownEvent());
                    }
                });
        fingerprintEnrollmentOverlayView.startAnimation(fadeAnimation);
        getModalContainer().addView(fingerprintEnrollmentOverlayView);
    }

    /**
     * Disabling the indicator and enabling home-as-up turn the toolbar icon into an up arrow whose
     * clicks reach BackButtonListener. Locking closed also stops swipes from opening the drawer.
     */
    @Override
    public void lockDrawer() {
        isMenuNavEnabled = false;
        ActionBar actionBar = qtn.getSupportActionBar();
        toggle.setDrawerIndicatorEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Class code "R" selects the usage item; any other code selects the energy item.
     */
    @Subscribe
    public void onUpdateNavigationDrawerEvent(UpdateNavigationDrawerEvent event) {
        if (!serviceContext.getAccountClassCode().equals("R")) {
            drawerInitializer.useEnergyItem();
        } else {
            drawerInitializer.useUsageItem();
        }
    }

    /**
     * A new ServiceSecurityContext wrapping serviceContext is returned on each call.
     */
    @Override
    public SecurityContext getSecurityContext() {
        return new ServiceSecurityContext(serviceContext);
    }

    /**
     * Reverses lockDrawer: the up arrow is replaced by the drawer indicator, and the drawer can be
     * swiped open again.
     */
    @Override
    public void unlockDrawer() {
        isMenuNavEnabled = true;
        ActionBar actionBar = qtn.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        toggle.setDrawerIndicatorEnabled(true);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void setTitle(@StringRes int id) {
        toolbar.setTitle(id);
    }

    /**
     * Back presses are ignored while the fingerprint overlay is shown. Otherwise, an open drawer
     * is closed first. On the icon item, handleBackPress decides how to leave. On any other
     * screen, including billing screens at NOT_MENU_ITEM_ID, the drawer is unlocked and the icon
     * item is selected.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void exit() {
        if (isFingerprintOverlayShown()) {
            return;
        }

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (selectedItemId == drawerInitializer.getIconId()) {
            handleBackPress();
        } else {
            unlockDrawer();
            onNavigationItemSelected(drawerInitializer.getIconId());
        }
    }

    /**
     * Builds one AccountHolderPremiseViewModel from the result and fills the four header text
     * views from it.
     */
    @Override
    public void onServiceResult(Account result) {
        latestAccountData = result;
        AccountHolderPremiseViewModel accountHolderPremiseView =
                new AccountHolderPremiseViewModel(latestAccountData);

        TextView customerName = CommonUtils.findTextView(getHeaderView(), R.id.customer_name);
        customerName.setText(accountHolderPremiseView.getCustomerDisplayName());

        TextView streetAddress = CommonUtils.findTextView(getHeaderView(), R.id.street_address);
        streetAddress.setText(accountHolderPremiseView.getStreetAddress());

        TextView cityStateZip = CommonUtils.findTextView(getHeaderView(), R.id.city_state_zip);
        cityStateZip.setText(accountHolderPremiseView.getCityStateZip());

        TextView primaryCustomerName =
                CommonUtils.findTextView(getHeaderView(), R.id.primary_customer_name);
        primaryCustomerName.setText(accountHolderPremiseView.getPrimaryCustomerName());
    }
}
