/*
 * Static setters write each injected dependency straight into LoginView's package-visible fields,
 * one method per field: accessibility helper, both secure preference instances, the fingerprint
 * helper factory and the feedback manager. The five methods match the five fields LoginView marks
 * with Inject, and none checks for null, so a null argument is stored as is. The Provider fields
 * cover these types and many more, such as the event bus, navigators, dialog showers, factories
 * and the opco. No code here reads those providers, so which dependency reaches which field
 * depends only on the callers of the static methods.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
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

public final class LoginViewMembersInjector {
  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

  /**
   * preferencesProvider and preferencesProvider2 both yield SecurePreferences, matching
   * LoginView's two fields of that type: preferences, cleared of the last date key on resume, and
   * cmaPreferences, used for the fingerprint helper and update dialog.
   */
  private Provider<SecurePreferences> preferencesProvider;

  private Provider<SecurePreferences> preferencesProvider2;

  /**
   * A second accessibility provider of the same type; LoginView has one accessibility field, set
   * by injectCmaAccessibilityManager.
   */
  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider2;

  private Provider<SecurePreferences> cmaPreferencesProvider;

  private Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory>
      fingerprintEligibilityHelperFactoryProvider;

  private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

  private Provider<ActivityNavigator> activityLauncherProvider;

  private Provider<InformationalModalShower> modalDisplayerProvider;

  private Provider<InputDialogShower> inputModalDisplayerProvider;

  private Provider<BiometricDialogShower> biometricModalDisplayerProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<FragmentNavigator> fragmentControllerProvider;

  /**
   * The event bus and opco providers match types LoginView uses through bus and opco, but the
   * setters here never assign them.
   */
  private Provider<EventBus> busProvider;

  private Provider<AnimationLoader> animationFactoryProvider;

  private Provider<Logger> logWrapperProvider;

  private Provider<BundleProvider> bundleFactoryProvider;

  private Provider<ToastHelper> toasterProvider;

  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory>
      paperlessTermsViewWithHeaderQtnFactoryProvider;

  private Provider<UrlFactory> ssoUrlBuilderProvider;

  private Provider<UriFactory> uriWrapperProvider;

  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<ServiceSecurityContext.SecurityContextFactory>
      authenticatedContextFactoryProvider;

  private Provider<Opco> opcoProvider;

  public static void injectCmaAccessibilityManager(
      LoginView instance, AccessibilityHelper cmaAccessibilityManager) {
    // LoginView uses this helper for the screen announcement and the login button announcement.
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  public static void injectCmaPreferences(LoginView instance, SecurePreferences cmaPreferences) {
    // initView passes this value to the fingerprint helper factory right after injection, so it
    // must be set by then.
    instance.cmaPreferences = cmaPreferences;
  }

  public static void injectFingerprintEligibilityHelperFactory(
      LoginView instance,
      FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory
          fingerprintEligibilityHelperFactory) {
    // initView calls create on this factory immediately after injection; a null value there throws
    // NullPointerException.
    instance.fingerprintEligibilityHelperFactory = fingerprintEligibilityHelperFactory;
  }

  public static void injectZalbetiaDigitalWrapper(
      LoginView instance, FeedbackManager zalbetiaDigitalWrapper) {
    // LoginView calls disableIntercept on this manager on every resume.
    instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
  }

  public static void injectPreferences(LoginView instance, SecurePreferences preferences) {
    // Distinct from cmaPreferences even though the types match; the two setters may receive
    // different instances.
    instance.preferences = preferences;
  }

}
