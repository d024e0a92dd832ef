/*
 * Holds static setters that fill the five injectable fields of SplashActivityDelegate, each
 * copying its argument straight into the matching field. Because the setters assign the fields
 * directly, those fields must stay non-private and the class must stay in this package. Renaming
 * one of them there needs the matching setter here changed as well. The class also declares
 * javax.inject Provider fields for a wider set of app services, from the EventBus to view
 * factories.
 */
package com.cyteria.cma.aepmobileapp.splash;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkResolver;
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

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import app.providers.RemoteConfigManager;

public final class SplashActivityInjector {
  private Provider<EventBus> busProvider;

  private Provider<Logger> logWrapperProvider;

  private Provider<BundleProvider> bundleFactoryProvider;

  private Provider<UrlFactory> ssoUrlBuilderProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<DeeplinkResolver> deeplinkIntentProcessorProvider;

  private Provider<InputDialogShower> inputModalDisplayerProvider;

  private Provider<UriFactory> uriWrapperProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsViewWithHeaderQtnFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<SecurePreferences> preferencesProvider;

  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

  private Provider<BiometricDialogShower> biometricModalDisplayerProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<FragmentNavigator> fragmentControllerProvider;

  private Provider<InformationalModalShower> modalDisplayerProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<ToastHelper> toasterProvider;

  private Provider<ServiceSecurityContext.SecurityContextFactory> authenticatedContextFactoryProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

  /**
   * A second Provider of AccessibilityHelper, held apart from cmaAccessibilityManagerProvider
   * under its own name.
   */
  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider2;

  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

  /**
   * A second Provider of SecurePreferences, held apart from preferencesProvider under its own
   * name.
   */
  private Provider<SecurePreferences> cmaPreferencesProvider;

  private Provider<AnimationLoader> animationFactoryProvider;

  private Provider<ActivityNavigator> activityLauncherProvider;

  /**
   * Replaces whatever helper the delegate holds; the delegate uses it to announce the splash
   * string on create and to check for a screen reader on each resume.
   */
  public static void injectCmaAccessibilityManager(SplashActivityDelegate instance,
      AccessibilityHelper cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  /**
   * These preferences lose one key in onActivityCreate, and navigateToNextScreen passes them to
   * startLoginFlow, which reads the refresh token from them.
   */
  public static void injectCmaPreferences(SplashActivityDelegate instance,
      SecurePreferences cmaPreferences) {
    instance.cmaPreferences = cmaPreferences;
  }

  /**
   * The delegate calls resolve on this with each resumed intent to get its LaunchParameters.
   */
  public static void injectDeeplinkIntentProcessor(SplashActivityDelegate instance,
      DeeplinkResolver deeplinkIntentProcessor) {
    instance.deeplinkIntentProcessor = deeplinkIntentProcessor;
  }

  /**
   * The delegate calls stopSdk on this manager when remote config reports the feature disabled.
   */
  public static void injectZalbetiaDigitalWrapper(SplashActivityDelegate instance,
      FeedbackManager zalbetiaDigitalWrapper) {
    instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
  }

  /**
   * Must be set before initView builds the presenter, which receives this same manager; the
   * delegate also uses it to fetch config and read two feature flags.
   */
  public static void injectRemoteConfigManager(SplashActivityDelegate instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
