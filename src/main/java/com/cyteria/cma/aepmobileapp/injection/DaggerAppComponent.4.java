/*
 * Builds the app's object graph by hand: it keeps one Provider per shared dependency and uses them
 * to fill the fields of activities, presenters, fragments, views and services. The provide* and
 * create* helpers build the network API objects. Each call gets a fresh Retrofit builder and HTTP
 * client builder, plus the current remote config, secure preferences, build config and, for some
 * APIs, the service context. Each inject* method takes an object that already exists, pushes
 * values into it through static injector helpers in a fixed order, and returns the same object.
 * All providers must be assigned before any inject or provide method runs.
 */
package com.cyteria.cma.aepmobileapp.injection;
import camera.CameraHolder;
import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.BaseActivityInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.ModalDisplayer;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.application.ServicesDelegate;
import com.cyteria.cma.aepmobileapp.application.ServicesDelegateMembersInjector;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeProcessorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivity;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivityPresenter;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerCallback;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerInjector;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerLauncher;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerLauncherInjector;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.CmaFlashlight;
import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionHelper;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.ZalbetiaDigitalWrapper;
import com.cyteria.cma.aepmobileapp.login.LoginPresenter;
import com.cyteria.cma.aepmobileapp.login.LoginPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.login.LoginView;
import com.cyteria.cma.aepmobileapp.login.LoginViewMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivity;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationApi;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationRepository;
import com.cyteria.cma.aepmobileapp.network.user.UserRepository;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.UserInfoApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.UserInfoFetcher;
import com.cyteria.cma.aepmobileapp.notifications.inbox.InboxFragment;
import com.cyteria.cma.aepmobileapp.notifications.inbox.InboxFragmentInjector;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsAndConditionsWithHeader;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayViewImpl;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayViewInjector;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.AuthenticatedContext;
import com.cyteria.cma.aepmobileapp.security.CryptoHelper;
import com.cyteria.cma.aepmobileapp.service.AccountService;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsService;
import com.cyteria.cma.aepmobileapp.service.AlertsService;
import com.cyteria.cma.aepmobileapp.service.AuthApiInjector;
import com.cyteria.cma.aepmobileapp.service.AuthenticationService;
import com.cyteria.cma.aepmobileapp.service.AutoPayApiInjector;
import com.cyteria.cma.aepmobileapp.service.AutoPayService;
import com.cyteria.cma.aepmobileapp.service.BillingService;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.Dialer;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.cyteria.cma.aepmobileapp.utils.SsoUrlBuilder;
import com.cyteria.cma.aepmobileapp.utils.Toaster;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorViewFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorViewQtn;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeErrorViewQtn;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeErrorViewQtn_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import app.providers.RemoteConfigManager;
import vibrator.VibratorServiceFactory;

/**
 * Outer holder for the component. Everything shown lives in the private nested implementation, so
 * callers only see the ApplicationComponent interface it implements.
 */
public final class DaggerAppComponent {
  /**
   * Keeps the two modules as final fields and every other dependency as a Provider. The Provider
   * fields are not final, so they are assigned after construction. Calling any method before they
   * are set would throw a NullPointerException on the first get().
   */
  private static final class ComponentImpl implements ApplicationComponent {
    /**
     * Passed as the module argument to every API factory call here. It is also used to make a new
     * Retrofit builder through RetrofitBuilderProvider.provideRetrofitBuilder on each call.
     */
    private final AepApiModule retrofitApiModule;

    /**
     * Used here only to get the fragment host for activities. provideFragmentHost is called again
     * on every activity injection instead of going through a Provider field.
     */
    private final ApplicationModule applicationModule;

    /**
     * The service providers below feed injectCmaApplication. The ServicesDelegate gets its
     * services from them, so whether it shares instances with other users depends on how each
     * provider was built.
     */
    private Provider<AccountService> accountServiceProvider;

    private Provider<AlertPhoneContactsService> alertPhoneContactsServiceProvider;

    private Provider<AlertsService> alertsServiceProvider;

    private Provider<AuthenticationService> authenticationServiceProvider;

    private Provider<AutoPayService> autoPayServiceProvider;

    private Provider<BillingService> billingServiceProvider;

    /**
     * Read by both the base activity setters and the LoginView-specific setters, so a LoginView
     * gets it twice from the same provider.
     */
    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

    /**
     * The make* factory providers are read once per inject call. get() runs again for every object
     * injected, so these fields hold providers rather than cached instances.
     */
    private Provider<AnimationFactory> makeAnimationFactoryProvider;

    private Provider<BarcodeDetectorFactory> makeBarcodeDetectorFactoryProvider;

    private Provider<BarcodeProcessorFactory> makeBarcodeProcessorFactoryProvider;

    private Provider<BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory> makeBarcodeScannerActivityPresenterFactoryProvider;

    private Provider<BarcodeScannerCallback.BarcodeScannerCallbackFactory> makeBarcodeScannerCallbackFactoryProvider;

    private Provider<BiometricDialogDisplayer> makeBiometricDialogDisplayerProvider;

    private Provider<BundleFactory> makeBundleFactoryProvider;

    private Provider<CryptoHelper> makeCryptoHelperProvider;

    private Provider<Dialer> makeDialerProvider;

    private Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory> makeFingerprintEligibilityHelperFactoryProvider;

    private Provider<FragmentFactory> makeFragmentFactoryProvider;

    private Provider<InputModalDisplayer> makeInputModalDisplayerProvider;

    private Provider<IntentFactory> makeIntentFactoryProvider;

    private Provider<LoadingIndicatorViewFactory> makeLoadingIndicatorViewFactoryProvider;

    private Provider<LogWrapper> makeLogWrapperProvider;

    private Provider<ModalDisplayer> makeModalDisplayerProvider;

    private Provider<NetworkErrorViewQtn.NetworkErrorViewQtnFactory> makeNetworkErrorViewQtnFactoryProvider;

    private Provider<PaperlessTermsAndConditionsWithHeader.PaperlessTermsAndConditionsWithHeaderFactory> makePaperlessTermsAndConditionsWithHeaderFactoryProvider;

    private Provider<SecurityCodeErrorViewQtn.SecurityCodeErrorViewQtnFactory> makeSecurityCodeErrorViewQtnFactoryProvider;

    private Provider<SsoUrlBuilder> makeSsoUrlBuilderProvider;

    private Provider<Toaster> makeToasterProvider;

    private Provider<UriWrapper> makeUriWrapperProvider;

    private Provider<VibratorServiceFactory> makeVibratorServiceFactoryProvider;

    private Provider<ZalbetiaDigitalWrapper> zalbetiaDigitalWrapperProvider;

    /**
     * Feeds the UserInfoApi and AlertPhoneContactApi builders and LoginPresenter.
     * AddressVerificationApi is built without it.
     */
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    /**
     * The same provider feeds every activity, plus LoginHelpActivity, InboxFragment,
     * BarcodeScannerLauncher and AutoPayViewImpl. Events posted by one reach the others only if
     * this provider hands out a single shared bus.
     */
    private Provider<EventBus> makeEventBusProvider;

    private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;

    private Provider<CrashlyticsWrapper> makeCrashlyticsWrapperProvider;

    /**
     * The most widely used provider: every API builder, all activities, LoginPresenter and
     * LoginView (twice) read from it.
     */
    private Provider<SecurePreferences> makeCmaPreferencesProvider;

    private Provider<PermissionHelper> makePermissionHelperProvider;

    private Provider<LayoutInflaterFactory> makeLayoutInflaterFactoryProvider;

    private Provider<ActivityNavigator> makeActivityLauncherProvider;

    private Provider<CmaFlashlight.CmaFlashlightFactory> makeCMAFlashlightFactoryProvider;

    private Provider<CameraSourceFactory> makeCameraSourceFactoryProvider;

    private Provider<CameraHolder.CameraHolderFactory> makeCameraWrapperFactoryProvider;

    private Provider<Opco> makeOpcoProvider;

    private Provider<AuthenticatedContext.AuthenticatedContextFactory> makeAuthenticatedContextFactoryProvider;

    /**
     * Passed to the UserInfoApi and AlertPhoneContactApi builders, to LoginPresenter and to every
     * activity. Its value at call time is what each of them captures.
     */
    private Provider<ServiceContext> getServiceContextProvider;

    /**
     * Builds a new UserInfoApi on every call. The arguments are, in order: the module, a new
     * Retrofit builder, a new HTTP client builder, then remote config, preferences, build config
     * and service context, each taken from its provider at this moment. Callers that keep the
     * result get a snapshot of those values.
     */
    private UserInfoApi provideUserInfoApi() {
      return UserInfoApiFactory.provideUserInfoApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get(), getServiceContextProvider.get());
    }

    /**
     * Same pattern as provideUserInfoApi but with fewer inputs. Only preferences and build config
     * are passed after the builders; there is no remote config and no service context.
     */
    private AddressVerificationApi provideAddressVerificationApi() {
      return AddressVerificationApiProvider.provideAddressVerificationApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
    }

    /**
     * Wraps a freshly built UserInfoApi. Two calls give two fetchers, each with its own API and
     * HTTP client builder.
     */
    private UserInfoFetcher provideUserInfoClient() {
      return new UserInfoFetcher(provideUserInfoApi());
    }

    /**
     * Wraps a freshly built AddressVerificationApi, so each repository gets its own API object.
     */
    private AddressVerificationRepository provideAddressVerificationClient() {
      return new AddressVerificationRepository(provideAddressVerificationApi());
    }

    /**
     * Wraps whatever getUserApi() returns. Unlike the siblings above, the API is not built inline
     * here.
     */
    private UserRepository provideCxiClient() {
      return new UserRepository(getUserApi());
    }

    /**
     * Builds a new AlertPhoneContactApi on each call. The argument order differs from
     * provideUserInfoApi: service context comes before preferences and build config. Any change to
     * the factory signature has to keep this order.
     */
    private AlertPhoneContactApi provideAlertPhoneContactApi() {
      return AlertPhoneContactApiProvider.provideAlertPhoneContactApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
    }

    /**
     * Injects every base activity dependency first, then the barcode-scanner-specific ones, and
     * returns the same instance. CanIgnoreReturnValue marks the return as a convenience, because
     * the argument itself is changed.
     */
    @CanIgnoreReturnValue
    private BarcodeScannerActivity injectBarcodeScannerActivity(
        BarcodeScannerActivity instance) {
      BaseActivityInjector.setAnimationFactory(instance, makeAnimationFactoryProvider.get());
      BaseActivityInjector.setLoadingIndicatorViewFactory(instance, makeLoadingIndicatorViewFactoryProvider.get());
      BaseActivityInjector.setNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
      BaseActivityInjector.setIntentFactory(instance, makeIntentFactoryProvider.get());
      BaseActivityInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseActivityInjector.setFragmentFactory(instance, makeFragmentFactoryProvider.get());
      BaseActivityInjector.setToaster(instance, makeToasterProvider.get());
      BaseActivityInjector.setLogWrapper(instance, makeLogWrapperProvider.get());
      BaseActivityInjector.setSecurityCodeErrorViewQtnFactory(instance, makeSecurityCodeErrorViewQtnFactoryProvider.get());
      BaseActivityInjector.setPaperlessTermsViewWithHeaderQtnFactory(instance, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
      BaseActivityInjector.setBundleFactory(instance, makeBundleFactoryProvider.get());
      BaseActivityInjector.setModalDisplayer(instance, makeModalDisplayerProvider.get());
      BaseActivityInjector.setInputModalDisplayer(instance, makeInputModalDisplayerProvider.get());
      BaseActivityInjector.setBiometricModalDisplayer(instance, makeBiometricDialogDisplayerProvider.get());
      BaseActivityInjector.setDialer(instance, makeDialerProvider.get());
      BaseActivityInjector.setUriWrapper(instance, makeUriWrapperProvider.get());
      BaseActivityInjector.setOpco(instance, makeOpcoProvider.get());
      BaseActivityInjector.setBus(instance, makeEventBusProvider.get());
      // The fragment controller comes straight from the module rather than from a Provider. Each
      // injected activity gets whatever a new provideFragmentHost call returns.
      BaseActivityInjector.setFragmentController(instance, FragmentHostProvider.provideFragmentHost(applicationModule));
      BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
      BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
      BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
      BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
      BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
      BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
      // Barcode-specific fields start here. They cover the camera source, detector, processor,
      // callback, vibration, presenter, flashlight and camera holder factories, all read from
      // their providers at injection time.
      BarcodeScannerInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
      BarcodeScannerInjector.injectCameraSourceFactory(instance, makeCameraSourceFactoryProvider.get());
      BarcodeScannerInjector.injectBarcodeDetectorFactory(instance, makeBarcodeDetectorFactoryProvider.get());
      BarcodeScannerInjector.injectBarcodeScannerCallbackFactory(instance, makeBarcodeScannerCallbackFactoryProvider.get());
      BarcodeScannerInjector.injectBarcodeProcessorFactory(instance, makeBarcodeProcessorFactoryProvider.get());
      BarcodeScannerInjector.injectVibratorServiceFactory(instance, makeVibratorServiceFactoryProvider.get());
      BarcodeScannerInjector.injectBarcodeScannerActivityPresenterFactory(instance, makeBarcodeScannerActivityPresenterFactoryProvider.get());
      BarcodeScannerInjector.injectCmaFlashlightFactory(instance, makeCMAFlashlightFactoryProvider.get());
      BarcodeScannerInjector.injectCameraWrapperFactory(instance, makeCameraWrapperFactoryProvider.get());
      return instance;
    }

    /**
     * Despite the method name, this fills a LoginPresenter. It sets crash reporting, service
     * context, opco, preferences, crypto helper, remote config and the Zalbetia wrapper, then
     * returns the same presenter.
     */
    @CanIgnoreReturnValue
    private LoginPresenter injectLoginFragment(LoginPresenter instance) {
      LoginPresenterMembersInjector.injectCrashlyticsWrapper(instance, makeCrashlyticsWrapperProvider.get());
      LoginPresenterMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      LoginPresenterMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      LoginPresenterMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
      LoginPresenterMembersInjector.injectCryptoHelper(instance, makeCryptoHelperProvider.get());
      LoginPresenterMembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      LoginPresenterMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
      return instance;
    }

    /**
     * Fills a LoginView. It uses the same run of base activity setters as
     * injectBarcodeScannerActivity, then the login-specific ones. Any change to the shared setter
     * list has to be made in both methods to keep them alike.
     */
    @CanIgnoreReturnValue
    private LoginView injectLoginActivity(LoginView instance) {
      BaseActivityInjector.setAnimationFactory(instance, makeAnimationFactoryProvider.get());
      BaseActivityInjector.setLoadingIndicatorViewFactory(instance, makeLoadingIndicatorViewFactoryProvider.get());
      BaseActivityInjector.setNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
      BaseActivityInjector.setIntentFactory(instance, makeIntentFactoryProvider.get());
      BaseActivityInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseActivityInjector.setFragmentFactory(instance, makeFragmentFactoryProvider.get());
      BaseActivityInjector.setToaster(instance, makeToasterProvider.get());
      BaseActivityInjector.setLogWrapper(instance, makeLogWrapperProvider.get());
      BaseActivityInjector.setSecurityCodeErrorViewQtnFactory(instance, makeSecurityCodeErrorViewQtnFactoryProvider.get());
      BaseActivityInjector.setPaperlessTermsViewWithHeaderQtnFactory(instance, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
      BaseActivityInjector.setBundleFactory(instance, makeBundleFactoryProvider.get());
      BaseActivityInjector.setModalDisplayer(instance, makeModalDisplayerProvider.get());
      BaseActivityInjector.setInputModalDisplayer(instance, makeInputModalDisplayerProvider.get());
      BaseActivityInjector.setBiometricModalDisplayer(instance, makeBiometricDialogDisplayerProvider.get());
      BaseActivityInjector.setDialer(instance, makeDialerProvider.get());
      BaseActivityInjector.setUriWrapper(instance, makeUriWrapperProvider.get());
      BaseActivityInjector.setOpco(instance, makeOpcoProvider.get());
      BaseActivityInjector.setBus(instance, makeEventBusProvider.get());
      BaseActivityInjector.setFragmentController(instance, FragmentHostProvider.provideFragmentHost(applicationModule));
      BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
      BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
      BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
      BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
      BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
      BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
      // LoginView-specific fields. Preferences reach the view through both injectPreferences and
      // injectCmaPreferences, each given makeCmaPreferencesProvider.get(), and the accessibility
      // manager is set again after the base setter.
      LoginViewMembersInjector.injectFingerprintEligibilityHelperFactory(instance, makeFingerprintEligibilityHelperFactoryProvider.get());
      LoginViewMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
      LoginViewMembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
      LoginViewMembersInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());
      LoginViewMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
      return instance;
    }

    /**
     * Puts the result of provideSecurityCodePresenter() into the view's impl field. A new
     * presenter object is obtained on every injection.
     */
    @CanIgnoreReturnValue
    private SecurityCodeErrorViewQtn injectSecurityCodeErrorViewQtn(SecurityCodeErrorViewQtn instance) {
      SecurityCodeErrorViewQtn_MembersInjector.injectImpl(instance, provideSecurityCodePresenter());
      return instance;
    }

    /**
     * Gives the service an authentication API from createAuthenticationApi(), called once per
     * injection, so every injected service gets its own API object.
     */
    @CanIgnoreReturnValue
    private AuthenticationService injectAuthenticationService(AuthenticationService instance) {
      AuthApiInjector.injectAuthenticationApi(instance, createAuthenticationApi());
      return instance;
    }

    /**
     * Fills the ServicesDelegate with every service. The view bill service is created directly
     * through createViewBillService(). All the others come from their providers, so the delegate
     * holds whatever those providers return at this moment.
     */
    @CanIgnoreReturnValue
    private ServicesDelegate injectCmaApplication(ServicesDelegate instance) {
      ServicesDelegateMembersInjector.injectViewBillService(instance, createViewBillService());
      ServicesDelegateMembersInjector.injectAuthenticationService(instance, authenticationServiceProvider.get());
      ServicesDelegateMembersInjector.injectAccountService(instance, accountServiceProvider.get());
      ServicesDelegateMembersInjector.injectOutageService(instance, outageServiceProvider.get());
      ServicesDelegateMembersInjector.injectLoginHelpService(instance, loginHelpServiceProvider.get());
      ServicesDelegateMembersInjector.injectPaymentRulesService(instance, paymentRulesServiceProvider.get());
      ServicesDelegateMembersInjector.injectPaymentService(instance, paymentServiceProvider.get());
      ServicesDelegateMembersInjector.injectBillingService(instance, billingServiceProvider.get());
      ServicesDelegateMembersInjector.injectBankAccountService(instance, bankAccountServiceProvider.get());
      ServicesDelegateMembersInjector.injectPaperlessService(instance, paperlessServiceProvider.get());
      ServicesDelegateMembersInjector.injectUserDetailsService(instance, userDetailsServiceProvider.get());
      ServicesDelegateMembersInjector.injectAutoPayService(instance, autoPayServiceProvider.get());
      ServicesDelegateMembersInjector.injectEnergyUsageService(instance, energyUsageServiceProvider.get());
      ServicesDelegateMembersInjector.injectAlertsService(instance, alertsServiceProvider.get());
      ServicesDelegateMembersInjector.injectRegistrationService(instance, registrationServiceProvider.get());
      ServicesDelegateMembersInjector.injectAlertPhoneContactsService(instance, alertPhoneContactsServiceProvider.get());
      ServicesDelegateMembersInjector.injectTokenAuthorizationService(instance, tokenAuthorizationServiceProvider.get());
      ServicesDelegateMembersInjector.injectWeatherService(instance, weatherServiceProvider.get());
      ServicesDelegateMembersInjector.injectHemService(instance, hEMServiceProvider.get());
      ServicesDelegateMembersInjector.injectPremiseDetailsService(instance, premiseDetailsServiceProvider.get());
      return instance;
    }

    /**
     * Sets only the event bus on LoginHelpActivity, using the fragment-side injector helper.
     */
    @CanIgnoreReturnValue
    private LoginHelpActivity injectLoginHelpActivity(LoginHelpActivity instance) {
      LoginHelpFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    /**
     * Gives the inbox fragment its layout inflater factory, the event bus and the opco.
     */
    @CanIgnoreReturnValue
    private InboxFragment injectInboxFragment(InboxFragment instance) {
      InboxFragmentInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
      InboxFragmentInjector.injectBus(instance, makeEventBusProvider.get());
      InboxFragmentInjector.injectOpco(instance, makeOpcoProvider.get());
      return instance;
    }

    /**
     * Gives the launcher the permission helper and the event bus it needs before starting the
     * scanner.
     */
    @CanIgnoreReturnValue
    private BarcodeScannerLauncher injectBarcodeScannerFragment(BarcodeScannerLauncher instance) {
      BarcodeScannerLauncherInjector.injectPermissionHelper(instance, makePermissionHelperProvider.get());
      BarcodeScannerLauncherInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    /**
     * Sets only the event bus on the auto pay view.
     */
    @CanIgnoreReturnValue
    private AutoPayViewImpl injectAutoPayFragment(AutoPayViewImpl instance) {
      AutoPayViewInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    /**
     * Gives the auto pay service an API built by provideAutoPayApi(), called once for each
     * injected service.
     */
    @CanIgnoreReturnValue
    private AutoPayService injectAutoPayService(AutoPayService instance) {
      AutoPayApiInjector.injectApi(instance, provideAutoPayApi());
      return instance;
    }
  }
}
