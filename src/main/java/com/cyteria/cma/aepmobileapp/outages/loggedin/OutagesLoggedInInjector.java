/*
 * Sets the two injected dependencies of OutagesLoggedInActivity, a build-config wrapper and a
 * feedback manager, through static methods that write straight into the activity's package-private
 * fields. The class also declares javax.inject.Provider fields for many app services; a Provider
 * defers creating or looking up its value until get() is called. The static methods need no
 * injector instance, so callers can use them one per field in any order, and each call overwrites
 * whatever the field held before.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedin;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OutagesLoggedInInjector {
    /**
     * Each field holds a Provider handle rather than the service itself, so a value is obtained
     * only when get() is called, not when the field is set.
     */
    private Provider<EventBus> busProvider;
    private Provider<Logger> logWrapperProvider;
    private Provider<SecurePreferences> preferencesProvider;
    private Provider<PhoneDialer> dialerProvider;
    private Provider<ToastHelper> toasterProvider;
    private Provider<UriFactory> uriWrapperProvider;
    private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;
    private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;
    private Provider<InformationalModalShower> modalDisplayerProvider;
    private Provider<InputDialogShower> inputModalDisplayerProvider;
    private Provider<BiometricDialogShower> biometricModalDisplayerProvider;
    private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;
    private Provider<ServiceSecurityContext.SecurityContextFactory> authenticatedContextFactoryProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<FragmentNavigator> fragmentControllerProvider;
    private Provider<FragmentFactory> fragmentFactoryProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<ActivityNavigator> activityLauncherProvider;
    private Provider<AnimationLoader> animationFactoryProvider;
    private Provider<UrlFactory> ssoUrlBuilderProvider;
    private Provider<BundleProvider> bundleFactoryProvider;
    private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;

    /**
     * A second Provider field of the same BuildConfigWrapper type as buildConfigWrapperProvider;
     * it is a separate field and may hold a different provider.
     */
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider2;

    /**
     * Writes the wrapper into the activity's field directly. This compiles only because that field
     * is package-private and both classes share the outages.loggedin package, so making the field
     * private would break this method. A null argument is stored as is, with no check.
     */
    public static void injectBuildConfigWrapper(OutagesLoggedInActivity instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * Same pattern for the feedback manager. The activity's registerBus calls disableIntercept on
     * this field whenever the SDK flag is set, so it must be injected before the bus is
     * registered.
     */
    public static void injectZalbetiaDigitalWrapper(OutagesLoggedInActivity instance, FeedbackManager zalbetiaDigitalWrapper) {
        instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
    }
}
