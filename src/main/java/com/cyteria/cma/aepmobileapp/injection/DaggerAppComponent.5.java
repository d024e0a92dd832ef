/*
 * Wires the app's objects together. Each inject method takes an already-built activity, fragment,
 * view, service or scan processor and fills its dependencies through static injector helpers. Each
 * create method builds a presenter, service or network API from the same pool of Provider fields
 * and the two module fields. Every dependency is pulled with Provider.get() at the moment of
 * injection, so those fields are state shared by all methods. Activities receive the base-activity
 * setter sequence before their own injector, and fragments receive the base-fragment members
 * before theirs, so shared members are set before subclass-specific ones.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.ActivityBusInjector;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseActivityInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.activity.WebMessagePresenter;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectedHandler;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeLocationTranslatorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessor;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessorMembersInjector;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivityPresenter;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerInjector;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeValidator;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSurfaceCallback;
import com.cyteria.cma.aepmobileapp.barcodescanner.CmaFlashlight;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerPresenter;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkResolver;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.ZalbetiaDigitalWrapper;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerImpl;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragmentImpl;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailMembersInjector;
import com.cyteria.cma.aepmobileapp.network.PdfDownloadRequest;
import com.cyteria.cma.aepmobileapp.network.RequestQueueProvider;
import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.service.BankAccountService;
import com.cyteria.cma.aepmobileapp.service.BankAccountServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.LoginHelpService;
import com.cyteria.cma.aepmobileapp.service.LoginHelpServiceInjector;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationService;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationServiceInjector;
import com.cyteria.cma.aepmobileapp.service.ViewBillService;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceItemPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertStateTracker;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsFragment;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileSettingsPresenter;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityDelegate;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityInjector;
import com.cyteria.cma.aepmobileapp.usagedata.BillComparisonFragment;
import com.cyteria.cma.aepmobileapp.usagedata.MonthlyUsageInjector;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBar;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBarMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import camera.CameraHolder;
import app.providers.RemoteConfigManager;
import messages.MessageFactory;
import haptics.VibratorProvider;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Final outer holder whose only member is the private nested ComponentImpl, so all wiring logic
 * lives in that nested class.
 */
public final
class DaggerAppComponent {

    /**
     * Implements ApplicationComponent as a static nested class, so it holds no reference to an
     * outer instance. None of the methods here assign to its fields; they only read them, so every
     * injection draws from the same set of providers and modules.
     */
    private static final
    class ComponentImpl implements ApplicationComponent {

        /**
         * Each Provider field supplies one dependency on demand. The methods call get() at
         * injection time rather than storing results, so whether two injected objects share one
         * instance depends on the Provider behind the field, not on this class. No method checks
         * these fields for null before calling get(), so all of them must be set before any inject
         * or create method runs.
         */
        private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;
        private Provider<ServiceContext> getServiceContextProvider;
        private Provider<ActivityNavigator> makeActivityLauncherProvider;
        private Provider<AlertStateTracker.Factory> makeAlertPreferenceStateObserverFactoryProvider;
        private Provider<AnimationLoader> makeAnimationFactoryProvider;
        private Provider<SecurityContext.Factory> makeAuthenticatedContextFactoryProvider;
        private Provider<BarcodeDetectedHandler.Factory> makeBarcodeDetectedHandlerFactoryProvider;
        private Provider<BarcodeDetectorFactory> makeBarcodeDetectorFactoryProvider;
        private Provider<BarcodeLocationTranslatorFactory> makeBarcodeLocationTranslatorFactoryProvider;
        private Provider<BarcodeScanProcessorFactory> makeBarcodeProcessorFactoryProvider;
        private Provider<BarcodeScannerActivityPresenter.Factory> makeBarcodeScannerActivityPresenterFactoryProvider;
        private Provider<CameraSurfaceCallback.Factory> makeBarcodeScannerCallbackFactoryProvider;
        private Provider<BiometricDialogShower> makeBiometricDialogDisplayerProvider;
        private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;
        private Provider<BundleProvider> makeBundleFactoryProvider;
        private Provider<CmaFlashlight.Factory> makeCMAFlashlightFactoryProvider;
        private Provider<CameraSourceFactory> makeCameraSourceFactoryProvider;
        private Provider<CameraHolder.Factory> makeCameraWrapperFactoryProvider;
        /**
         * The preferences provider is read by the base-activity setters, the splash injector,
         * ViewBillService, the monthly-usage injector and all three network API builders.
         */
        private Provider<SecurePreferences> makeCmaPreferencesProvider;
        private Provider<DeeplinkResolver> makeDeeplinkIntentProcessorProvider;
        private Provider<PhoneDialer> makeDialerProvider;
        /**
         * The bus is the most widely shared dependency. Activities, fragments, the progress bar,
         * the login-help screens, the bank account picker and several presenters all receive their
         * bus from this one field.
         */
        private Provider<EventBus> makeEventBusProvider;
        private Provider<FragmentFactory> makeFragmentFactoryProvider;
        private Provider<InputDialogShower> makeInputModalDisplayerProvider;
        private Provider<IntentFactory> makeIntentFactoryProvider;
        private Provider<LayoutInflaterFactory> makeLayoutInflaterFactoryProvider;
        private Provider<LoadingIndicatorFactory> makeLoadingIndicatorViewFactoryProvider;
        private Provider<Logger> makeLogWrapperProvider;
        private Provider<MessageFactory> makeMessageFactoryProvider;
        private Provider<BarcodeValidator> makeMeterBarcodeValidatorProvider;
        private Provider<InformationalModalShower> makeModalDisplayerProvider;
        private Provider<NetworkErrorView.Factory> makeNetworkErrorViewQtnFactoryProvider;
        /**
         * Opco reaches the base activity and fragment setters, ViewBillService,
         * ProfileSettingsPresenter and the forgot-password user-id step. Some fragments ask for it
         * twice, through both the base injector and their own.
         */
        private Provider<Opco> makeOpcoProvider;
        private Provider<PaperlessTermsLayout.Factory> makePaperlessTermsAndConditionsWithHeaderFactoryProvider;
        private Provider<SecurityCodeView.Factory> makeSecurityCodeErrorViewQtnFactoryProvider;
        private Provider<UrlFactory> makeSsoUrlBuilderProvider;
        private Provider<ToastHelper> makeToasterProvider;
        private Provider<UriFactory> makeUriWrapperProvider;
        private Provider<VibratorProvider> makeVibratorServiceFactoryProvider;
        private Provider<ZalbetiaDigitalWrapper> zalbetiaDigitalWrapperProvider;
        private Provider<RemoteConfigManager> remoteConfigManagerProvider;

        /**
         * First argument to every network API provider helper and to RetrofitBuilderProvider.
         * Because it is final, every API built by this component uses the same module instance.
         */
        private final AepApiModule retrofitApiModule;

        /**
         * Passed to the static helpers that yield the fragment host, the application context,
         * alert settings, the activity bus presenter and the alerts view model. Like the API
         * module, it is final.
         */
        private final AppModule applicationModule;

        /**
         * Fills a splash delegate in two phases: first the full base-activity setter sequence that
         * every activity subclass gets, then the splash-only members. The instance passed in is
         * mutated and returned, so callers may ignore the return value and keep using their own
         * reference.
         */
        @CanIgnoreReturnValue
        private SplashActivityDelegate injectSplashActivity(SplashActivityDelegate instance) {
            // The base setters run in a fixed order that the barcode scanner injection repeats
            // exactly, so a new base-activity member should be added to both methods in the same
            // place.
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

            // The fragment host comes from a direct static call with the application module rather
            // than from a Provider field. Each injected activity therefore triggers its own call
            // to FragmentHostFactory.
            BaseActivityInjector.setFragmentController(instance, FragmentHostFactory.provideFragmentHost(applicationModule));

            BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());

            // The service context is read from its provider once here and again by each fragment
            // injector, so an activity and its fragments each make their own get() call.
            BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());

            BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());

            BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());

            BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());

            BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());

            // Splash-specific members come after all base setters. Preferences and the
            // accessibility helper are fetched again below, so if the splash injector writes the
            // same member as a base setter, the later splash value is the one that stays.
            SplashActivityInjector.injectDeeplinkIntentProcessor(instance, makeDeeplinkIntentProcessorProvider.get());

            SplashActivityInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());

            SplashActivityInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());

            SplashActivityInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());

            SplashActivityInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());

            return instance;
        }

        /**
         * Built with new. The request queue provider and PDF download request factory are fresh
         * objects on every call, while the bus, opco, build config, preferences and service
         * context come from the shared providers and the context from the application module. The
         * argument order must match the ViewBillService constructor.
         */
        private ViewBillService createViewBillService() {
            return new ViewBillService(makeEventBusProvider.get(), makeOpcoProvider.get(), makeBuildConfigWrapperProvider.get(), makeCmaPreferencesProvider.get(), new RequestQueueProvider(), new PdfDownloadRequest.Factory(), ContextProvider.provideContext(applicationModule), getServiceContextProvider.get());
        }

        /**
         * Delegates to the static AlertSettingsFactory helper with the application module and the
         * bus. Nothing is cached, so each call returns whatever that helper yields.
         */
        private AlertPreferenceItemPresenter createAlertSettingsHelper() {
            return AlertSettingsFactory.provideAlertSettings(applicationModule, makeEventBusProvider.get());
        }

        /**
         * Sets the five base-fragment members first, then the fragment's own injector. The own
         * injector sets service context and opco again, each through a separate get() call.
         */
        @CanIgnoreReturnValue
        private AverageMonthlyPaymentsFragment injectAverageMonthlyPaymentsFragment(AverageMonthlyPaymentsFragment instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());

            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());

            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());

            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());

            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());

            // Runs after the base injector, so if these write the same fields as the base members,
            // these values win.
            AverageMonthlyPaymentsFragment_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());

            AverageMonthlyPaymentsFragment_MembersInjector.injectOpco(instance, makeOpcoProvider.get());

            return instance;
        }

        /**
         * This login-help step needs only the bus, so it skips the base-fragment sequence
         * entirely.
         */
        @CanIgnoreReturnValue
        private EnterEmailDelegate injectRecoverUserIdEnterEmail(EnterEmailDelegate instance) {
            EnterEmailMembersInjector.injectBus(instance, makeEventBusProvider.get());

            return instance;
        }

        /**
         * A view rather than an activity or fragment, so only the bus is set and none of the base
         * members are involved.
         */
        @CanIgnoreReturnValue
        private StepwiseProgressBar injectStepwiseProgressBar(StepwiseProgressBar instance) {
            StepwiseProgressBarMembersInjector.injectBus(instance, makeEventBusProvider.get());

            return instance;
        }

        /**
         * The weather, alerts and authentication builders pass identical arguments: the API
         * module, a Retrofit builder from that module, an HTTP client builder, the remote config
         * manager, service context, preferences and build config. Only the provider helper that
         * turns them into an API differs. Nothing is stored, so each call goes through the helpers
         * again.
         */
        private WeatherApi createWeatherApi() {
            return WeatherApiFactory.provideWeatherApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
        }

        /**
         * Constructed directly; the argument order is bus, service context, feedback wrapper,
         * opco, matching the ProfileSettingsPresenter constructor.
         */
        private ProfileSettingsPresenter createProfileSettings() {
            return new ProfileSettingsPresenter(makeEventBusProvider.get(), getServiceContextProvider.get(), zalbetiaDigitalWrapperProvider.get(), makeOpcoProvider.get());
        }

        /**
         * The bank account picker receives only the bus.
         */
        @CanIgnoreReturnValue
        private BankAccountPickerImpl injectBankAccountPickerFragment(BankAccountPickerImpl instance) {
            BankAccountPickerMembersInjector.injectBus(instance, makeEventBusProvider.get());

            return instance;
        }

        /**
         * The user-id step of forgot-password gets opco and then the bus, with no base-fragment
         * members.
         */
        @CanIgnoreReturnValue
        private EnterUserIdFragmentImpl injectForgotPasswordEnterUserId(EnterUserIdFragmentImpl instance) {
            EnterUserIdFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());

            EnterUserIdFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());

            return instance;
        }

        /**
         * The API comes from getTokenAuthorizationApi(), evaluated at injection time. The service
         * keeps whatever that call returns at that moment.
         */
        @CanIgnoreReturnValue
        private TokenAuthorizationService injectTokenAuthorizationService(TokenAuthorizationService instance) {
            TokenAuthorizationServiceInjector.injectApi(instance, getTokenAuthorizationApi());

            return instance;
        }

        /**
         * Despite the method's name, this returns a WebMessagePresenter, produced by
         * ActivityBusFactory from the application module and the bus.
         */
        private WebMessagePresenter createActivityHelper() {
            return ActivityBusFactory.provideActivityBus(applicationModule, makeEventBusProvider.get());
        }

        /**
         * Builds the alert preferences presenter from the application module, the bus, the alert
         * state tracker factory and the service context. The tracker factory is passed in rather
         * than a tracker, so the presenter receives no ready-made tracker.
         */
        private AlertPreferencesPresenter createAlertsSettingsHandler() {
            return AlertsViewModelFactory.provideAlertsViewModel(applicationModule, makeEventBusProvider.get(), makeAlertPreferenceStateObserverFactoryProvider.get(), getServiceContextProvider.get());
        }

        /**
         * The bank account API is obtained through provideBankAccountApi() each time a service is
         * injected.
         */
        @CanIgnoreReturnValue
        private BankAccountService injectBankAccountService(BankAccountService instance) {
            BankAccountServiceMembersInjector.injectApi(instance, provideBankAccountApi());

            return instance;
        }

        /**
         * Same pattern as the other services: the login-help API is taken from buildLoginHelpApi()
         * when the service is injected.
         */
        @CanIgnoreReturnValue
        private LoginHelpService injectLoginHelpService2(LoginHelpService instance) {
            LoginHelpServiceInjector.injectApi(instance, buildLoginHelpApi());

            return instance;
        }

        /**
         * Repeats the base-activity sequence from the splash injection in the same order, then
         * adds nine scanner members. The scanner gets factories for its camera, detector,
         * callback, processor, vibrator, presenter, flashlight and camera holder, not objects
         * already built from them.
         */
        @CanIgnoreReturnValue
        private UnauthenticatedBarcodeScannerPresenter injectBarcodeScannerActivity(UnauthenticatedBarcodeScannerPresenter instance) {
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

            // As in the splash path, the fragment host comes from a direct static call instead of
            // a Provider field.
            BaseActivityInjector.setFragmentController(instance, FragmentHostFactory.provideFragmentHost(applicationModule));

            BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());

            BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());

            BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());

            BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());

            BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());

            BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());

            // Scanner-specific members are set only after every base member, so base state is
            // already in place when these are assigned.
            BarcodeScannerInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());

            BarcodeScannerInjector.injectCameraSourceFactory(instance, makeCameraSourceFactoryProvider.get());

            BarcodeScannerInjector.injectBarcodeDetectorFactory(instance, makeBarcodeDetectorFactoryProvider.get());

            BarcodeScannerInjector.injectBarcodeScannerCallbackFactory(instance, makeBarcodeScannerCallbackFactoryProvider.get());

            BarcodeScannerInjector.injectBarcodeProcessorFactory(instance, makeBarcodeProcessorFactoryProvider.get());

            BarcodeScannerInjector.injectVibratorServiceFactory(instance, makeVibratorServiceFactoryProvider.get());

            BarcodeScannerInjector.injectBarcodeScannerActivityPresenterFactory(instance, makeBarcodeScannerActivityPresenterFactoryProvider.get());

            BarcodeScannerInjector.injectCmaFlashlightFactory(instance, makeCMAFlashlightFactoryProvider.get());

            BarcodeScannerInjector.injectCameraWrapperFactory(instance, makeCameraWrapperFactoryProvider.get());

            // Returns the same instance it was given, now carrying both the base and scanner
            // members.
            return instance;
        }

        /**
         * Alerts API built from the same argument set as the weather and authentication APIs,
         * through its own provider helper.
         */
        private AlertsApi createAlertsApi() {
            return AlertsApiProvider.provideAlertsApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
        }

        /**
         * The scan processor is filled through setters, not a constructor. It gets the handler and
         * location translator factories, the meter barcode validator, bundle and message
         * factories, and a system-time wrapper.
         */
        @CanIgnoreReturnValue
        private BarcodeScanProcessor injectBarcodeDetectionHandler(BarcodeScanProcessor instance) {
            BarcodeScanProcessorMembersInjector.setBarcodeDetectedHandlerFactory(instance, makeBarcodeDetectedHandlerFactoryProvider.get());

            BarcodeScanProcessorMembersInjector.setBarcodeLocationTranslatorFactory(instance, makeBarcodeLocationTranslatorFactoryProvider.get());

            BarcodeScanProcessorMembersInjector.setMeterBarcodeValidator(instance, makeMeterBarcodeValidatorProvider.get());

            BarcodeScanProcessorMembersInjector.setBundleFactory(instance, makeBundleFactoryProvider.get());

            BarcodeScanProcessorMembersInjector.setMessageFactory(instance, makeMessageFactoryProvider.get());

            BarcodeScanProcessorMembersInjector.setSystemTimeWrapper(instance, makeSystemTimeWrapperProvider.get());

            return instance;
        }

        /**
         * The verify-email step of forgot-password needs only the bus.
         */
        @CanIgnoreReturnValue
        private VerifyEmailDelegate injectVerifyEmailFragment(VerifyEmailDelegate instance) {
            VerifyEmailMembersInjector.injectBus(instance, makeEventBusProvider.get());

            return instance;
        }

        /**
         * Despite the method's name, this fills a BillComparisonFragment. It receives the
         * base-fragment members, then the monthly-usage members: opco and service context again,
         * plus preferences and alert notification preferences.
         */
        @CanIgnoreReturnValue
        private BillComparisonFragment injectUsageDataFragment(BillComparisonFragment instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());

            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());

            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());

            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());

            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());

            // Opco and service context are fetched a second time here, after the base injector has
            // already set its own copies.
            MonthlyUsageInjector.injectOpco(instance, makeOpcoProvider.get());

            MonthlyUsageInjector.injectServiceContext(instance, getServiceContextProvider.get());

            MonthlyUsageInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());

            MonthlyUsageInjector.injectAlertNotificationPreferences(instance, makeAlertNotificationPreferencesProvider.get());

            return instance;
        }

        /**
         * Authentication API built from the same arguments as the weather and alerts APIs. Each
         * call reaches the helpers anew, with nothing cached in this class.
         */
        private AuthenticationApi createAuthenticationApi() {
            return AuthenticationApiProvider.provideAuthenticationApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
        }

        /**
         * BaseActivity receives only the bus through ActivityBusInjector. It does not get the long
         * BaseActivityInjector sequence that the splash and scanner injections apply.
         */
        @CanIgnoreReturnValue
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            ActivityBusInjector.injectBus(instance, makeEventBusProvider.get());

            return instance;
        }
    }
}
