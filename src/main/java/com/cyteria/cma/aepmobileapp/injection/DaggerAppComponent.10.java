/*
 * Wires the app's object graph by hand. ComponentImpl keeps one javax.inject Provider field per
 * dependency, fills those fields in initialize from the AppModule and AepApiModule factory
 * classes, and hands the values out through private getters and inject methods. initialize must
 * run before any other method, because every getter and injector calls get() on these fields and
 * they stay null until it assigns them. Providers created later in initialize take earlier ones as
 * arguments, so the analytics, preferences and remote-config chains depend on the order of its
 * statements. Injector methods set members on an instance the caller already made and return that
 * same instance.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import camera.CameraHolderFactory;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity_MembersInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShowerFactory;
import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget;
import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget_Factory;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget_Factory;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget_Factory;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeLocationTranslatorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSurfaceCallbackFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.CmaFlashlightFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeResultHandlerFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivityPresenterFactory;
import com.cyteria.cma.aepmobileapp.drawer.presenter.DrawerPresenterFactory;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter3;
import com.cyteria.cma.aepmobileapp.energy.graphing.AccessibilityTextFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.ZalbetiaDigitalWrapper_Factory;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsFragment;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.okta.service.OktaService;
import com.cyteria.cma.aepmobileapp.okta.service.util.IdxResponseMapper;
import com.cyteria.cma.aepmobileapp.okta.service.util.OktaOidcClientProvider;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.ByAutoWithdrawalPresenterBase;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentActivity;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentActivity_MembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentOptionsFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentOptionsFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthViewFactory;
import com.cyteria.cma.aepmobileapp.security.KeyStoreManager;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageService;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageService_MembersInjector;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.injection.AlertPreferenceStateObserverFactory;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceViewFactory;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfilePresenter;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfoFactory;
import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;
import com.cyteria.cma.aepmobileapp.utils.ZalbetiaSdkWrapper_Factory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import app.providers.RemoteConfigManager;
import remoteconfig.RemoteConfigManager_Factory;
import scope.ScopedProvider;
import app.drawer.DrawerStateHelper;

/**
 * Holds ComponentImpl as a private static nested class, so the implementation type is not visible
 * outside DaggerAppComponent.
 */
public final class DaggerAppComponent {

  /**
   * Implements ApplicationComponent with mutable provider fields that initialize assigns and two
   * final module fields. Because the class is static, it keeps no reference to an enclosing
   * DaggerAppComponent.
   */
  private static final class ComponentImpl implements ApplicationComponent {
    /**
     * Scoped provider whose factory gets the module, service context, bus, the Firebase, console
     * and crashlytics target providers, and runner utils. initialize can build it only after all
     * of those exist.
     */
    private Provider<IAnalyticsService> analyticsServiceProvider;

    private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

    private Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider;

    private Provider<CrashlyticsTarget> crashlyticsTargetProvider;

    private Provider<FirebaseAnalyticsTarget> firebaseAnalyticsTargetProvider;

    /**
     * Assigned inside the RemoteConfigManager_Factory argument list in initialize and, unlike most
     * fields here, not wrapped in ScopedProvider.of.
     */
    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * The most widely passed provider. It goes to the global state, logout, analytics, remote
     * config, paperless delegate, meter util and find-account factories, and the fragment and
     * activity injectors read it directly.
     */
    private Provider<ServiceContext> getServiceContextProvider;

    private Provider<AccessibilityTextFactory> makeAccessibilityTextFactoryProvider;

    private Provider<ActivityNavigator> makeActivityLauncherProvider;

    private Provider<AlertPreferenceStateObserverFactory> makeAlertPreferenceStateObserverFactoryProvider;

    private Provider<AlertPreferenceViewFactory> makeAlertPreferenceViewFactoryProvider;

    private Provider<AnimationLoader> makeAnimationFactoryProvider;

    /**
     * Typed with the nested SecurityContextFactory of ServiceSecurityContext; the activity
     * injector passes its value as the authenticated context factory.
     */
    private Provider<ServiceSecurityContext.SecurityContextFactory> makeAuthenticatedContextFactoryProvider;

    /**
     * Declared as ByAutoWithdrawalPresenterBase and filled from the auto-pay paperless delegate
     * factory with bus, service context and build config inputs.
     */
    private Provider<ByAutoWithdrawalPresenterBase> makeAutoPayPaperlessDelegateProvider;

    private Provider<BarcodeResultHandlerFactory> makeBarcodeDetectedHandlerFactoryProvider;

    private Provider<BarcodeDetectorFactory> makeBarcodeDetectorFactoryProvider;

    private Provider<BarcodeLocationTranslatorFactory> makeBarcodeLocationTranslatorFactoryProvider;

    private Provider<BarcodeScanProcessorFactory> makeBarcodeProcessorFactoryProvider;

    private Provider<BarcodeScannerActivityPresenterFactory> makeBarcodeScannerActivityPresenterFactoryProvider;

    private Provider<CameraSurfaceCallbackFactory> makeBarcodeScannerCallbackFactoryProvider;

    private Provider<BiometricDialogShowerFactory> makeBiometricDialogDisplayerProvider;

    private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;

    private Provider<DeviceInfoFactory> makeBundleFactoryProvider;

    private Provider<CmaFlashlightFactory> makeCMAFlashlightFactoryProvider;

    private Provider<CameraSourceFactory> makeCameraSourceFactoryProvider;

    private Provider<CameraHolderFactory> makeCameraWrapperFactoryProvider;

    /**
     * Typed SecurePreferences. Built from the bus, shared preferences wrapper and crypto helper
     * providers, then read by getOktaService, getPaperlessApi, the remote config factory and the
     * activity injector.
     */
    private Provider<SecurePreferences> makeCmaPreferencesProvider;

    private Provider<ResourceResolver> makeContextCompatWrapperProvider;

    /**
     * Not wrapped in ScopedProvider.of. It is first assigned as an argument while the mutable opco
     * provider is built, then reused for the Firebase target, opco, accessibility and display
     * metrics factories.
     */
    private Provider<Context> makeContextProvider;

    private Provider<CrashlyticsWrapper> makeCrashlyticsWrapperProvider;

    /**
     * Only consumer in initialize is the preferences factory, which receives it through a local
     * alias.
     */
    private Provider<KeyStoreManager> makeCryptoHelperProvider;

    private Provider<CustomXAxisRendererFactory> makeCustomXAxisRendererFactoryProvider;

    private Provider<DateOfBirthViewFactory> makeDateOfBirthViewFactoryProvider;

    private Provider<PhoneDialer> makeDialerProvider;

    private Provider<DisplayDensity> makeDisplayMetricsWrapperProvider;

    private Provider<DrawerPresenterFactory> makeDrawerActivityPresenterFactoryProvider;

    private Provider<DrawerStateHelper> makeDrawerStateProvider;

    /**
     * Passed to the state services, preferences, analytics, remote config, the paperless
     * delegates, the permission helper and several presenter factories, and read by the getters
     * and injectors, so all of them draw from this one provider.
     */
    private Provider<EventBus> makeEventBusProvider;

    /**
     * Typed EnergyGraphDataBuilder and built from the module and service context; getEnergyService
     * passes its value to the energy view provider.
     */
    private Provider<EnergyGraphDataBuilder> makeMeterUtilProvider;

    /**
     * Separate from the mutable opco provider, though both factories take the module and the
     * context provider. Drawer initializer, the zalbetia wrapper factory and both injectors read
     * this one.
     */
    private Provider<Opco> makeOpcoProvider;

    private Provider<StringResourceFormatter> makeStringRendererProvider;

    private Provider<OktaOidcClientProvider> oktaOidcClientProvider;

    /**
     * Built in the middle of initialize because its factory needs analytics, preferences, build
     * config, service context, the zalbetia wrapper and bus providers. The drawer initializer
     * factory is built after it for the same reason.
     */
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    /**
     * Final, so it is fixed for the component's life. getPaperlessApi uses it both as the module
     * argument and as the source of the Retrofit builder.
     */
    private final AepApiModule retrofitApiModule;

    /**
     * Final, and used directly rather than through a provider by getEnergyService, getOktaService
     * and the feature-helper injection. Those calls run their provide helper on every use instead
     * of reading a provider field.
     */
    private final AppModule applicationModule;

    /**
     * Hands the module, the bus and the EnergyGraphDataBuilder from makeMeterUtilProvider to
     * EnergyViewProvider. The result is not stored, so each call runs provideEnergyView again.
     */
    private EnergyUsagePresenter3 getEnergyService() {
      return EnergyViewProvider.provideEnergyView(applicationModule, makeEventBusProvider.get(), makeMeterUtilProvider.get());
    }

    /**
     * Combines the client from oktaOidcClientProvider, a new IdxResponseMapper built on every
     * call, getOktaMockApi() and the secure preferences. Java evaluates these left to right, so
     * the client get() runs before getOktaMockApi().
     */
    private OktaService getOktaService() {
      return OktaServiceProvider.provideOktaService(applicationModule, oktaOidcClientProvider.get(),
          new IdxResponseMapper(), getOktaMockApi(), makeCmaPreferencesProvider.get());
    }

    /**
     * Sets the presenter, build config wrapper and service context on an already constructed
     * fragment and returns the same object. CanIgnoreReturnValue lets callers drop the return
     * because the change happens in place.
     */
    @CanIgnoreReturnValue
    private ManageBankAccountsFragment injectManageBankAccountsFragment(ManageBankAccountsFragment instance) {
      // The presenter comes from a call to manageBankAccountsPresenter() made at injection time,
      // not from a provider field.
      ManageBankAccountsFragment_MembersInjector.injectPresenter(instance, manageBankAccountsPresenter());
      ManageBankAccountsFragment_MembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      ManageBankAccountsFragment_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      return instance;
    }

    /**
     * Sets bus, service context, build config wrapper, string formatter and opco on the fragment,
     * in that order, and returns the same instance. Each value is read from its provider at this
     * moment, so initialize must already have run.
     */
    @CanIgnoreReturnValue
    private FreeAchPaymentOptionsFragment injectFreeAchPaymentOptionsFragment(
        FreeAchPaymentOptionsFragment instance) {
      FreeAchPaymentOptionsFragment_MembersInjector.injectBus(instance, makeEventBusProvider.get());
      FreeAchPaymentOptionsFragment_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      FreeAchPaymentOptionsFragment_MembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      FreeAchPaymentOptionsFragment_MembersInjector.injectStringRenderer(instance, makeStringRendererProvider.get());
      FreeAchPaymentOptionsFragment_MembersInjector.injectOpco(instance, makeOpcoProvider.get());
      return instance;
    }

    /**
     * Builds the paperless API from the module, a Retrofit builder made from that same module, an
     * HTTP client builder, and the remote config, service context, preferences and build config
     * values. Nothing stores the result, so each call repeats the whole build.
     */
    private PaperlessApi getPaperlessApi() {
      // Keeping one local means the module passed first and the module used to make the Retrofit
      // builder are the same reference.
      AepApiModule aepApiModule = this.retrofitApiModule;
      return PaperlessApiProvider.providePaperlessApi(aepApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(aepApiModule),
          createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(),
          makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
    }

    // Creates the component's providers; scoped ones are wrapped so each is built once.
    private void initialize(AppModule applicationModuleParam, AepApiModule retrofitApiModuleParam) {
      // The build config provider is assigned inside the argument list. Java evaluates arguments
      // before the call, so the field is set before GetServiceContextFactory.create receives it,
      // and the later console logging statement can read it.
      getServiceContextProvider = ScopedProvider.of(AppModule_GetServiceContextFactory.create(applicationModuleParam,
          makeBuildConfigWrapperProvider = ScopedProvider.of(AppModule_MakeBuildConfigWrapperFactory.create(applicationModuleParam))));
      // The chained assignment stores one scoped provider in both the field and a raw local. The
      // local is handed to the global state factory in the next statement along with the service
      // context provider from just above.
      Provider eventBusProvider = makeEventBusProvider = ScopedProvider.of(AppModule_MakeEventBusFactory.create(applicationModuleParam));
      makeGlobalStateServiceProvider = ScopedProvider.of(AppModule_MakeGlobalStateServiceFactory.create(applicationModuleParam,
          getServiceContextProvider, eventBusProvider));
      // makeContextProvider is assigned while this argument list is built, which is the first
      // point in initialize where it is non-null. The Firebase target, opco, accessibility and
      // display metrics statements below rely on this one running first.
      Provider mutableOpcoProvider = makeMutableOpcoProvider = ScopedProvider.of(AppModule_MakeMutableOpcoFactory.create(
          applicationModuleParam, makeContextProvider = AppModule_MakeContextFactory.create(applicationModuleParam)));
      // Takes the bus provider and the mutable opco provider created just above. Placed before the
      // mutable opco statement, it would receive a null provider.
      makeOpcoStateServiceProvider = ScopedProvider.of(AppModule_MakeOpcoStateServiceFactory.create(applicationModuleParam,
          makeEventBusProvider, mutableOpcoProvider));
      makeLogoutServiceProvider = ScopedProvider.of(AppModule_MakeLogoutServiceFactory.create(applicationModuleParam,
          makeEventBusProvider, getServiceContextProvider));
      makeSharedPreferencesWrapperProvider = ScopedProvider.of(AppModule_MakeSharedPreferencesWrapperFactory.create(applicationModuleParam));
      // The crypto helper local is handed to the preferences factory next, together with the bus
      // and the shared preferences wrapper providers, all assigned on the preceding statements.
      Provider cryptoHelperProvider = makeCryptoHelperProvider = ScopedProvider.of(AppModule_MakeCryptoHelperFactory.create(applicationModuleParam));
      makeCmaPreferencesProvider = ScopedProvider.of(AppModule_MakeCmaPreferencesFactory.create(applicationModuleParam,
          makeEventBusProvider, makeSharedPreferencesWrapperProvider, cryptoHelperProvider));
      Provider bundleFactoryProvider = makeBundleFactoryProvider = ScopedProvider.of(AppModule_MakeBundleFactoryFactory.create(applicationModuleParam));
      // Not wrapped in ScopedProvider.of, so the analytics factory below receives this factory
      // object as its Firebase target provider. Its inputs are context and the bundle factory
      // assigned one statement earlier.
      firebaseAnalyticsTargetProvider = FirebaseAnalyticsTarget_Factory.create(makeContextProvider, bundleFactoryProvider);
      Provider logWrapperProvider = makeLogWrapperProvider = ScopedProvider.of(AppModule_MakeLogWrapperFactory.create(applicationModuleParam));
      // Uses the build config provider set in the first statement and the log wrapper provider
      // assigned just above.
      consoleLoggingTargetProvider = ConsoleLoggingTarget_Factory.create(makeBuildConfigWrapperProvider,
          logWrapperProvider);
      // The crashlytics wrapper provider is created inline and also kept in its own field, so the
      // target factory and any later reader share one provider object.
      crashlyticsTargetProvider = CrashlyticsTarget_Factory.create(makeCrashlyticsWrapperProvider = ScopedProvider.of(
          AppModule_MakeCrashlyticsWrapperFactory.create(applicationModuleParam)));
      Provider runnerUtilsProvider = makeRunnerUtilsProvider = ScopedProvider.of(AppModule_MakeRunnerUtilsFactory.create(applicationModuleParam));
      // Comes after the three logging targets and runner utils because its factory takes all of
      // them, plus the module, service context and bus, seven inputs in total.
      analyticsServiceProvider = ScopedProvider.of(AppModule_AnalyticsServiceFactory.create(applicationModuleParam,
          getServiceContextProvider, makeEventBusProvider, firebaseAnalyticsTargetProvider, consoleLoggingTargetProvider,
          crashlyticsTargetProvider, runnerUtilsProvider));
      makeOpcoProvider = ScopedProvider.of(AppModule_MakeOpcoFactory.create(applicationModuleParam, makeContextProvider));
      // The SDK wrapper factory is passed unscoped as the first input, followed by the bus and the
      // opco provider. This statement must follow the opco one because it reads makeOpcoProvider.
      zalbetiaDigitalWrapperProvider = ScopedProvider.of(ZalbetiaDigitalWrapper_Factory.create(ZalbetiaSdkWrapper_Factory.create(),
          makeEventBusProvider, makeOpcoProvider));
      // The Firebase remote config provider is created and stored within this argument list. The
      // other six inputs were all assigned by earlier statements, and the zalbetia wrapper one
      // immediately before.
      remoteConfigManagerProvider = ScopedProvider.of(RemoteConfigManager_Factory.create(
          firebaseRemoteConfigProvider = AppModule_FirebaseRemoteConfigFactory.create(applicationModuleParam),
          analyticsServiceProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider,
          getServiceContextProvider, zalbetiaDigitalWrapperProvider, makeEventBusProvider));
      // From here most statements pass only the module, so their relative order is free. Only
      // those that pass other providers, such as the activity launcher, paperless delegates and
      // drawer initializer, depend on placement.
      makeAnimationFactoryProvider = ScopedProvider.of(AppModule_MakeAnimationFactoryFactory.create(applicationModuleParam));
      makeLoadingIndicatorViewFactoryProvider = ScopedProvider.of(AppModule_MakeLoadingIndicatorViewFactoryFactory.create(applicationModuleParam));
      makeNetworkErrorViewQtnFactoryProvider = ScopedProvider.of(AppModule_MakeNetworkErrorViewQtnFactoryFactory.create(applicationModuleParam));
      makeIntentFactoryProvider = ScopedProvider.of(AppModule_MakeIntentFactoryFactory.create(applicationModuleParam));
      makeFragmentFactoryProvider = ScopedProvider.of(AppModule_MakeFragmentFactoryFactory.create(applicationModuleParam));
      makeToasterProvider = ScopedProvider.of(AppModule_MakeToasterFactory.create(applicationModuleParam));
      makeSecurityCodeErrorViewQtnFactoryProvider = ScopedProvider.of(AppModule_MakeSecurityCodeErrorViewQtnFactoryFactory.create(applicationModuleParam));
      makePaperlessTermsAndConditionsWithHeaderFactoryProvider = ScopedProvider.of(
          AppModule_MakePaperlessTermsAndConditionsWithHeaderFactoryFactory.create(applicationModuleParam));
      makeModalDisplayerProvider = ScopedProvider.of(AppModule_MakeModalDisplayerFactory.create(applicationModuleParam));
      makeInputModalDisplayerProvider = ScopedProvider.of(AppModule_MakeInputModalDisplayerFactory.create(applicationModuleParam));
      makeBiometricDialogDisplayerProvider = ScopedProvider.of(AppModule_MakeBiometricDialogDisplayerFactory.create(applicationModuleParam));
      makeDialerProvider = ScopedProvider.of(AppModule_MakeDialerFactory.create(applicationModuleParam));
      makeUriWrapperProvider = ScopedProvider.of(AppModule_MakeUriWrapperFactory.create(applicationModuleParam));
      makeAuthenticatedContextFactoryProvider = ScopedProvider.of(AppModule_MakeAuthenticatedContextFactoryFactory.create(applicationModuleParam));
      // Receives makeIntentFactoryProvider, which is assigned a dozen statements earlier.
      makeActivityLauncherProvider = ScopedProvider.of(AppModule_MakeActivityLauncherFactory.create(applicationModuleParam, makeIntentFactoryProvider));
      makeSsoUrlBuilderProvider = ScopedProvider.of(AppModule_MakeSsoUrlBuilderFactory.create(applicationModuleParam));
      cmaAccessibilityManagerProvider = ScopedProvider.of(AppModule_CmaAccessibilityManagerFactory.create(applicationModuleParam, makeContextProvider));
      makeLayoutInflaterFactoryProvider = ScopedProvider.of(AppModule_MakeLayoutInflaterFactoryFactory.create(applicationModuleParam));
      // Both paperless delegate providers take the same bus, service context and build config
      // inputs but come from different factories and are separate scoped providers.
      makeAutoPayPaperlessDelegateProvider = ScopedProvider.of(AppModule_MakeAutoPayPaperlessDelegateFactory.create(applicationModuleParam,
          makeEventBusProvider, getServiceContextProvider, makeBuildConfigWrapperProvider));
      makeFreeACHPaperlessDelegateProvider = ScopedProvider.of(AppModule_MakeFreeACHPaperlessDelegateFactory.create(applicationModuleParam,
          makeEventBusProvider, getServiceContextProvider, makeBuildConfigWrapperProvider));
      makeFormBuilderFactoryProvider = ScopedProvider.of(AppModule_MakeFormBuilderFactoryFactory.create(applicationModuleParam));
      makeRegistrationFlowStateHolderProvider = ScopedProvider.of(AppModule_MakeRegistrationFlowStateHolderFactory.create(applicationModuleParam));
      makeAlertPreferenceStateObserverFactoryProvider = ScopedProvider.of(
          AppModule_MakeAlertPreferenceStateObserverFactoryFactory.create(applicationModuleParam));
      makeAlertPreferenceViewFactoryProvider = ScopedProvider.of(AppModule_MakeAlertPreferenceViewFactoryFactory.create(applicationModuleParam));
      makeManageBankAccountConfirmationFragmentPresenterProvider = ScopedProvider.of(
          AppModule_MakeManageBankAccountConfirmationFragmentPresenterFactory.create(applicationModuleParam, makeEventBusProvider));
      makeNotificationsModalFactoryProvider = ScopedProvider.of(AppModule_MakeNotificationsModalFactoryFactory.create(applicationModuleParam));
      makeDrawerActivityPresenterFactoryProvider = ScopedProvider.of(AppModule_MakeDrawerActivityPresenterFactoryFactory.create(applicationModuleParam));
      makeFingerprintEnrollmentOverlayViewFactoryProvider = ScopedProvider.of(
          AppModule_MakeFingerprintEnrollmentOverlayViewFactoryFactory.create(applicationModuleParam));
      makeFingerprintEligibilityHelperFactoryProvider = ScopedProvider.of(
          AppModule_MakeFingerprintEligibilityHelperFactoryFactory.create(applicationModuleParam));
      // Needs remoteConfigManagerProvider and makeOpcoProvider, so it must stay below the
      // statements that assign them.
      makeDrawerInitializerFactoryProvider = ScopedProvider.of(AppModule_MakeDrawerInitializerFactoryFactory.create(applicationModuleParam,
          remoteConfigManagerProvider, makeOpcoProvider));
      makeSCBLimitUsageNotificationViewFactoryProvider = ScopedProvider.of(
          AppModule_MakeSCBLimitUsageNotificationViewFactoryFactory.create(applicationModuleParam));
      makeFindAccountFlowStateHolderProvider = ScopedProvider.of(AppModule_MakeFindAccountFlowStateHolderFactory.create(applicationModuleParam));
      makePagerAdapterFactoryProvider = ScopedProvider.of(AppModule_MakePagerAdapterFactoryFactory.create(applicationModuleParam));
      makeFindAccountContainerPresenterFactoryProvider = ScopedProvider.of(
          AppModule_MakeFindAccountContainerPresenterFactoryFactory.create(applicationModuleParam, makeEventBusProvider,
              makeBuildConfigWrapperProvider));
      makeSSNConfirmAccessViewFactoryProvider = ScopedProvider.of(AppModule_MakeSSNConfirmAccessViewFactoryFactory.create(applicationModuleParam));
      makeDriversLicenseViewFactoryProvider = ScopedProvider.of(AppModule_MakeDriversLicenseViewFactoryFactory.create(applicationModuleParam));
      makeDateOfBirthViewFactoryProvider = ScopedProvider.of(AppModule_MakeDateOfBirthViewFactoryFactory.create(applicationModuleParam));
      makeLastBillAmountViewFactoryProvider = ScopedProvider.of(AppModule_MakeLastBillAmountViewFactoryFactory.create(applicationModuleParam));
      makeLastBillAmountFallbackViewFactoryProvider = ScopedProvider.of(
          AppModule_MakeLastBillAmountFallbackViewFactoryFactory.create(applicationModuleParam));
      makeTurnOnDateViewFactoryProvider = ScopedProvider.of(AppModule_MakeTurnOnDateViewFactoryFactory.create(applicationModuleParam));
      makeTurnOnDateFallbackViewFactoryProvider = ScopedProvider.of(AppModule_MakeTurnOnDateFallbackViewFactoryFactory.create(applicationModuleParam));
      makeStringRendererProvider = ScopedProvider.of(AppModule_MakeStringRendererFactory.create(applicationModuleParam));
      makeLinearLayoutManagerFactoryProvider = ScopedProvider.of(AppModule_MakeLinearLayoutManagerFactoryFactory.create(applicationModuleParam));
      makeContextCompatWrapperProvider = ScopedProvider.of(AppModule_MakeContextCompatWrapperFactory.create(applicationModuleParam));
      makeManageElectricAccountsRecyclerViewAdapterFactoryProvider = ScopedProvider.of(
          AppModule_MakeManageElectricAccountsRecyclerViewAdapterFactoryFactory.create(applicationModuleParam));
      makeDrawerStateProvider = ScopedProvider.of(AppModule_MakeDrawerStateFactory.create(applicationModuleParam));
      makeFingerprintManagerWrapperProvider = ScopedProvider.of(AppModule_MakeFingerprintManagerWrapperFactory.create(applicationModuleParam));
      makePayBillActivityFlowStateHolderProvider = ScopedProvider.of(AppModule_MakePayBillActivityFlowStateHolderFactory.create(applicationModuleParam));
      makeTimeoutWebViewClientFactoryProvider = ScopedProvider.of(AppModule_MakeTimeoutWebViewClientFactoryFactory.create(applicationModuleParam));
      makeNotificationCardsAdapterFactoryProvider = ScopedProvider.of(AppModule_MakeNotificationCardsAdapterFactoryFactory.create(applicationModuleParam));
      makeItemTouchHelperFactoryProvider = ScopedProvider.of(AppModule_MakeItemTouchHelperFactoryFactory.create(applicationModuleParam));
      makePaymentConfirmationFragmentPresenterFactoryProvider = ScopedProvider.of(
          AppModule_MakePaymentConfirmationFragmentPresenterFactoryFactory.create(applicationModuleParam));
      // The permissions wrapper provider is created inline and stored in its own field, then
      // passed with the bus to the permission helper factory.
      makePermissionHelperProvider = ScopedProvider.of(AppModule_MakePermissionHelperFactory.create(applicationModuleParam,
          makePermissionsWrapperProvider = ScopedProvider.of(AppModule_MakePermissionsWrapperFactory.create(applicationModuleParam)),
          makeEventBusProvider));
      makeSnackbarFactoryProvider = ScopedProvider.of(AppModule_MakeSnackbarFactoryFactory.create(applicationModuleParam));
      makeTripFeesHelperProvider = ScopedProvider.of(AppModule_MakeTripFeesHelperFactory.create(applicationModuleParam));
      makePayBillByCreditCardViewPresenterFactoryProvider = ScopedProvider.of(
          AppModule_MakePayBillByCreditCardViewPresenterFactoryFactory.create(applicationModuleParam));
      makePayBillByPhoneViewPresenterFactoryProvider = ScopedProvider.of(
          AppModule_MakePayBillByPhoneViewPresenterFactoryFactory.create(applicationModuleParam));
      makeSHA1MessageDigestWrapperProvider = ScopedProvider.of(AppModule_MakeSHA1MessageDigestWrapperFactory.create(applicationModuleParam));
      makeGraphPageChangeListenerFactoryProvider = ScopedProvider.of(AppModule_MakeGraphPageChangeListenerFactoryFactory.create(applicationModuleParam));
      // Evaluated inside out: the display metrics wrapper is built from context and stored in its
      // field first, then wrapped by the pixel density calculator provider.
      makePixelDensityCalculatorProvider = ScopedProvider.of(AppModule_MakePixelDensityCalculatorFactory.create(applicationModuleParam,
          makeDisplayMetricsWrapperProvider = ScopedProvider.of(AppModule_MakeDisplayMetricsWrapperFactory.create(applicationModuleParam,
              makeContextProvider))));
      // Depends only on module and service context. getEnergyService reads the value this
      // provides.
      makeMeterUtilProvider = ScopedProvider.of(AppModule_MakeMeterUtilFactory.create(applicationModuleParam, getServiceContextProvider));
      makeMarkerViewFactoryProvider = ScopedProvider.of(AppModule_MakeMarkerViewFactoryFactory.create(applicationModuleParam));
      makeCustomXAxisRendererFactoryProvider = ScopedProvider.of(AppModule_MakeCustomXAxisRendererFactoryFactory.create(applicationModuleParam));
      makeAccessibilityTextFactoryProvider = ScopedProvider.of(AppModule_MakeAccessibilityTextFactoryFactory.create(applicationModuleParam));
      makeCameraSourceFactoryProvider = ScopedProvider.of(AppModule_MakeCameraSourceFactoryFactory.create(applicationModuleParam));
      makeBarcodeDetectorFactoryProvider = ScopedProvider.of(AppModule_MakeBarcodeDetectorFactoryFactory.create(applicationModuleParam));
      makeBarcodeScannerCallbackFactoryProvider = ScopedProvider.of(AppModule_MakeBarcodeScannerCallbackFactoryFactory.create(applicationModuleParam));
      makeBarcodeProcessorFactoryProvider = ScopedProvider.of(AppModule_MakeBarcodeProcessorFactoryFactory.create(applicationModuleParam));
      makeVibratorServiceFactoryProvider = ScopedProvider.of(AppModule_MakeVibratorServiceFactoryFactory.create(applicationModuleParam));
      makeBarcodeScannerActivityPresenterFactoryProvider = ScopedProvider.of(
          AppModule_MakeBarcodeScannerActivityPresenterFactoryFactory.create(applicationModuleParam));
      makeCMAFlashlightFactoryProvider = ScopedProvider.of(AppModule_MakeCMAFlashlightFactoryFactory.create(applicationModuleParam));
      makeCameraWrapperFactoryProvider = ScopedProvider.of(AppModule_MakeCameraWrapperFactoryFactory.create(applicationModuleParam));
      makeBarcodeDetectedHandlerFactoryProvider = ScopedProvider.of(AppModule_MakeBarcodeDetectedHandlerFactoryFactory.create(applicationModuleParam));
      makeBarcodeLocationTranslatorFactoryProvider = ScopedProvider.of(
          AppModule_MakeBarcodeLocationTranslatorFactoryFactory.create(applicationModuleParam));
      // Last statement of initialize. After it returns, every provider read by the getters and
      // injectors in this class is non-null except those not assigned here.
      makeMeterBarcodeValidatorProvider = ScopedProvider.of(AppModule_MakeMeterBarcodeValidatorFactory.create(applicationModuleParam));
    }

    /**
     * Sets the energy usage API on the service from a getEnergyUsageApi() call made at injection
     * time and returns the same service.
     */
    @CanIgnoreReturnValue
    private EnergyUsageService injectEnergyUsageService(EnergyUsageService service) {
      EnergyUsageService_MembersInjector.injectEnergyUsageApi(service, getEnergyUsageApi());
      return service;
    }

    /**
     * Injects in two phases: first the BaseActivity members through BaseActivity_MembersInjector,
     * then the one FreeAchPaymentActivity member. Every value is read from a provider at this
     * moment, except the feature helper.
     */
    @CanIgnoreReturnValue
    private FreeAchPaymentActivity injectFreeAchPaymentActivity(FreeAchPaymentActivity instance) {
      BaseActivity_MembersInjector.injectAnimationFactory(instance, makeAnimationFactoryProvider.get());
      BaseActivity_MembersInjector.injectLoadingIndicatorViewFactory(instance, makeLoadingIndicatorViewFactoryProvider.get());
      BaseActivity_MembersInjector.injectNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
      BaseActivity_MembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      BaseActivity_MembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseActivity_MembersInjector.injectFragmentFactory(instance, makeFragmentFactoryProvider.get());
      BaseActivity_MembersInjector.injectToaster(instance, makeToasterProvider.get());
      BaseActivity_MembersInjector.injectLogWrapper(instance, makeLogWrapperProvider.get());
      BaseActivity_MembersInjector.injectSecurityCodeErrorViewFactory(instance, makeSecurityCodeErrorViewQtnFactoryProvider.get());
      BaseActivity_MembersInjector.injectPaperlessTermsAndConditionsWithHeaderFactory(instance,
          makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBundleFactory(instance, makeBundleFactoryProvider.get());
      BaseActivity_MembersInjector.injectModalDisplayer(instance, makeModalDisplayerProvider.get());
      BaseActivity_MembersInjector.injectInputModalDisplayer(instance, makeInputModalDisplayerProvider.get());
      BaseActivity_MembersInjector.injectBiometricDialogDisplayer(instance, makeBiometricDialogDisplayerProvider.get());
      BaseActivity_MembersInjector.injectDialer(instance, makeDialerProvider.get());
      BaseActivity_MembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
      BaseActivity_MembersInjector.injectOpco(instance, makeOpcoProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, makeEventBusProvider.get());
      // The feature helper has no provider field here, so provideFeatureHelper is called with the
      // module on each injection.
      BaseActivity_MembersInjector.injectFeatureHelper(instance, FeatureHelperProvider.provideFeatureHelper(applicationModule));
      BaseActivity_MembersInjector.injectAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
      BaseActivity_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      BaseActivity_MembersInjector.injectActivityLauncher(instance, makeActivityLauncherProvider.get());
      BaseActivity_MembersInjector.injectSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
      BaseActivity_MembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());
      // Reads the same zalbetiaDigitalWrapperProvider that the remote config manager factory
      // received in initialize.
      FreeAchPaymentActivity_MembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
      return instance;
    }

    /**
     * Constructs a new ProfilePresenter on every call from the bus and service context alone. No
     * provider field holds the presenter, so callers get separate instances.
     */
    private ProfilePresenter createProfilePresenter() {
      return new ProfilePresenter(makeEventBusProvider.get(),
          getServiceContextProvider.get());
    }
  }
}
