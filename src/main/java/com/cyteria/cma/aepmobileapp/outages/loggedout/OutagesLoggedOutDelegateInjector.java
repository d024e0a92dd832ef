/*
 * Holds dependency-injection helpers for OutagesLoggedOutDelegate. A static setter writes the
 * FeedbackManager straight into the delegate's field. A set of private javax.inject Provider
 * fields covers dependency types such as navigators, dialog showers, view factories, preferences,
 * logging and the event bus, each of a distinct type.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedout;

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

/**
 * Member injection helpers for OutagesLoggedOutDelegate.
 */
public final class OutagesLoggedOutDelegateInjector {
    /**
     * Each field is a javax.inject.Provider, so calling get() yields an instance of the named type
     * on demand rather than at the time the field is assigned.
     */
    private Provider<ActivityNavigator> activityLauncherProvider;
    private Provider<AnimationLoader> animationFactoryProvider;
    /**
     * The provided type is a factory nested in ServiceSecurityContext, so this yields a factory
     * for security contexts rather than a context itself.
     */
    private Provider<ServiceSecurityContext.SecurityContextFactory> authenticatedContextFactoryProvider;
    private Provider<BiometricDialogShower> biometricModalDisplayerProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<BundleProvider> bundleFactoryProvider;
    private Provider<EventBus> busProvider;
    private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;
    private Provider<PhoneDialer> dialerProvider;
    private Provider<FragmentNavigator> fragmentControllerProvider;
    private Provider<FragmentFactory> fragmentFactoryProvider;
    private Provider<InputDialogShower> inputModalDisplayerProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;
    private Provider<Logger> logWrapperProvider;
    /**
     * Supplies the same FeedbackManager type that the static setter below writes into the
     * delegate.
     */
    private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;
    private Provider<InformationalModalShower> modalDisplayerProvider;
    /**
     * This provider and the paperless-terms and security-code providers below it hand out nested
     * view factories, not the views themselves.
     */
    private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;
    private Provider<SecurePreferences> preferencesProvider;
    private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<UrlFactory> ssoUrlBuilderProvider;
    private Provider<ToastHelper> toasterProvider;
    private Provider<UriFactory> uriWrapperProvider;

    /**
     * Assigns the delegate's package-private field directly, which compiles because this class
     * shares its package. Each call overwrites any earlier value. Nothing here rejects null, so
     * passing null leaves registerBus to fail when it calls disableIntercept.
     */
    public static void injectZalbetiaDigitalWrapper(OutagesLoggedOutDelegate delegate, FeedbackManager zalbetiaDigitalWrapper) {
        delegate.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
    }
}
