/*
 * Sets DrawerActivity's injected fields one at a time through static methods, each taking the
 * activity and a single value. The target fields are package-private, so these methods work only
 * because this class is in the same package. The Provider fields are typed to the activity's
 * dependencies, including EventBus, ServiceContext, Opco and AnimationLoader, which DrawerActivity
 * uses as bus, serviceContext, opco and animationFactory without declaring them. No code here
 * reads the Provider fields.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayView;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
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

/**
 * Final, so it cannot be subclassed. Every method is static, so no instance is needed to set
 * fields.
 */
public final class DrawerActivityMembersInjector {
  private Provider<DrawerPresenter.DrawerPresenterFactory> presenterFactoryProvider;

  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  private Provider<FingerprintOverlayView.FingerprintOverlayViewFactory>
      fingerprintEnrollmentOverlayViewFactoryProvider;

  private Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory>
      fingerprintEligibilityHelperFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  private Provider<SecurePreferences> cmaPreferencesProvider;

  private Provider<FragmentNavigator> fragmentControllerProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<UriFactory> uriWrapperProvider;

  private Provider<DrawerControllerFactory> drawerInitializerFactoryProvider;

  private Provider<Logger> logWrapperProvider;

  private Provider<NotificationsModalImpl.ModalFactory> notificationsModalFactoryProvider;

  private Provider<NotificationModalView.NotificationModalViewFactory>
      notificationModalViewFactoryProvider;

  private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

  private Provider<InformationalModalShower> modalDisplayerProvider;

  private Provider<InputDialogShower> inputModalDisplayerProvider;

  private Provider<BiometricDialogShower> biometricModalDisplayerProvider;

  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory>
      paperlessTermsViewWithHeaderQtnFactoryProvider;

  private Provider<AnimationLoader> animationFactoryProvider;

  private Provider<SecurityCodeView.Factory> securityCodeErrorViewQtnFactoryProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory>
      networkErrorViewFactoryProvider;

  /**
   * Has the same SecurePreferences type as cmaPreferencesProvider but is a separate field.
   */
  private Provider<SecurePreferences> preferencesProvider;

  private Provider<ActivityNavigator> activityLauncherProvider;

  /**
   * Has the same FragmentFactory type as fragmentFactoryProvider but is a separate field.
   */
  private Provider<FragmentFactory> fragmentFactoryProvider2;

  private Provider<UrlFactory> ssoUrlBuilderProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<Opco> opcoProvider;

  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

  private Provider<BundleProvider> bundleFactoryProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<ToastHelper> toasterProvider;

  private Provider<LoadingIndicatorFactory> loadingIndicatorViewFactoryProvider;

  private Provider<IntentFactory> intentFactoryProvider;
  
  private Provider<ServiceSecurityContext.SecurityContextFactory> authenticatedContextFactoryProvider;

  /**
   * Each inject method assigns its argument directly, with no null check, and overwrites any
   * earlier value. initView calls presenterFactory.createPresenter right after the component's
   * inject call, so this field must be set by then.
   */
  public static void injectPresenterFactory(
      DrawerActivity instance, DrawerPresenter.DrawerPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectLayoutInflaterFactory(
      DrawerActivity instance, LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  /**
   * initView uses this factory once to create the overlay view that the show, hide and isShown
   * methods share.
   */
  public static void injectFingerprintEnrollmentOverlayViewFactory(
      DrawerActivity instance,
      FingerprintOverlayView.FingerprintOverlayViewFactory fingerprintEnrollmentOverlayViewFactory) {
    instance.fingerprintEnrollmentOverlayViewFactory = fingerprintEnrollmentOverlayViewFactory;
  }

  /**
   * initView builds a FingerprintEligibilityHelper from this factory with qtn and cmaPreferences
   * and passes the helper into the presenter.
   */
  public static void injectFingerprintEligibilityHelperFactory(
      DrawerActivity instance,
      FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory
          fingerprintEligibilityHelperFactory) {
    instance.fingerprintEligibilityHelperFactory = fingerprintEligibilityHelperFactory;
  }

  public static void injectFragmentFactory(
      DrawerActivity instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * The activity uses these preferences both for the eligibility helper and for the REFRESH_TOKEN
   * check in handleBackPress.
   */
  public static void injectCmaPreferences(
      DrawerActivity instance, SecurePreferences cmaPreferences) {
    instance.cmaPreferences = cmaPreferences;
  }

  /**
   * initView passes the intent's DrawerParams to this factory to build the BaseDrawerController
   * that resolves every menu item.
   */
  public static void injectDrawerInitializerFactory(
      DrawerActivity instance, DrawerControllerFactory drawerInitializerFactory) {
    instance.drawerInitializerFactory = drawerInitializerFactory;
  }

  public static void injectNotificationsModalFactory(
      DrawerActivity instance,
      NotificationsModalImpl.ModalFactory notificationsModalFactory) {
    instance.notificationsModalFactory = notificationsModalFactory;
  }

  /**
   * The activity calls populateParameters on this value in initView, and enableIntercept or
   * disableIntercept on each menu selection.
   */
  public static void injectZalbetiaDigitalWrapper(DrawerActivity instance,
      FeedbackManager zalbetiaDigitalWrapper) {
    instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
  }

  /**
   * A new modal view is made from this factory on each showNotificationModal call.
   */
  public static void injectNotificationModalViewFactory(
      DrawerActivity instance,
      NotificationModalView.NotificationModalViewFactory notificationModalViewFactory) {
    instance.notificationModalViewFactory = notificationModalViewFactory;
  }
}
