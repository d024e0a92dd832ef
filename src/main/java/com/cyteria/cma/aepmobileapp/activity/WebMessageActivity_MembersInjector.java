/*
 * Static helpers that assign the three @Inject fields of WebMessageActivityDelegate: the event
 * bus, the presenter and the web view client factory. Each helper writes its field directly. That
 * compiles because those fields are package-private and this class lives in the same package. The
 * class also declares Provider fields for a wide set of app collaborators. Each is typed as a
 * javax.inject Provider, which supplies an instance when its get method is called.
 */
package com.cyteria.cma.aepmobileapp.activity;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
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
import com.cyteria.cma.aepmobileapp.utils.CustomWebViewClient;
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

public final class WebMessageActivity_MembersInjector {
  /**
   * Each Provider below is identified only by its declared type; two separate fields, busProvider
   * and busProvider2, both hold providers of EventBus.
   */
  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

  private Provider<Logger> logWrapperProvider;

  private Provider<ToastHelper> toasterProvider;

  private Provider<ActivityNavigator> activityLauncherProvider;

  private Provider<UriFactory> uriWrapperProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory>
      paperlessTermsViewWithHeaderQtnFactoryProvider;

  private Provider<InputDialogShower> inputModalDisplayerProvider;

  private Provider<AnimationLoader> animationFactoryProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<UrlFactory> ssoUrlBuilderProvider;

  private Provider<EventBus> busProvider;

  private Provider<BundleProvider> bundleFactoryProvider;

  private Provider<FragmentNavigator> fragmentControllerProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<InformationalModalShower> modalDisplayerProvider;

  private Provider<BiometricDialogShower> biometricModalDisplayerProvider;

  private Provider<ServiceSecurityContext.SecurityContextFactory>
      authenticatedContextFactoryProvider;

  private Provider<EventBus> busProvider2;

  private Provider<Opco> opcoProvider;

  private Provider<SecurePreferences> preferencesProvider;

  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

  private Provider<CustomWebViewClient.CustomWebViewClientFactory> timeoutWebViewClientFactoryProvider;

  private Provider<WebMessagePresenter> presenterProvider;

  /**
   * Sets the bus that the delegate's handleResume later hands to the web view client factory each
   * time it builds a new client.
   */
  public static void injectBus(WebMessageActivityDelegate instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * Sets the presenter that initView links back to the delegate through setView right after
   * injection. The delegate opens this presenter on resume and closes it on pause, so it must be
   * in place before initView's setView call.
   */
  public static void injectPresenter(
      WebMessageActivityDelegate instance, WebMessagePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the factory from which handleResume creates a new web view client on every resume, so the
   * factory is used once per resume rather than once per activity.
   */
  public static void injectTimeoutWebViewClientFactory(
      WebMessageActivityDelegate instance,
      CustomWebViewClient.CustomWebViewClientFactory timeoutWebViewClientFactory) {
    instance.timeoutWebViewClientFactory = timeoutWebViewClientFactory;
  }
}
