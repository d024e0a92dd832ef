/*
 * Acts as the shared view layer that a BaseActivity hands itself to through setUp. It implements
 * ActivityPresenter.ActivityView so an ActivityPresenter can drive navigation, dialogs and
 * full-window overlays without touching the activity directly. setUp must run first: it injects
 * the @Inject fields and stores the activity in qtn. Only when the security context is available
 * does it call the subclass's initView and create the presenter; otherwise it restarts at
 * SplashActivityQtn. Overlays (loading indicator, network error, paperless terms) are tracked by
 * nullable fields that double as "is shown" flags, and handleBackPressed reads those flags to
 * decide whether a back press is swallowed, closes an overlay, pops a back stack or exits. Website
 * launches go through websiteUrl, which each entry point sets just before launchWebsite reads it.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import account.CmaFoundAccount;
import actions.LoadingIndicatorAnimationEndEvent;
import actions.LogoutItem;
import app.logout.ConfirmLogoutDialog;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.modal.InputDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoBottomSheet;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.network.hem.HEMDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityQtn;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.ConnectivityType;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.BaseLoadingIndicator;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import paybill.options.BillingOptionsSpec;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses supply initView and may override createPresenter. The UI methods dereference qtn,
 * which stays null until setUp, so calling them earlier throws NullPointerException.
 */
public abstract class BaseActivity2 implements ActivityPresenter.ActivityView {
    /**
     * Extra key under which startActivityForResult stores the event's parameter block and
     * getActivityParameter reads it back in the started activity.
     */
    public static final String ACTIVITY_PARAMETER_KEY = "ACTIVITY_PARAMETER_KEY";
    /**
     * Extra key for the Serializable payload that finishWithResult returns to the calling
     * activity.
     */
    public static final String ACTIVITY_RESULT_KEY = "ACTIVITY_RESULT_KEY";
    /**
     * Extras written by logout so the login screen receives the messaging and navigation values of
     * the logout.
     */
    public static final String LOGOUT_MESSAGING_KEY = "LOGOUT_MESSAGING_KEY";
    public static final String LOGOUT_NAVIGATION_KEY = "LOGOUT_NAVIGATION_KEY";
    /**
     * Sentinel message id: a ShowLoadingIndicatorEvent carrying -1 gets the default indicator,
     * with no text and no accessibility announcement.
     */
    static final int NO_MESSAGE_ID = -1;
    /**
     * The hosting activity, assigned in setUp; every start, finish, resource and fragment-manager
     * call goes through it.
     */
    protected BaseActivity qtn;

    @Inject
    ActivityNavigator activityLauncher;

    @Inject
    public AnimationLoader animationFactory;

    @Inject
    protected ServiceSecurityContext.SecurityContextFactory authenticatedContextFactory;
    /**
     * A single bottom sheet instance is reused for every showStaticInfoBottomSheet call, and its
     * isAdded check keeps it from being shown twice at once.
     */
    StaticInfoBottomSheet staticInfoFragment = new StaticInfoBottomSheet();

    @Inject
    BiometricDialogShower biometricModalDisplayer;

    @Inject
    public BuildConfigWrapper buildConfigWrapper;

    @Inject
    public BundleProvider bundleFactory;

    @Inject
    protected EventBus bus;

    @Inject
    protected AccessibilityHelper cmaAccessibilityManager;

    @Inject
    PhoneDialer dialer;

    DialogParameters dialogParameters;

    private String destination;

    private CmaFoundAccount foundAccount;

    @Inject
    public FragmentNavigator fragmentController;
    @Inject
    protected FragmentFactory fragmentFactory;
    @Inject
    InputDialogShower inputModalDisplayer;

    @Inject
    public IntentFactory intentFactory;

    /**
     * Non-null exactly while an indicator is attached to the modal container; handleBackPressed
     * ignores back presses during that time.
     */
    BaseLoadingIndicator loadingIndicator;

    @Inject
    public LoadingIndicatorFactory loadingIndicatorViewFactory;

    @Inject
    protected Opco opco;

    @Inject
    public Logger logWrapper;

    @Inject
    public InformationalModalShower modalDisplayer;
    Bundle params = new Bundle();

    @Inject
    public NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory;
    /**
     * Non-null while the network error overlay is attached; showNetworkError and hideNetworkError
     * use it to avoid adding or removing twice, and back presses are ignored while it is set.
     */
    NetworkErrorView networkErrorView;

    /**
     * One-shot: dispatchActivityResult calls it for the next result and then clears it.
     */
    private ActivityResultHandler onActivityResultListener;
    /**
     * When set, back presses go through the fragment back stacks instead of exiting straight away,
     * unless the listener reports itself dismissed.
     */
    protected Dismissable onBackPressedListener;

    /**
     * Non-null while the paperless terms panel is attached; the first back press closes it.
     */
    PaperlessTermsLayout paperlessTermsAndConditionsWithHeaderView;
    @Inject
    public PaperlessTermsLayout.PaperlessTermsLayoutFactory paperlessTermsViewWithHeaderQtnFactory;

    protected ActivityPresenter presenter;
    private ActivityPresenter.ActivityPresenterFactory presenterFactory =
            new ActivityPresenter.ActivityPresenterFactory();

    @Inject
    protected SecurePreferences preferences;

    /**
     * Holds the view most recently added by showSecurityCodeRequired, which
     * dismissSecurityCodeView removes.
     */
    SecurityCodeView securityCodeErrorView;
    @Inject
    public SecurityCodeView.Factory securityCodeErrorViewQtnFactory;

    @Inject
    protected ServiceContext serviceContext;

    @Inject
    protected UrlFactory ssoUrlBuilder;

    @Inject
    public ToastHelper toaster;

    @Inject
    UriFactory uriWrapper;


    /**
     * Hand-off between the entry points that set it (buildWebsiteUrl, browseToUrl, leaveApp) and
     * launchWebsite, which reads it, so it must be assigned immediately before each launch.
     */
    private String websiteUrl;

    /**
     * Dialog that showDialog substitutes for a ConfirmLogoutDialog when fingerprint login is
     * enrolled.
     */
    LogoutItem usernamePasswordLoginDialog = new LogoutItem();

    private boolean hasPaperlessTerms() {
        return paperlessTermsAndConditionsWithHeaderView != null;
    }

    /**
     * Builds an SSO link from the account's SSO base URL, the path, the service context, its
     * account summary and the token from getAuthenticationContext. If UrlFactory throws an
     * encoding or URI syntax error, it falls back to the regional website for the account followed
     * by the raw path, with no token. For example, a failed build for path "/bill" yields the
     * regional site plus "/bill".
     */
    private void buildWebsiteUrl(String websitePath, CmaFoundAccount foundAccount) {
        try {
            String ssoUrl = getSsoUrl(foundAccount);
            OAuthToken authToken = getAuthenticationContext(foundAccount);

            this.websiteUrl = this.ssoUrlBuilder.buildUrl(
                    ssoUrl,
                    websitePath,
                    serviceContext,
                    serviceContext.getAccountSummary(),
                    authToken);
        } catch (UnsupportedEncodingException | URISyntaxException e) {
            String accountNumber = foundAccount != null
                    ? foundAccount.getAccountNumber()
                    : "0000000000";
            this.websiteUrl = this.opco.getRegionalWebsiteFromAccountNumber(accountNumber) + websitePath;
        }
    }

    /**
     * Opens websiteUrl with an ACTION_VIEW intent, so the system hands it to whichever app handles
     * that URI; it uses whatever value the field was last given.
     */
    private void launchWebsite() {
        Uri webpage = this.uriWrapper.parseUri(websiteUrl);
        Intent intent = this.intentFactory.createIntentForActionAndUri(Intent.ACTION_VIEW, webpage);
        this.qtn.startActivity(intent);
    }

    private void openWebsite(String websitePath, CmaFoundAccount foundAccount) {
        buildWebsiteUrl(websitePath, foundAccount);
        launchWebsite();
    }

    private boolean isSecurityCheckPassed() {
        return getSecurityContext().isAvailable();
    }

    private ViewGroup getPaperlessContainerView() {
        return qtn.findViewById(R.id.paperless_modal_container);
    }

    /**
     * Returns null when a security code is stored for the given account, so the SSO link is built
     * without the session token. With no account, or no stored code, it returns the session token.
     */
    @Nullable
    private OAuthToken getAuthenticationContext(CmaFoundAccount foundAccount) {
        if (foundAccount != null) {
            String accountNumber = foundAccount.getAccountNumber();
            if (serviceContext.getSecurityCode(accountNumber) != null) {
                return null;
            }
        }

        return serviceContext.getSessionToken();
    }

    /**
     * Uses the account-specific SSO base when an account is given, otherwise opco's default.
     */
    private String getSsoUrl(CmaFoundAccount foundAccount) {
        if (foundAccount != null) {
            return this.opco.getSsoUrl(foundAccount.getAccountNumber());
        }

        return this.opco.getSsoUrl();
    }

    /**
     * Pops the innermost stack first: one entry from the active fragment's child manager if it has
     * any, else one from the activity's manager, and only when both are empty does exit run. For
     * example, a child stack of 2 and an activity stack of 1 take three presses to empty, and the
     * fourth press calls exit.
     */
    private void handleBackStack(@NonNull FragmentManager supportFragmentManager, @NonNull Fragment
            activeFragment) {
        FragmentManager mainFragmentChildFragmentManager = activeFragment.getChildFragmentManager();
        if (mainFragmentChildFragmentManager.getBackStackEntryCount() > 0) {
            mainFragmentChildFragmentManager.popBackStack();
        } else if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack();
        } else {
            this.exit();
        }
    }

    /**
     * Starts SplashActivityQtn with the restart animations and finishes the current activity;
     * setUp uses it when the security context is unavailable.
     */
    private void restartToSplash(BaseActivity activity) {
        Intent intent = this.intentFactory.createIntentForClass(activity, SplashActivityQtn.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.restart_enter, R.anim.restart_exit);
        activity.finish();
    }

    private boolean isLoadingIndicatorShown() {
        return this.loadingIndicator != null;
    }

    private boolean isNetworkErrorShown() {
        return this.networkErrorView != null;
    }

    private boolean hasBackPressedListener() {
        return this.onBackPressedListener != null;
    }

    /**
     * The parameter block travels under ACTIVITY_PARAMETER_KEY. When the event starts a task,
     * NEW_TASK plus CLEAR_TASK drops the existing task so the started activity becomes its root.
     */
    @Override
    public void startActivityForResult(@NonNull StartNewActivityForResultEvent startNewActivityEvent) {
        Intent intent = this.intentFactory.createIntentForClass(qtn,
                startNewActivityEvent.getActivityClassToStart());
        intent.putExtra(ACTIVITY_PARAMETER_KEY, startNewActivityEvent.getParameterBlock());

        if (startNewActivityEvent.isStartsTask()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        qtn.startActivityForResult(intent, startNewActivityEvent.getRequestCode());

        // overridePendingTransition applies to the transition just requested, so it has to follow
        // the startActivityForResult call.
        ActivityAnimation activityAnimation = startNewActivityEvent.getActivityAnimation();
        if (activityAnimation != null) {
            qtn.overridePendingTransition(
                    activityAnimation.getEnterAnimation(),
                    activityAnimation.getExitAnimation());
        }
    }

    /**
     * Allow the presenter to dispatch an activity result if so desired
     *
     * @param requestCode the request code of the activity result
     * @param resultCode  the result code of the activity result
     * @param data        the data intent of the activity result
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Each registration handles exactly one result, because the listener is cleared after it
        // runs; results arriving with no listener are dropped.
        if (this.onActivityResultListener != null) {
            this.onActivityResultListener.handleActivityResult(requestCode, resultCode, data);
            this.onActivityResultListener = null;
        }
    }

    @Override
    public void logout(LogoutMessaging messaging, LogoutNavigation navigation) {
        Intent intent;

        // OKTA_LOGIN routes to OktaActivity, and any other navigation value routes to
        // LoginActivityQtn.
        if (navigation == LogoutNavigation.OKTA_LOGIN) {
            intent = this.intentFactory.createIntentForClass(qtn, OktaActivity.class);
        } else {
            intent = this.intentFactory.createIntentForClass(qtn, LoginActivityQtn.class);
        }
        intent.putExtra(LOGOUT_MESSAGING_KEY, messaging);
        intent.putExtra(LOGOUT_NAVIGATION_KEY, navigation);
        //Clear activity task and stack, then make the login screen the new task root
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        qtn.startActivity(intent);
        qtn.overridePendingTransition(R.anim.restart_enter, R.anim.restart_exit);
        qtn.finish();
    }

    /**
     * Injection must precede the security check because getSecurityContext uses the injected
     * factory and serviceContext, and qtn is set before initView so subclasses can use it there.
     * If the check fails, presenter stays null, so getPresenter returns null and trackEvent would
     * throw.
     */
    @CallSuper
    public void setUp(Bundle savedInstanceState, BaseActivity activity) {
        CommonUtils.getAppComponent(activity).inject(this);
        this.qtn = activity;

        if (isSecurityCheckPassed()) {
            initView(savedInstanceState);
            presenter = createPresenter();
            // The presenter comes from createPresenter rather than from the component, so its own
            // fields are injected separately here.
            CommonUtils.getAppComponent(activity).inject(this.presenter);
        } else {
            this.logWrapper.debug(this.getClass().getName(), "Security check failed. " +
                    "Check the security context.");
            restartToSplash(activity);
        }
    }

    @Override
    public void replaceFragment(Class<? extends Fragment> fragmentClass) {
        this.fragmentController.popFragment(qtn, fragmentClass);
    }

    @Override
    public void showBiometricDialog(@NonNull BaseActionDialog modal) {
        DialogParameters modalParameters = modal
                .buildModal(this.qtn.getResources(), this.bus, this.opco);
        this.biometricModalDisplayer.showBiometricDialog(modalParameters,
                this.qtn.getSupportFragmentManager(), this.bus);
    }

    /**
     * A logout confirmation is swapped for usernamePasswordLoginDialog only once, because the flag
     * is set before the swap. Example: enrolled user with the flag false → the flag becomes true
     * and the LogoutItem is shown; on the next call the ConfirmLogoutDialog itself is shown.
     */
    @Override
    public void showDialog(BaseActionDialog modal) {
        if (modal instanceof ConfirmLogoutDialog
                && serviceContext.isFingerprintAuthenticationEnrolled()
                && !serviceContext.isRequiresUsernamePasswordAuthentication()) {
            serviceContext.setRequiresUsernamePasswordAuthentication(true);
            modal = usernamePasswordLoginDialog;
        }

        DialogParameters modalParameters = modal
                .buildModal(this.qtn.getResources(), this.bus, this.opco);
        this.modalDisplayer.showInformationalModal(modalParameters,
                this.qtn.getSupportFragmentManager());
    }

    /**
     * Throws NullPointerException if setUp failed the security check, because presenter is then
     * null.
     */
    protected void trackEvent(AnalyticsEvent event) {
        getPresenter().trackEvent(event);
    }

    /**
     * Adds the panel only when none is showing, so a second call while it is open is ignored and
     * the first informationBlock stays on screen.
     */
    @Override
    public void showInformationDialog(BillingOptionsSpec informationBlock) {
        if (!hasPaperlessTerms()) {
            Animation terms = this.animationFactory
                    .loadAnimation(qtn, R.anim.paperless_terms_slide_in);
            paperlessTermsAndConditionsWithHeaderView = paperlessTermsViewWithHeaderQtnFactory
                    .create(qtn, informationBlock);
            paperlessTermsAndConditionsWithHeaderView.startAnimation(terms);
            getPaperlessContainerView().addView(paperlessTermsAndConditionsWithHeaderView);
        }
    }

    @Override
    public void handleAuthorizationResponse(String websitePath, @Nullable CmaFoundAccount foundAccount) {
        openWebsite(websitePath, foundAccount);
    }

    public void setOnActivityResultListener(ActivityResultHandler onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    /**
     * Back is swallowed entirely while a loading indicator or network error is shown. Otherwise an
     * open paperless panel is closed first. With a back-press listener that is not dismissed, the
     * fragment back stacks are popped, or exit runs when no fragment sits in fragment_container. A
     * dismissed listener means the press does nothing more, and with no listener exit runs.
     */
    @Override
    public final void handleBackPressed() {
        if (!isLoadingIndicatorShown() && !isNetworkErrorShown()) {
            if (hasPaperlessTerms()) {
                hidePaperlessTerms();
            } else if (hasBackPressedListener()) {
                if (!this.onBackPressedListener.isDismissed()) {
                    FragmentManager supportFragmentManager = this.qtn.getSupportFragmentManager();
                    Fragment activeFragment = supportFragmentManager.findFragmentById(R.id.fragment_container);
                    if (activeFragment != null) {
                        handleBackStack(supportFragmentManager, activeFragment);
                    } else {
                        this.exit();
                    }
                }
            } else {
                this.exit();
            }
        }
    }

    public void setOnBackPressedListener(Dismissable onDismissable) {
        this.onBackPressedListener = onDismissable;
    }

    /**
     * Removes the most recent security-code view from the modal container.
     */
    @Override
    public void dismissSecurityCodeView() {
        getModalContainer().removeView(this.securityCodeErrorView);
    }

    @Override
    public void showNetworkError(NetworkErrorEvent event, ConnectivityType networkFailureType) {
        // Only one network error overlay exists at a time; repeated events while it is shown are
        // ignored until hideNetworkError clears the field.
        if (!isNetworkErrorShown()) {
            Animation open = this.animationFactory.loadAnimation(qtn,
                    R.anim.modal_fade_in);
            this.networkErrorView = this.networkErrorViewFactory
                    .create(qtn, this.bus, event.getNetworkRequestEvent(),
                            networkFailureType);

            this.networkErrorView.startAnimation(open);
            getModalContainer().addView(this.networkErrorView);
        }
    }

    @Override
    public void showToast(String message) {
        // Toasts appear only in debug builds; otherwise this does nothing.
        if (this.buildConfigWrapper.isDebugBuild()) {
            this.toaster.showToast(this.qtn, message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void finishWithResult(int resultCode, Serializable data) {
        // The data goes into a fresh intent under ACTIVITY_RESULT_KEY before the result is set and
        // the activity finishes.
        Intent intent = this.intentFactory.createIntent();
        intent.putExtra(ACTIVITY_RESULT_KEY, data);

        this.qtn.setResult(resultCode, intent);
        this.qtn.finish();
    }

    @Override
    public void showLoadingIndicator(@NonNull ShowLoadingIndicatorEvent showLoadingIndicatorEvent) {
        Animation open = this.animationFactory.loadAnimation(qtn,
                R.anim.modal_fade_in);
        // The end of each indicator's fade-in is reported on the bus as a
        // LoadingIndicatorAnimationEndEvent.
        open.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                bus.post(new LoadingIndicatorAnimationEndEvent());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        // An indicator already on screen is removed without a fade-out and then replaced, so
        // repeated calls never stack indicators.
        if (isLoadingIndicatorShown()) {
            getModalContainer().removeView(this.loadingIndicator);
        }

        int messageId = showLoadingIndicatorEvent.getMessageId();

        // Example: an event with message id -1 gets createDefault; any other id is used as a
        // string resource, shown as text and also announced for accessibility.
        if (messageId == NO_MESSAGE_ID) {
            this.loadingIndicator = this.loadingIndicatorViewFactory.createDefault(qtn);
        } else {
            this.loadingIndicator = this.loadingIndicatorViewFactory.createWithText(qtn,
                    messageId);
            this.cmaAccessibilityManager.announceResource(messageId, 0);
        }

        this.loadingIndicator.startAnimation(open);
        getModalContainer().addView(this.loadingIndicator);
    }

    @Override
    public void finishActivity() {
        this.qtn.finish();
    }

    @Override
    public void hideLoadingIndicator() {
        if (isLoadingIndicatorShown()) {
            Animation close = this.animationFactory.loadAnimation(qtn,
                    R.anim.modal_fade_out);

            // The fade-out is started, but the view is removed right after, and the field is
            // nulled so back presses are handled again.
            this.loadingIndicator.startAnimation(close);
            getModalContainer().removeView(this.loadingIndicator);
            this.loadingIndicator = null;
        }
    }

    @Override
    public void showStaticInfoBottomSheet(String  info){
        if (!staticInfoFragment.isAdded()) {
            // The argument bundle is rebuilt on every show, replacing the previous info HTML under
            // "STATIC_INFO_HTML_KEY".
            Bundle params = bundleFactory.createBundle();
            params.putString("STATIC_INFO_HTML_KEY", info);
            staticInfoFragment.setArguments(params);
            FragmentManager supportFragmentManager = qtn.getSupportFragmentManager();
            staticInfoFragment.show(supportFragmentManager, "staticInfoFragment");
        }
    }

    @Override
    public void showInputDialog(InputDialogEvent inputDialogEvent) {
        this.inputModalDisplayer
                .showInputDialog(
                        qtn,
                        this.qtn.getSupportFragmentManager(),
                        inputDialogEvent);
    }

    @Override
    public void showDialer(String numberToCall) {
        this.dialer.dial(qtn, numberToCall);
    }

    @Override
    public void setHemWeatherInterval(HEMDailyWeatherIntervals data) {
        serviceContext.setHemDailyWeatherIntervals(data);
    }

    @Override
    public void startIntent(Intent intent) {
        qtn.startActivity(intent);
    }

    /**
     * Overlays are added to the window's android.R.id.content view, so they sit above the
     * activity's own layout.
     */
    protected ViewGroup getModalContainer() {
        Window window = this.qtn.getWindow();
        View decorView = window.getDecorView();
        return decorView.findViewById(android.R.id.content);
    }

    /**
     * Unchecked cast: the caller's S must match what the starting activity stored under
     * ACTIVITY_PARAMETER_KEY, or a ClassCastException surfaces where the result is assigned;
     * returns null when the extra is absent.
     */
    protected <S extends Serializable> S getActivityParameter(@NonNull BaseActivity activity) {
        Intent intent = activity.getIntent();
        return (S) intent.getSerializableExtra(ACTIVITY_PARAMETER_KEY);
    }

    public ActivityPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hidePaperlessTerms() {
        // Mirrors showInformationDialog: slides the panel out, removes it and nulls the field so
        // it can be shown again.
        if (hasPaperlessTerms()) {
            Animation animation = animationFactory
                    .loadAnimation(qtn, R.anim.paperless_terms_slide_out);
            paperlessTermsAndConditionsWithHeaderView.startAnimation(animation);
            getPaperlessContainerView().removeView(paperlessTermsAndConditionsWithHeaderView);
            paperlessTermsAndConditionsWithHeaderView = null;
        }
    }

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Subclasses may override this to supply a different presenter; the default one receives the
     * bus, the base context and this view.
     */
    protected ActivityPresenter createPresenter() {
        return this.presenterFactory.create(bus, qtn.getBaseContext(), this);
    }

    /**
     * A new SecurityContext is created from serviceContext on every call.
     */
    public SecurityContext getSecurityContext() {
        return this.authenticatedContextFactory.create(serviceContext);
    }

    @Override
    public boolean isFragmentShown(Class<? extends Fragment> fragmentClass) {
        return this.fragmentController.isFragmentShowing(qtn, fragmentClass);
    }

    /**
     * Subclasses overriding exit must call super, which hands the press to qtn.superOnBackPressed.
     */
    @CallSuper
    public void exit() {
        this.qtn.superOnBackPressed();
    }

    @Override
    public void startNewActivity(StartNewActivityEvent startNewActivityEvent) {
        this.activityLauncher.startActivity(qtn, startNewActivityEvent);
    }

    @Override
    public void browseToUrl(@StringRes int urlResourceId) {
        // The string resource is taken as the complete URL, with no SSO parameters added.
        this.websiteUrl = qtn.getString(urlResourceId);
        launchWebsite();
    }

    @Override
    public void showSecurityCodeRequired(SecurityCodeRequiredEvent securityCodeRequiredEvent) {
        // There is no shown-check here, so each call adds a new view and the field keeps only the
        // newest one.
        Animation animation = this.animationFactory.loadAnimation(qtn, R.anim.modal_fade_in);

        this.securityCodeErrorView = this.securityCodeErrorViewQtnFactory
                .create(qtn, securityCodeRequiredEvent);

        this.securityCodeErrorView.startAnimation(animation);
        getModalContainer().addView(this.securityCodeErrorView);
    }


    @Override
    public void hideNetworkError() {
        // Same pattern as hideLoadingIndicator; clearing the field re-enables back presses and
        // lets the next showNetworkError display.
        if (isNetworkErrorShown()) {
            Animation close = this.animationFactory.loadAnimation(qtn, R.anim.modal_fade_out);

            this.networkErrorView.startAnimation(close);
            getModalContainer().removeView(this.networkErrorView);
            this.networkErrorView = null;
        }
    }

    @Override
    public void leaveApp(String url) {
        // The given URL is launched as it is, without going through buildWebsiteUrl.
        this.websiteUrl = url;

        launchWebsite();
    }
}
