/*
 * Writes dependencies into a BaseActivity2 instance through static setters, one for each @Inject
 * field of BaseActivity2, each assigning its argument straight to the matching field. Because it
 * sits in the same package, it can reach the package-private fields as well as the protected and
 * public ones. Nothing orders the calls: a field keeps whatever was last written, and a null
 * argument leaves the field null, so the BaseActivity2 methods that use it throw.
 */
package com.cyteria.cma.aepmobileapp.activity;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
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
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static setters and Provider fields; the setters are static, so they never depend on
 * an instance of this class.
 */
public final class BaseActivityInjector {
  /**
   * One javax.inject Provider per dependency, matching the setters one to one; the static setters
   * take plain instances and never read these fields.
   */
  private Provider<ServiceSecurityContext.SecurityContextFactory> authenticatedContextFactoryProvider;

  private Provider<UrlFactory> ssoUrlBuilderProvider;

  private Provider<Logger> logWrapperProvider;

  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

  private Provider<InformationalModalShower> modalDisplayerProvider;

  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory>
      paperlessTermsViewWithHeaderQtnFactoryProvider;

  private Provider<BiometricDialogShower> biometricModalDisplayerProvider;

  private Provider<InputDialogShower> inputModalDisplayerProvider;

  private Provider<ActivityNavigator> activityLauncherProvider;

  private Provider<BundleProvider> bundleFactoryProvider;

  private Provider<AnimationLoader> animationFactoryProvider;

  private Provider<FragmentNavigator> fragmentControllerProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<ToastHelper> toasterProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<UriFactory> uriWrapperProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<Opco> opcoProvider;

  private Provider<SecurePreferences> preferencesProvider;

  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

  /**
   * Replaces the factory that getSecurityContext uses, so a value set after setUp affects later
   * security checks but not the one setUp already made.
   */
  public static void setAuthenticatedContextFactory(
      BaseActivity2 instance,
      ServiceSecurityContext.SecurityContextFactory authenticatedContextFactory) {
    instance.authenticatedContextFactory = authenticatedContextFactory;
  }

  /**
   * Used by buildWebsiteUrl; an encoding or URI syntax exception from it triggers the
   * regional-website fallback.
   */
  public static void setSsoUrlBuilder(BaseActivity2 instance, UrlFactory ssoUrlBuilder) {
    instance.ssoUrlBuilder = ssoUrlBuilder;
  }

  public static void setLogWrapper(BaseActivity2 instance, Logger logWrapper) {
    instance.logWrapper = logWrapper;
  }

  public static void setLoadingIndicatorViewFactory(
      BaseActivity2 instance, LoadingIndicatorFactory loadingIndicatorViewFactory) {
    instance.loadingIndicatorViewFactory = loadingIndicatorViewFactory;
  }

  public static void setModalDisplayer(
      BaseActivity2 instance, InformationalModalShower modalDisplayer) {
    instance.modalDisplayer = modalDisplayer;
  }

  public static void setSecurityCodeErrorViewQtnFactory(
      BaseActivity2 instance, SecurityCodeView.Factory securityCodeErrorViewQtnFactory) {
    instance.securityCodeErrorViewQtnFactory = securityCodeErrorViewQtnFactory;
  }

  public static void setNetworkErrorViewFactory(
      BaseActivity2 instance,
      NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory) {
    instance.networkErrorViewFactory = networkErrorViewFactory;
  }

  public static void setPaperlessTermsViewWithHeaderQtnFactory(
      BaseActivity2 instance,
      PaperlessTermsLayout.PaperlessTermsLayoutFactory paperlessTermsViewWithHeaderQtnFactory) {
    instance.paperlessTermsViewWithHeaderQtnFactory = paperlessTermsViewWithHeaderQtnFactory;
  }

  /**
   * biometricModalDisplayer, inputModalDisplayer, activityLauncher, dialer and uriWrapper are
   * package-private in BaseActivity2, so only code in this package can assign them.
   */
  public static void setBiometricModalDisplayer(
      BaseActivity2 instance, BiometricDialogShower biometricModalDisplayer) {
    instance.biometricModalDisplayer = biometricModalDisplayer;
  }

  public static void setInputModalDisplayer(
      BaseActivity2 instance, InputDialogShower inputModalDisplayer) {
    instance.inputModalDisplayer = inputModalDisplayer;
  }

  public static void setActivityLauncher(
      BaseActivity2 instance, ActivityNavigator activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  public static void setBundleFactory(BaseActivity2 instance, BundleProvider bundleFactory) {
    instance.bundleFactory = bundleFactory;
  }

  public static void setAnimationFactory(
          BaseActivity2 instance, AnimationLoader animationFactory) {
    instance.animationFactory = animationFactory;
  }

  public static void setFragmentController(
          BaseActivity2 instance, FragmentNavigator fragmentController) {
    instance.fragmentController = fragmentController;
  }

  public static void setFragmentFactory(BaseActivity2 instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void setToaster(BaseActivity2 instance, ToastHelper toaster) {
    instance.toaster = toaster;
  }

  public static void setDialer(BaseActivity2 instance, PhoneDialer dialer) {
    instance.dialer = dialer;
  }

  /**
   * Decides whether showToast uses the toaster at all, since toasts appear only for debug builds.
   */
  public static void setBuildConfigWrapper(
      BaseActivity2 instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void setUriWrapper(BaseActivity2 instance, UriFactory uriWrapper) {
    instance.uriWrapper = uriWrapper;
  }

  /**
   * serviceContext feeds the security check, the SSO token lookup and the username/password flag
   * in showDialog, so replacing it changes all three.
   */
  public static void setServiceContext(BaseActivity2 instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void setIntentFactory(BaseActivity2 instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * This is the bus that dialogs, overlays and the loading-indicator animation listener post to;
   * the listener reads the field only when the fade-in ends.
   */
  public static void setBus(BaseActivity2 instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void setOpco(BaseActivity2 instance, Opco opco) {
    instance.opco = opco;
  }

  public static void setPreferences(BaseActivity2 instance, SecurePreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Left null, it makes showLoadingIndicator throw for any message id other than NO_MESSAGE_ID,
   * because that path announces the resource through this field.
   */
  public static void setCmaAccessibilityManager(
      BaseActivity2 instance, AccessibilityHelper cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }
}
