/*
 * Supports member injection for FreeAchEditPaymentFragment. The static
 * injectZalbetiaDigitalWrapper writes a given FeedbackManager straight into the fragment's
 * zalbetiaDigitalWrapper field, and the fragment later calls disableIntercept on that field in
 * registerBus. The class also declares one javax.inject Provider field per app service type, such
 * as the event bus, navigators, dialog showers, factories, preferences and ServiceContext. None of
 * these fields is assigned or read by the shown code. Being final, the class cannot be subclassed,
 * and its one method needs no instance.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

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
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;

import org.greenrobot.eventbus.EventBus;

public final class FreeAchEditPaymentFragmentInjector {
    /**
     * Each javax.inject.Provider yields its dependency only when get() is called, so holding
     * providers defers creating these services until they are asked for.
     */
    private javax.inject.Provider<EventBus> busProvider;
    private javax.inject.Provider<Opco> opcoProvider;
    private javax.inject.Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;
    private javax.inject.Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;
    private javax.inject.Provider<FragmentNavigator> fragmentControllerProvider;
    private javax.inject.Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private javax.inject.Provider<FragmentFactory> fragmentFactoryProvider;
    private javax.inject.Provider<InputDialogShower> inputModalDisplayerProvider;
    private javax.inject.Provider<InformationalModalShower> modalDisplayerProvider;
    private javax.inject.Provider<BiometricDialogShower> biometricModalDisplayerProvider;
    private javax.inject.Provider<IntentFactory> intentFactoryProvider;
    private javax.inject.Provider<UriFactory> uriWrapperProvider;
    private javax.inject.Provider<AnimationLoader> animationFactoryProvider;
    private javax.inject.Provider<UrlFactory> ssoUrlBuilderProvider;
    private javax.inject.Provider<ServiceSecurityContext.SecurityContextFactory> authenticatedContextFactoryProvider;
    private javax.inject.Provider<ActivityNavigator> activityLauncherProvider;
    private javax.inject.Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;
    private javax.inject.Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;
    private javax.inject.Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;
    /**
     * Provider for the same FeedbackManager type that injectZalbetiaDigitalWrapper assigns to the
     * fragment.
     */
    private javax.inject.Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;
    private javax.inject.Provider<BundleProvider> bundleFactoryProvider;
    private javax.inject.Provider<ToastHelper> toasterProvider;
    private javax.inject.Provider<Logger> logWrapperProvider;
    private javax.inject.Provider<SecurePreferences> preferencesProvider;
    private javax.inject.Provider<ServiceContext> serviceContextProvider;
    private javax.inject.Provider<PhoneDialer> dialerProvider;

    /**
     * This works because the fragment's field is package-private and this class sits in the same
     * package. The value is stored as given with no check, so the caller must pass a usable
     * manager before the fragment's registerBus runs.
     */
    public static void injectZalbetiaDigitalWrapper(
            FreeAchEditPaymentFragment instance, FeedbackManager zalbetiaDigitalWrapper) {
        instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
    }

}
