/*
 * Builds the app's dependency graph out of javax.inject Provider fields and then uses them to fill
 * Android screens. initialize receives the app module and the API module and assigns the fields in
 * a fixed order. Each API provider is built from a shared Retrofit builder, OkHttp builder,
 * service context, secure preferences and build config. Each service provider is built from its
 * API provider plus the event bus, error converter, common API args and service factory. Each
 * create call captures the field values it is given at that moment, so initialize must run before
 * any inject method reads a field with get(). The inject methods push provider values into an
 * existing activity or fragment through the MembersInjector static setters and return the same
 * instance.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter.BillingHistoryAdapterFactory;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryPresenter.BillingHistoryPresenterFactory;
import com.cyteria.cma.aepmobileapp.deeplinking.url.WebLinkDeepLink.WebLinkDeepLinkFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivity;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;
import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenAuthenticator;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenFactory;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenApi;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.network.premise.PremiseDetailsAPI;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchFragmentImplMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentDetailsFragment;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.service.AccountService;
import com.cyteria.cma.aepmobileapp.service.AccountServiceFactory;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsService;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsServiceFactory;
import com.cyteria.cma.aepmobileapp.service.AlertsService;
import com.cyteria.cma.aepmobileapp.service.AlertsServiceFactory;
import com.cyteria.cma.aepmobileapp.service.AuthService;
import com.cyteria.cma.aepmobileapp.service.AuthServiceProvider;
import com.cyteria.cma.aepmobileapp.service.AutoPayService;
import com.cyteria.cma.aepmobileapp.service.AutoPayServiceProvider;
import com.cyteria.cma.aepmobileapp.service.BankAccountService;
import com.cyteria.cma.aepmobileapp.service.BankAccountServiceFactory;
import com.cyteria.cma.aepmobileapp.service.BillingService;
import com.cyteria.cma.aepmobileapp.service.BillingServiceProvider;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageService;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageServiceFactory;
import com.cyteria.cma.aepmobileapp.service.HEMService;
import com.cyteria.cma.aepmobileapp.service.HEMServiceFactory;
import com.cyteria.cma.aepmobileapp.service.LoginHelpService;
import com.cyteria.cma.aepmobileapp.service.LoginHelpServiceFactory;
import com.cyteria.cma.aepmobileapp.service.OutageService;
import com.cyteria.cma.aepmobileapp.service.OutageServiceFactory;
import com.cyteria.cma.aepmobileapp.service.PaperlessService;
import com.cyteria.cma.aepmobileapp.service.PaperlessServiceProvider;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesService;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesServiceFactory;
import com.cyteria.cma.aepmobileapp.service.PaymentService;
import com.cyteria.cma.aepmobileapp.service.PaymentServiceFactory;
import com.cyteria.cma.aepmobileapp.service.PremiseDetailsServiceFactory;
import com.cyteria.cma.aepmobileapp.service.RegistrationServiceFactory;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationServiceFactory;
import com.cyteria.cma.aepmobileapp.service.UserDetailsServiceFactory;
import com.cyteria.cma.aepmobileapp.service.WeatherServiceFactory;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.okta.service.util.OidcClientProvider;
import com.cyteria.cma.aepmobileapp.okta.service.util.OktaServiceProvider;
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderProvider;
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderProviderFactory;
import com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker;
import com.cyteria.cma.aepmobileapp.PresenterFactory;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkEventPublisher;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkResolver;
import com.cyteria.cma.aepmobileapp.notifications.ScbNotificationType;
import com.cyteria.cma.aepmobileapp.outages.OutagesPresenter.OutagesPresenterFactory;
import com.cyteria.cma.aepmobileapp.utils.SystemClock;
import messages.MessageFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Outer holder with no members of its own here; all state and wiring live in the nested
 * ComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Keeps one Provider field per dependency; initialize assigns them and the private inject
   * methods read them, so a field read before it is assigned is still null and get() on it throws
   * NullPointerException.
   */
  private static final class ComponentImpl implements ApplicationComponent {
    /**
     * Retrofit account interface provider, used as AccountApiFactory returns it and handed only to
     * AccountServiceFactory.
     */
    private Provider<AccountApi> accountApiProvider;

    private Provider<AccountService> accountServiceProvider;

    private Provider<AlertPhoneContactApi> alertPhoneContactApiProvider;

    private Provider<AlertPhoneContactsService> alertPhoneContactsServiceProvider;

    private Provider<AlertsApi> alertsApiProvider;

    private Provider<AlertsService> alertsServiceProvider;

    private Provider<AuthenticationApi> authenticationApiProvider;

    /**
     * Holds the AuthService provider, which gets two extra inputs no other service gets: the basic
     * auth header provider and the Crashlytics wrapper provider.
     */
    private Provider<AuthService> authenticationServiceProvider;

    /**
     * Typed as BasicAuthHeaderProvider and made from the Base64 wrapper provider; only the auth
     * service receives it.
     */
    private Provider<BasicAuthHeaderProvider> authorizationProducerProvider;

    private Provider<AutoPayApi> autoPayApiProvider;

    private Provider<AutoPayService> autoPayServiceProvider;

    private Provider<BankAccountApi> bankAccountApiProvider;

    private Provider<BankAccountService> bankAccountServiceProvider;

    private Provider<BillingApi> billingApiProvider;

    private Provider<BillingService> billingServiceProvider;

    private Provider<EnergyUsageApi> energyUsageApiProvider;

    private Provider<EnergyUsageService> energyUsageServiceProvider;

    /**
     * Turns a Retrofit ResponseBody into an ErrorResponse; ErrorConverterFactory builds it from
     * the API module and the Retrofit builder provider, and every service factory receives this
     * same provider object.
     */
    private Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;

    /**
     * CommonApiArgs depend on the service context and Base64 wrapper providers, and every service
     * factory receives this provider.
     */
    private Provider<CommonApiArgs> getCommonApiArgsProvider;

    /**
     * ServiceContext provider passed to almost every API and service factory and read directly by
     * injectFreeAchView; initialize reads it but does not assign it, so the factories capture
     * whatever it holds when initialize runs.
     */
    private Provider<ServiceContext> getServiceContextProvider;

    private Provider<HEMService> hEMServiceProvider;

    private Provider<HEMApi> hemApiProvider;

    private Provider<LoginHelpApi> loginHelpApiProvider;

    private Provider<LoginHelpService> loginHelpServiceProvider;

    /**
     * Typed as DisconnectionChecker; MyAccountFactory builds it from the app module and the
     * service context provider.
     */
    private Provider<DisconnectionChecker> makeAccountDetailsExtractorProvider;

    /**
     * Supplies the PresenterFactory that AppComponentFactory creates from the app module alone.
     */
    private Provider<PresenterFactory> makeAccountEventSubscriberFactoryProvider;

    /**
     * Supplies an ActionTimestampStore that PreferencesFactory2 builds from the app module and the
     * Context provider.
     */
    private Provider<ActionTimestampStore> makeAlertNotificationPreferencesProvider;

    /**
     * ServiceFactory handed to every service factory; ServiceHelperFactory builds it from the app
     * module alone.
     */
    private Provider<ServiceFactory> makeApiCallbackFactoryProvider;

    /**
     * Must be assigned before the common API args and the auth header provider, because both
     * capture this field when they are created.
     */
    private Provider<Base64Wrapper> makeBase64WrapperProvider;

    private Provider<BillingHistoryAdapterFactory> makeBillingHistoryRecyclerViewAdapterFactoryProvider;

    /**
     * BuildConfigWrapper read by the OkHttp builder, the Okta client, every API factory, several
     * services and the FreeAch fragment.
     */
    private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;

    /**
     * SecurePreferences passed to the Okta token API, every API factory, the notification helper
     * and the FreeAch fragment; initialize reads this field but does not assign it.
     */
    private Provider<SecurePreferences> makeCmaPreferencesProvider;

    /**
     * Context provider read by the Okta OIDC provider and PreferencesFactory2; initialize does not
     * assign it, so those two capture its value at that moment.
     */
    private Provider<Context> makeContextProvider;

    private Provider<CrashlyticsWrapper> makeCrashlyticsWrapperProvider;

    private Provider<DeeplinkEventPublisher> makeDeeplinkAnalyticsProvider;

    /**
     * Resolver built from the URL deep link factory provider, so that field must be assigned
     * first.
     */
    private Provider<DeeplinkResolver> makeDeeplinkIntentProcessorProvider;

    /**
     * One EventBus provider shared by every service, the deep link publisher and the FreeAch
     * fragment's setBus.
     */
    private Provider<EventBus> makeEventBusProvider;

    private Provider<MessageFactory> makeMessageFactoryProvider;

    private Provider<Opco> makeOpcoProvider;

    private Provider<OutagesPresenterFactory> makeOutagesFragmentPresenterFactoryProvider;

    private Provider<BillingHistoryPresenterFactory> makeSCBBillingHistoryFragmentPresenterFactoryProvider;

    /**
     * Typed as ScbNotificationType; NotificationManagerFactory builds it from the service context
     * and secure preferences providers.
     */
    private Provider<ScbNotificationType> makeSCBPreferencesHelperProvider;

    /**
     * Typed as SystemClock even though DateFormatterFactory creates it.
     */
    private Provider<SystemClock> makeSystemTimeWrapperProvider;

    private Provider<WebLinkDeepLinkFactory> makeUrlDeeplinkFactoryProvider;

    /**
     * OkHttpClient.Builder provider from the API module and build config; every API factory and
     * the Okta token API take this same provider.
     */
    private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    private Provider<OidcClientProvider> oktaOidcClientProvider;

    private Provider<OktaTokenApi> oktaTokenApiProvider;

    /**
     * Built from the Okta token API, service context and build config providers, so those must be
     * set before it.
     */
    private Provider<OktaTokenAuthenticator> oktaTokenAuthenticatorProvider;

    private Provider<OutageApi> outageApiProvider;

    private Provider<OutageService> outageServiceProvider;

    private Provider<PaperlessApi> paperlessApiProvider;

    private Provider<PaperlessService> paperlessServiceProvider;

    /**
     * Payment API provider; PaymentServiceFactory is the only service factory that also receives
     * the Opco provider.
     */
    private Provider<PaymentApi> paymentApiProvider;

    private Provider<PaymentRulesApi> paymentRulesApiProvider;

    private Provider<PaymentRulesService> paymentRulesServiceProvider;

    private Provider<PaymentService> paymentServiceProvider;

    /**
     * Premise details API provider, the last API built and consumed by
     * PremiseDetailsServiceFactory.
     */
    private Provider<PremiseDetailsAPI> premiseDetailsApiProvider;

    /**
     * Assigns every provider in dependency order. Each create call takes provider objects rather
     * than values, so a field must already hold its provider when it is passed. For example,
     * makeUrlDeeplinkFactoryProvider is set before DeeplinkFactory.create receives it; swapping
     * those two lines would hand DeeplinkFactory null, since the field has no initializer. Service
     * providers are wrapped in NullChecks.CachedProvider.of, while the Retrofit, OkHttp,
     * converter, auth header and API providers are stored as their factories return them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final AepApiModule aepApiModuleParam) {
      // These first providers need only the app module, so their order among themselves does not
      // matter.
      makeMessageFactoryProvider = NullChecks.CachedProvider.of(SecondaryAFactory.create(appModuleParam));
      makeSystemTimeWrapperProvider = NullChecks.CachedProvider.of(DateFormatterFactory.create(appModuleParam));
      makeUrlDeeplinkFactoryProvider = NullChecks.CachedProvider.of(DeepLinkUrlFactory.create(appModuleParam));
      // Receives the URL deep link factory provider assigned on the line above.
      makeDeeplinkIntentProcessorProvider = NullChecks.CachedProvider.of(DeeplinkFactory.create(appModuleParam, makeUrlDeeplinkFactoryProvider));
      makeOutagesFragmentPresenterFactoryProvider = NullChecks.CachedProvider.of(OutagesFactory.create(appModuleParam));
      makeSCBBillingHistoryFragmentPresenterFactoryProvider = NullChecks.CachedProvider.of(BillingHistoryScbFactory.create(appModuleParam));
      makeBillingHistoryRecyclerViewAdapterFactoryProvider = NullChecks.CachedProvider.of(BillingHistoryProvider.create(appModuleParam));
      // Captures the service context and secure preferences fields as they stand now.
      makeSCBPreferencesHelperProvider = NullChecks.CachedProvider.of(NotificationManagerFactory.create(appModuleParam, getServiceContextProvider, makeCmaPreferencesProvider));
      makeAlertNotificationPreferencesProvider = NullChecks.CachedProvider.of(PreferencesFactory2.create(appModuleParam, makeContextProvider));
      makeAccountDetailsExtractorProvider = NullChecks.CachedProvider.of(MyAccountFactory.create(appModuleParam, getServiceContextProvider));
      // Takes the event bus field as it is when initialize runs.
      makeDeeplinkAnalyticsProvider = NullChecks.CachedProvider.of(DeepLinkingFactory.create(appModuleParam, makeEventBusProvider));
      makeAccountEventSubscriberFactoryProvider = NullChecks.CachedProvider.of(AppComponentFactory.create(appModuleParam));
      // OktaServiceProvider.create takes no module, only the Context and build config providers.
      oktaOidcClientProvider = NullChecks.CachedProvider.of(OktaServiceProvider.create(makeContextProvider, makeBuildConfigWrapperProvider));
      makeBase64WrapperProvider = NullChecks.CachedProvider.of(Base64WrapperFactory.create(appModuleParam));
      // Runs after the Base64 wrapper line because it captures that provider.
      getCommonApiArgsProvider = NullChecks.CachedProvider.of(CommonApiArgsFactory.create(appModuleParam, getServiceContextProvider, makeBase64WrapperProvider));
      // The Retrofit and OkHttp builder providers are stored unwrapped; the error converter, the
      // Okta token API and every API factory below capture them, so these two lines must stay
      // first in that group.
      retrofitBuilderProvider = RetrofitBuilderProvider.create(aepApiModuleParam);
      okHttpClientBuilderProvider = OkHttpClientBuilderProvider.create(aepApiModuleParam, makeBuildConfigWrapperProvider);
      // Unlike the other API factories, the Okta token API gets no remote config or service
      // context provider, only the builders, preferences and build config.
      oktaTokenApiProvider = OktaTokenApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      oktaTokenAuthenticatorProvider = NullChecks.CachedProvider.of(OktaTokenFactory.create(oktaTokenApiProvider, getServiceContextProvider, makeBuildConfigWrapperProvider));
      // Needs the Retrofit builder provider from earlier in this method.
      errorResponseConverterProvider = ErrorConverterFactory.create(aepApiModuleParam, retrofitBuilderProvider);
      makeApiCallbackFactoryProvider = NullChecks.CachedProvider.of(ServiceHelperFactory.create(appModuleParam));
      // Stored unwrapped and built only from the Base64 wrapper provider.
      authorizationProducerProvider = BasicAuthHeaderProviderFactory.create(makeBase64WrapperProvider);
      // From here lines come in pairs: an API provider from seven inputs (API module, Retrofit
      // builder, OkHttp builder, remote config manager, service context, preferences, build
      // config), then its service from service context, event bus, error converter, common args,
      // service factory and that API. The service line always follows its API line.
      authenticationApiProvider = AuthenticationApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      // The auth service gets two extra inputs, the basic auth header and the Crashlytics wrapper,
      // so authorizationProducerProvider must be set before this line.
      authenticationServiceProvider = NullChecks.CachedProvider.of(AuthServiceProvider.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, authorizationProducerProvider, makeCrashlyticsWrapperProvider, authenticationApiProvider));
      accountApiProvider = AccountApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      // Account service also takes the build config wrapper; the login help and paperless services
      // do as well.
      accountServiceProvider = NullChecks.CachedProvider.of(AccountServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, makeBuildConfigWrapperProvider, accountApiProvider));
      outageApiProvider = OutageApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      outageServiceProvider = NullChecks.CachedProvider.of(OutageServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, outageApiProvider));
      loginHelpApiProvider = LoginHelpApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      loginHelpServiceProvider = NullChecks.CachedProvider.of(LoginHelpServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, makeBuildConfigWrapperProvider, loginHelpApiProvider));
      paymentRulesApiProvider = PaymentRulesApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      paymentRulesServiceProvider = NullChecks.CachedProvider.of(PaymentRulesServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, paymentRulesApiProvider));
      paymentApiProvider = PaymentApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      // Payment service is the only service that also takes the Opco provider.
      paymentServiceProvider = NullChecks.CachedProvider.of(PaymentServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, makeOpcoProvider, paymentApiProvider));
      billingApiProvider = BillingApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      billingServiceProvider = NullChecks.CachedProvider.of(BillingServiceProvider.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, billingApiProvider));
      bankAccountApiProvider = BankAccountApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      bankAccountServiceProvider = NullChecks.CachedProvider.of(BankAccountServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, bankAccountApiProvider));
      paperlessApiProvider = PaperlessApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      paperlessServiceProvider = NullChecks.CachedProvider.of(PaperlessServiceProvider.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, makeBuildConfigWrapperProvider, paperlessApiProvider));
      userDetailsApiProvider = UserDetailsApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      // User details service follows the common pattern with no extra inputs.
      userDetailsServiceProvider = NullChecks.CachedProvider.of(UserDetailsServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, userDetailsApiProvider));
      autoPayApiProvider = AutoPayApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      autoPayServiceProvider = NullChecks.CachedProvider.of(AutoPayServiceProvider.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, autoPayApiProvider));
      energyUsageApiProvider = EnergyUsageApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      energyUsageServiceProvider = NullChecks.CachedProvider.of(EnergyUsageServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, energyUsageApiProvider));
      alertsApiProvider = AlertsApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      alertsServiceProvider = NullChecks.CachedProvider.of(AlertsServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, alertsApiProvider));
      registrationApiProvider = RegistrationApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      // Registration service uses the plain pattern and captures its API provider from the line
      // above.
      registrationServiceProvider = NullChecks.CachedProvider.of(RegistrationServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, registrationApiProvider));
      alertPhoneContactApiProvider = AlertPhoneContactApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      alertPhoneContactsServiceProvider = NullChecks.CachedProvider.of(AlertPhoneContactsServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, alertPhoneContactApiProvider));
      tokenAuthorizationApiProvider = TokenAuthorizationApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      // Token authorization service follows the same pair pattern.
      tokenAuthorizationServiceProvider = NullChecks.CachedProvider.of(TokenAuthorizationServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, tokenAuthorizationApiProvider));
      weatherApiProvider = WeatherApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      weatherServiceProvider = NullChecks.CachedProvider.of(WeatherServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, weatherApiProvider));
      hemApiProvider = HemApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      hEMServiceProvider = NullChecks.CachedProvider.of(HEMServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, hemApiProvider));
      premiseDetailsApiProvider = PremiseDetailsApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
      // Premise details service closes the chain; anything that depends on it must be created
      // after this line.
      premiseDetailsServiceProvider = NullChecks.CachedProvider.of(PremiseDetailsServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, premiseDetailsApiProvider));
    }

    @CanIgnoreReturnValue
    private EnvironmentPickerActivity injectEnvironmentPicker2(EnvironmentPickerActivity instance) {
      EnvironmentPickerActivityMembersInjector.injectPresenter(instance, createEnvironmentConfig());
      return instance;
    }

    /**
     * Calls get() on seven providers while injecting, so the fragment gets their values at that
     * moment, set in the order shown. The instance passed in is the one returned, and initialize
     * must have run first or a null field throws NullPointerException.
     */
    @CanIgnoreReturnValue
    private FreeAchPaymentDetailsFragment injectFreeAchView(
        FreeAchPaymentDetailsFragment instance) {
      // The state holder and fragment factory providers are read here but not assigned in
      // initialize.
      FreeAchFragmentImplMembersInjector.setStateHolder(instance, makePayBillActivityFlowStateHolderProvider.get());
      FreeAchFragmentImplMembersInjector.setBus(instance, makeEventBusProvider.get());
      FreeAchFragmentImplMembersInjector.setServiceContext(instance, getServiceContextProvider.get());
      FreeAchFragmentImplMembersInjector.setOpco(instance, makeOpcoProvider.get());
      FreeAchFragmentImplMembersInjector.setFragmentFactory(instance, makeFragmentFactoryProvider.get());
      FreeAchFragmentImplMembersInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      // Secure preferences come from the same provider the API factories captured in initialize.
      FreeAchFragmentImplMembersInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
      return instance;
    }

  }
}
