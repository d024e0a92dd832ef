/*
 * Assembles the application's dependency graph. A static entry point returns a builder, the
 * builder collects the two modules, and build() turns them into a component that keeps one
 * Provider field for each type it can supply. An AppModule must be passed to the builder before
 * build() is called; the API module needs no input because build() creates one when none is set.
 * The component keeps both modules in final fields and reaches every dependency by calling get()
 * on the matching provider at the moment the value is needed. Member-injection methods, such as
 * the one for the account fragment, take values from those providers and pass each to a per-field
 * injector.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;
import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;
import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenApi;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.network.premise.PremiseDetailsAPI;
import com.cyteria.cma.aepmobileapp.network.registration.RegistrationApi;
import com.cyteria.cma.aepmobileapp.network.tokenauthorization.TokenAuthorizationApi;
import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;
import com.cyteria.cma.aepmobileapp.service.AccountService;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsService;
import com.cyteria.cma.aepmobileapp.service.AlertsService;
import com.cyteria.cma.aepmobileapp.service.AutoPayService;
import com.cyteria.cma.aepmobileapp.service.BankAccountService;
import com.cyteria.cma.aepmobileapp.service.BillingService;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageService;
import com.cyteria.cma.aepmobileapp.service.HEMService;
import com.cyteria.cma.aepmobileapp.service.LoginHelpService;
import com.cyteria.cma.aepmobileapp.service.OutageService;
import com.cyteria.cma.aepmobileapp.service.PaperlessService;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesService;
import com.cyteria.cma.aepmobileapp.service.PaymentService;
import com.cyteria.cma.aepmobileapp.service.RegistrationService;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationService;
import com.cyteria.cma.aepmobileapp.service.UserDetailsService;
import com.cyteria.cma.aepmobileapp.service.WeatherService;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds no state of its own. Every component comes from newBuilder(), and all state lives in the
 * builder and in the component that the builder returns.
 */
public final class DaggerAppComponent {
    /**
     * Each call returns a fresh builder with no modules set, so two callers never share a
     * half-filled builder. The builder's constructor is private, so outside this class this is the
     * only way to get one.
     */
    public static ApplicationComponentBuilder newBuilder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * Collects the modules for one component. build() may be called more than once. A second call
     * creates another component but passes the same module objects, because the first call stores
     * the default API module in this builder's field.
     */
    public static final class ApplicationComponentBuilder {
        /**
         * Required. It stays null until applicationModule(...) is called, and build() refuses to
         * go on while it is null.
         */
        private AppModule applicationModule;
        /**
         * Optional, and no setter for it appears in this builder. build() fills it with a new
         * AepApiModule when it is still null and leaves that instance here, so a later build() on
         * the same builder reuses it.
         */
        private AepApiModule retrofitApiModule;

        /**
         * Rejects null at once: checkNotNull throws NullPointerException, so a bad argument fails
         * at this call and not later in build(). Calling it again replaces the earlier module, so
         * the last one wins. It returns this for chaining, as in
         * newBuilder().applicationModule(m).build().
         */
        public ApplicationComponentBuilder applicationModule(AppModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public ApplicationComponent build() {
            // Throws IllegalStateException naming AppModule when applicationModule(...) was never
            // called. The check runs before anything else, so no component is ever built around a
            // null application module.
            Preconditions.checkBuilderRequirement(applicationModule, AppModule.class);
            // The Retrofit API module falls back to a default instance when none was supplied.
            if (retrofitApiModule == null) {
                retrofitApiModule = new AepApiModule();
            }
            // Both modules are non-null here. Every call creates a new ComponentImpl with its own
            // set of provider fields, so two build() calls give two separate graphs that share
            // only the module objects.
            return new ComponentImpl(applicationModule, retrofitApiModule);
        }

        /**
         * Private, so builders are created only through newBuilder().
         */
        private ApplicationComponentBuilder() {}
    }

    /**
     * Supplies each dependency through a Provider field, and consumers call get() on the matching
     * field instead of constructing the object. The provider fields are private and not final, so
     * only this class can assign them. Each must hold a provider before an inject method or a
     * get() touches it; otherwise the get() call throws NullPointerException.
     */
    private static final class ComponentImpl implements ApplicationComponent {
        /**
         * Fields are ordered by name in character-code order. That is why hEMServiceProvider comes
         * before hemApiProvider, since capital E sorts before lowercase e. Add new fields in the
         * same order so related ones stay easy to find.
         */
        private Provider<AccountApi> accountApiProvider;
        private Provider<AccountService> accountServiceProvider;
        private Provider<AlertPhoneContactApi> alertPhoneContactApiProvider;
        private Provider<AlertPhoneContactsService> alertPhoneContactsServiceProvider;
        private Provider<AlertsApi> alertsApiProvider;
        private Provider<AlertsService> alertsServiceProvider;
        /**
         * Declared with the IAnalyticsService interface type, not a concrete class. Anything
         * injected from it depends only on that interface.
         */
        private Provider<IAnalyticsService> analyticsServiceProvider;
        private Provider<AuthenticationApi> authenticationApiProvider;
        /**
         * Types that are not in the import list are written fully qualified, as here. Any new
         * field of such a type compiles without touching the imports.
         */
        private Provider<com.cyteria.cma.aepmobileapp.service.AuthenticationService> authenticationServiceProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.AuthorizationProducer> authorizationProducerProvider;
        private Provider<AutoPayApi> autoPayApiProvider;
        private Provider<AutoPayService> autoPayServiceProvider;
        private Provider<BankAccountApi> bankAccountApiProvider;
        private Provider<BankAccountService> bankAccountServiceProvider;
        private Provider<BillingApi> billingApiProvider;
        private Provider<BillingService> billingServiceProvider;
        private Provider<com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager> cmaAccessibilityManagerProvider;
        private Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider;
        private Provider<CrashlyticsTarget> crashlyticsTargetProvider;
        private Provider<EnergyUsageApi> energyUsageApiProvider;
        private Provider<EnergyUsageService> energyUsageServiceProvider;
        /**
         * Provides a Retrofit Converter that turns a raw ResponseBody into an ErrorResponse. Code
         * handling a failed call can read the error body as a typed object instead of parsing text
         * itself.
         */
        private Provider<Converter<ResponseBody, com.cyteria.cma.aepmobileapp.network.ErrorResponse>> errorResponseConverterProvider;
        private Provider<FirebaseAnalyticsTarget> firebaseAnalyticsTargetProvider;
        /**
         * Provides the remote-config client object itself. remoteConfigManagerProvider below is a
         * separate field with its own type.
         */
        private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
        private Provider<CommonApiArgs> getCommonApiArgsProvider;
        private Provider<com.cyteria.cma.aepmobileapp.service.ServiceContext> getServiceContextProvider;
        private Provider<HEMService> hEMServiceProvider;
        private Provider<HEMApi> hemApiProvider;
        private Provider<LoginHelpApi> loginHelpApiProvider;
        private Provider<LoginHelpService> loginHelpServiceProvider;
        private Provider<com.cyteria.cma.aepmobileapp.energy.graphing.AccessibilityTextFactory> makeAccessibilityTextFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.myaccount.AccountDetailsExtractor> makeAccountDetailsExtractorProvider;
        private Provider<com.cyteria.cma.aepmobileapp.AccountEventSubscriberFactory> makeAccountEventSubscriberFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.ActivityLauncher> makeActivityLauncherProvider;
        private Provider<com.cyteria.cma.aepmobileapp.preferences.AlertNotificationPreferences> makeAlertNotificationPreferencesProvider;
        private Provider<com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceStateObserver.Factory> makeAlertPreferenceStateObserverFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView.Factory> makeAlertPreferenceViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.AnimationFactory> makeAnimationFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.service.helpers.ApiCallbackFactory> makeApiCallbackFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.security.AuthenticatedContext.Factory> makeAuthenticatedContextFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoPayPaperlessDelegate> makeAutoPayPaperlessDelegateProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectedHandler.Factory> makeBarcodeDetectedHandlerFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectorFactory> makeBarcodeDetectorFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeLocationTranslatorFactory> makeBarcodeLocationTranslatorFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeProcessorFactory> makeBarcodeProcessorFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivityPresenter.Factory> makeBarcodeScannerActivityPresenterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerCallback.Factory> makeBarcodeScannerCallbackFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper> makeBase64WrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryRecyclerViewAdapter.Factory> makeBillingHistoryRecyclerViewAdapterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.activity.BiometricDialogDisplayer> makeBiometricDialogDisplayerProvider;
        private Provider<com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper> makeBuildConfigWrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.BundleFactory> makeBundleFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.CMAFlashlight.Factory> makeCMAFlashlightFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory> makeCameraSourceFactoryProvider;
        private Provider<camera.CameraWrapper.Factory> makeCameraWrapperFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.preferences.CmaPreferences> makeCmaPreferencesProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper> makeContextCompatWrapperProvider;
        /**
         * Provides the Android Context. Graph members that need system services or resources take
         * it from here and do not hold their own.
         */
        private Provider<Context> makeContextProvider;
        private Provider<CrashlyticsWrapper> makeCrashlyticsWrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.security.CryptoHelper> makeCryptoHelperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory> makeCustomXAxisRendererFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView.Factory> makeDateOfBirthViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkAnalytics> makeDeeplinkAnalyticsProvider;
        private Provider<com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkIntentProcessor> makeDeeplinkIntentProcessorProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.Dialer> makeDialerProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.DisplayMetricsWrapper> makeDisplayMetricsWrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.drawer.DrawerActivityPresenter.Factory> makeDrawerActivityPresenterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.drawer.DrawerInitializerFactory> makeDrawerInitializerFactoryProvider;
        private Provider<navigation.DrawerState> makeDrawerStateProvider;
        private Provider<com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView.Factory> makeDriversLicenseViewFactoryProvider;
        /**
         * Provides the greenrobot EventBus. Code that posts events and code that subscribes both
         * take their bus from this field.
         */
        private Provider<EventBus> makeEventBusProvider;
        private Provider<com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenterFactory> makeFindAccountContainerPresenterFactoryProvider;
        /**
         * This field and those for the pay-bill and registration flows all hold FlowStateHolder,
         * differing only in the type argument. Each flow therefore has its own field and cannot
         * receive another flow's holder by mistake.
         */
        private Provider<com.cyteria.cma.aepmobileapp.activity.FlowStateHolder<com.cyteria.cma.aepmobileapp.findaccount.FindAccountFlowState>> makeFindAccountFlowStateHolderProvider;
        private Provider<com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper.Factory> makeFingerprintEligibilityHelperFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintEnrollmentOverlayView.Factory> makeFingerprintEnrollmentOverlayViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.FingerprintManagerWrapper> makeFingerprintManagerWrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.FormBuilderFactory> makeFormBuilderFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.FragmentFactory> makeFragmentFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaperlessDelegate> makeFreeACHPaperlessDelegateProvider;
        private Provider<appstate.GlobalStateService> makeGlobalStateServiceProvider;
        private Provider<com.cyteria.cma.aepmobileapp.energy.GraphPageChangeListener.Factory> makeGraphPageChangeListenerFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer> makeInputModalDisplayerProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.IntentFactory> makeIntentFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.notifications.NotificationsModal.ItemTouchHelperFactory> makeItemTouchHelperFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillAmountFallbackView.Factory> makeLastBillAmountFallbackViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillAmountView.Factory> makeLastBillAmountViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory> makeLayoutInflaterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory> makeLinearLayoutManagerFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorViewFactory> makeLoadingIndicatorViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.LogWrapper> makeLogWrapperProvider;
        private Provider<LogoutService> makeLogoutServiceProvider;
        private Provider<com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountConfirmationFragmentPresenter> makeManageBankAccountConfirmationFragmentPresenterProvider;
        private Provider<com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsRecyclerViewAdapter.Factory> makeManageElectricAccountsRecyclerViewAdapterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory> makeMarkerViewFactoryProvider;
        private Provider<messages.MessageFactory> makeMessageFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.MeterBarcodeValidator> makeMeterBarcodeValidatorProvider;
        private Provider<com.cyteria.cma.aepmobileapp.energy.graphing.MeterUtil> makeMeterUtilProvider;
        private Provider<com.cyteria.cma.aepmobileapp.activity.ModalDisplayer> makeModalDisplayerProvider;
        /**
         * MutableOpco and Opco, below, are kept as two separate providers with different types, so
         * code asking for one never receives the other's field.
         */
        private Provider<com.cyteria.cma.aepmobileapp.application.opco.MutableOpco> makeMutableOpcoProvider;
        private Provider<com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorViewQtn.Factory> makeNetworkErrorViewQtnFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.notifications.NotificationsModal.NotificationCardsAdapterFactory> makeNotificationCardsAdapterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.notifications.NotificationsModal.Factory> makeNotificationsModalFactoryProvider;
        private Provider<Opco> makeOpcoProvider;
        private Provider<appstate.OpcoStateService> makeOpcoStateServiceProvider;
        private Provider<com.cyteria.cma.aepmobileapp.outages.OutagesFragmentPresenter.Factory> makeOutagesFragmentPresenterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.PagerAdapterFactory> makePagerAdapterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsAndConditionsWithHeader.Factory> makePaperlessTermsAndConditionsWithHeaderFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.activity.FlowStateHolder<com.cyteria.cma.aepmobileapp.paybill.PayBillActivityFlowState>> makePayBillActivityFlowStateHolderProvider;
        private Provider<com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.PayBillByCreditCardViewPresenter.Factory> makePayBillByCreditCardViewPresenterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneViewPresenter.Factory> makePayBillByPhoneViewPresenterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationFragmentPresenter.Factory> makePaymentConfirmationFragmentPresenterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.PermissionHelper> makePermissionHelperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.PermissionsWrapper> makePermissionsWrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.PixelDensityCalculator> makePixelDensityCalculatorProvider;
        private Provider<com.cyteria.cma.aepmobileapp.activity.FlowStateHolder<com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState>> makeRegistrationFlowStateHolderProvider;
        private Provider<RunnerUtils> makeRunnerUtilsProvider;
        private Provider<com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.SCBBillingHistoryFragmentPresenter.Factory> makeSCBBillingHistoryFragmentPresenterFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.notifications.SCBLimitUsageNotificationView.Factory> makeSCBLimitUsageNotificationViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.notifications.SCBPreferencesHelper> makeSCBPreferencesHelperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.preferences.encryption.SHA1MessageDigestWrapper> makeSHA1MessageDigestWrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SSNConfirmAccessView.Factory> makeSSNConfirmAccessViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeErrorViewQtn.Factory> makeSecurityCodeErrorViewQtnFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.preferences.SharedPreferencesWrapper> makeSharedPreferencesWrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.SnackbarFactory> makeSnackbarFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.SsoUrlBuilder> makeSsoUrlBuilderProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.StringRenderer> makeStringRendererProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.SystemTimeWrapper> makeSystemTimeWrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.TimeoutWebViewClient.Factory> makeTimeoutWebViewClientFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.Toaster> makeToasterProvider;
        private Provider<com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.TripFeesHelper> makeTripFeesHelperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFallbackView.Factory> makeTurnOnDateFallbackViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateView.Factory> makeTurnOnDateViewFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.utils.UriWrapper> makeUriWrapperProvider;
        private Provider<com.cyteria.cma.aepmobileapp.deeplinking.url.UrlDeeplink.Factory> makeUrlDeeplinkFactoryProvider;
        private Provider<vibration.VibratorServiceFactory> makeVibratorServiceFactoryProvider;
        private Provider<com.cyteria.cma.aepmobileapp.feedback.ZalbetiaDigitalWrapper> zalbetiaDigitalWrapperProvider;
        /**
         * Provides an OkHttpClient.Builder, not a finished client. Whoever calls get() still has
         * to configure it and call build().
         */
        private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
        private Provider<com.cyteria.cma.aepmobileapp.okta.service.util.OktaOidcClient> oktaOidcClientProvider;
        private Provider<OktaTokenApi> oktaTokenApiProvider;
        private Provider<com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenAuthenticator> oktaTokenAuthenticatorProvider;
        private Provider<OutageApi> outageApiProvider;
        private Provider<OutageService> outageServiceProvider;
        private Provider<PaperlessApi> paperlessApiProvider;
        private Provider<PaperlessService> paperlessServiceProvider;
        private Provider<PaymentApi> paymentApiProvider;
        private Provider<PaymentRulesApi> paymentRulesApiProvider;
        private Provider<PaymentRulesService> paymentRulesServiceProvider;
        private Provider<PaymentService> paymentServiceProvider;
        private Provider<PremiseDetailsAPI> premiseDetailsApiProvider;
        private Provider<com.cyteria.cma.aepmobileapp.service.PremiseDetailsService> premiseDetailsServiceProvider;
        private Provider<RegistrationApi> registrationApiProvider;
        private Provider<RegistrationService> registrationServiceProvider;
        private Provider<app.providers.RemoteConfigManager> remoteConfigManagerProvider;
        /**
         * Like the HTTP client field, this provides a Retrofit.Builder rather than a built
         * Retrofit. A base URL, client and converters still have to be set before build().
         */
        private Provider<Retrofit.Builder> retrofitBuilderProvider;
        private Provider<TokenAuthorizationApi> tokenAuthorizationApiProvider;
        private Provider<TokenAuthorizationService> tokenAuthorizationServiceProvider;
        private Provider<UserDetailsApi> userDetailsApiProvider;
        private Provider<UserDetailsService> userDetailsServiceProvider;
        private Provider<WeatherApi> weatherApiProvider;
        private Provider<WeatherService> weatherServiceProvider;
        /**
         * A final alias of this. It always refers to the same object as this, so code holding it
         * reaches this component's providers.
         */
        private final ComponentImpl applicationComponentImpl = this;
        /**
         * Taken from the builder. build() either received it or created a default, so it is
         * non-null whenever build() is the caller.
         */
        private final AepApiModule retrofitApiModule;
        /**
         * Taken from the builder after checkBuilderRequirement, so build() never passes null here.
         */
        private final AppModule applicationModule;

        // Injects the account fragment's dependencies through its members injector.
        @CanIgnoreReturnValue
        private com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment injectMyAccountFragment(
                com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment instance) {
            // Each provider's get() runs at injection time, in the order written. If a later get()
            // throws, the fields injected above it stay set on the fragment while the rest stay
            // unset.
            com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment_MembersInjector.injectOpco(instance, makeOpcoProvider.get());
            // Comes from getServiceContextProvider, whose name starts with "get" rather than
            // "make". The call works the same way as the others in this method.
            com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment_MembersInjector.injectAlertNotificationPreferences(instance, makeAlertNotificationPreferencesProvider.get());
            com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment_MembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            // Unlike the other lines in this method, this value comes from a method of this
            // component, not from a provider field. A new instance may be built on every call,
            // depending on that method's code.
            com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment_MembersInjector.injectMyAccountHelper(instance, myAccountHelper());
            // Injected last. Any code in the fragment that reads the remote-config manager must
            // not run before this method returns.
            com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
            // Returns the same object that was passed in, so callers may chain on it or, as the
            // annotation allows, ignore the result.
            return instance;
        }
    }
}
