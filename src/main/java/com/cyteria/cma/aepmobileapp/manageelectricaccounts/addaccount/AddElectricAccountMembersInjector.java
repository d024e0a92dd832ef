/*
 * Holds one javax.inject Provider field per listed dependency type. It also has static methods,
 * each of which writes one value into a package-private field of AddElectricAccountFragment. Those
 * direct writes work only because this class shares the fragment's package. Calling all three
 * methods sets remoteConfigManager, stringRenderer and uriWrapper, the fields the fragment itself
 * declares with @Inject.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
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
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import app.providers.RemoteConfigManager;

// Assigns the injected fields of AddElectricAccountFragment.
public final class AddElectricAccountMembersInjector {
    private Provider<ActivityNavigator> activityLauncherProvider;
    private Provider<AnimationLoader> animationFactoryProvider;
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
    private Provider<InformationalModalShower> modalDisplayerProvider;
    private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;
    private Provider<SecurePreferences> preferencesProvider;
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<UrlFactory> ssoUrlBuilderProvider;
    private Provider<StringResourceFormatter> stringRendererProvider;
    private Provider<ToastHelper> toasterProvider;
    /**
     * Two providers return UriFactory, and only their field names tell them apart.
     */
    private Provider<UriFactory> uriWrapperProvider;
    private Provider<UriFactory> uriWrapperProvider2;
    /**
     * Sets the manager whose Okta flag createState and showCommercialText read, so it must be
     * assigned before either runs.
     */
    public static void injectRemoteConfigManager(
        AddElectricAccountFragment instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    /**
     * Sets the formatter that showCommercialText uses to turn the commercial text string into
     * HTML.
     */
    public static void injectStringRenderer(
        AddElectricAccountFragment instance, StringResourceFormatter stringRenderer) {
        instance.stringRenderer = stringRenderer;
    }

    /**
     * Sets the fragment's UriFactory field by direct assignment.
     */
    public static void injectUriWrapper(
        AddElectricAccountFragment instance, UriFactory uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }

}
