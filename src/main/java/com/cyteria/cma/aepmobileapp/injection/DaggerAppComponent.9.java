/*
 * Builds the app's object graph: each field holds a javax.inject Provider for one shared
 * dependency, and the create and provide methods combine those providers with the two module
 * objects to build network APIs, repositories, managers and presenters on demand. Network APIs
 * follow one path: a fresh Retrofit builder and HTTP client builder from retrofitApiModule go into
 * a per-API factory together with preferences, build config and, for some, service context, remote
 * config or the token authenticator. The inject methods take a screen or service that already
 * exists, hand each dependency to static injector helpers, and return the same instance.
 * Base-class injectors always run before subclass injectors.
 */
package com.cyteria.cma.aepmobileapp.injection;
import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.BaseActivityInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.FlowStateHolder;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.biometric.overlay.BiometricOverlayPresenter;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayView;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivity;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityInjector;
import com.cyteria.cma.aepmobileapp.drawer.DrawerInitializerFactory;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenterInjector;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragment;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentInjector;
import com.cyteria.cma.aepmobileapp.energy.GraphFragmentInjector;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressPresenter;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragmentInjector;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragmentInjector;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;
import com.cyteria.cma.aepmobileapp.network.okta.OktaMyAccountApi;
import com.cyteria.cma.aepmobileapp.network.okta.OktaMyAccountRepository;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenApi;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenAuthenticator;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenManager;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.EmailRegistrationRepository;
import com.cyteria.cma.aepmobileapp.network.webmethods.FindUserApi;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;
import com.cyteria.cma.aepmobileapp.notifications.inbox.InboxFragment;
import com.cyteria.cma.aepmobileapp.notifications.inbox.InboxFragmentInjector;
import com.cyteria.cma.aepmobileapp.okta.OktaSignInViewModel;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessFragment;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessFragmentInjector;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.PayByAutoWithdrawalFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.PayByAutoWithdrawalFragmentInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.PayByCreditCardFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.PayByCreditCardFragmentInjector;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationFragment;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationFragmentInjector;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserFragment;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserFragmentInjector;
import com.cyteria.cma.aepmobileapp.security.AuthenticatedContext;
import com.cyteria.cma.aepmobileapp.service.PaperlessService;
import com.cyteria.cma.aepmobileapp.service.PaperlessServiceInjector;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.DensityHolder;
import com.cyteria.cma.aepmobileapp.utils.Dialer;
import com.cyteria.cma.aepmobileapp.utils.DialerInjector;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorViewQtn;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import config.RemoteConfigHelper;
import events.GlobalEventHandler;
import app.events.OpcoEventHandler;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import app.providers.RemoteConfigManager;
import state.DrawerState;

// Dependency injection component: builds the app's API clients and injects its screens and services.
public final class DaggerAppComponent {
  /**
   * Implements ApplicationComponent by holding one Provider field per shared dependency; every
   * inject method reads values through these fields at call time, so a provider that is still
   * unset when an inject or create method runs makes that call fail.
   */
  private static final class ComponentImpl implements ApplicationComponent {
    private Provider<Opco> makeOpcoProvider;

    private Provider<BiometricDialogShower> makeBiometricDialogDisplayerProvider;

    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private Provider<EventBus> makeEventBusProvider;

    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

    private Provider<LayoutInflaterFactory> makeLayoutInflaterFactoryProvider;

    private Provider<DensityHolder> makePixelDensityCalculatorProvider;

    /**
     * Passed as the first argument to every API factory and, separately, to
     * RetrofitBuilderProvider, so all five network APIs get their Retrofit setup from this one
     * module instance.
     */
    private final RetrofitApiModule retrofitApiModule;

    private Provider<UrlFactory> makeSsoUrlBuilderProvider;

    /**
     * Read only by createOktaMyAccountApi; no other API built here gets the token authenticator.
     */
    private Provider<OktaTokenAuthenticator> oktaTokenAuthenticatorProvider;

    private Provider<Logger> makeLogWrapperProvider;

    private Provider<IAnalyticsService> analyticsServiceProvider;

    private Provider<CommonApiArgs> getCommonApiArgsProvider;

    private Provider<ActivityNavigator> makeActivityLauncherProvider;

    private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;

    private Provider<MarkerViewFactory> makeMarkerViewFactoryProvider;

    /**
     * Used directly, not through a provider, by provideBiometricOverlay and by
     * injectDrawerActivity when it builds the activity dependency.
     */
    private final AppModule applicationModule;

    private Provider<SecurityCodeView.Factory> makeSecurityCodeErrorViewQtnFactoryProvider;

    private Provider<NotificationsModalImpl.ModalFactory> makeNotificationsModalFactoryProvider;

    private Provider<DrawerInitializerFactory> makeDrawerInitializerFactoryProvider;

    private Provider<AnimationLoader> makeAnimationFactoryProvider;

    private Provider<FingerprintOverlayView.Factory> makeFingerprintEnrollmentOverlayViewFactoryProvider;

    private Provider<NetworkErrorViewQtn.Factory> makeNetworkErrorViewQtnFactoryProvider;

    private Provider<FragmentFactory> makeFragmentFactoryProvider;

    private Provider<CustomXAxisRendererFactory> makeCustomXAxisRendererFactoryProvider;

    /**
     * Supplies preferences to every API factory and to several screens, making it the most widely
     * shared provider in this class.
     */
    private Provider<SecurePreferences> makeCmaPreferencesProvider;

    private Provider<NotificationModalView.Factory> makeSCBLimitUsageNotificationViewFactoryProvider;

    private Provider<FingerprintEligibilityHelper.Factory> makeFingerprintEligibilityHelperFactoryProvider;

    private Provider<BundleFactory> makeBundleFactoryProvider;

    private Provider<AuthenticatedContext.Factory> makeAuthenticatedContextFactoryProvider;

    private Provider<LoadingIndicatorFactory> makeLoadingIndicatorViewFactoryProvider;

    private Provider<PaperlessTermsLayout.Factory> makePaperlessTermsAndConditionsWithHeaderFactoryProvider;

    private Provider<SharedServiceProvider> makeFormBuilderFactoryProvider;

    private Provider<GlobalEventHandler> makeGlobalStateServiceProvider;

    private Provider<InputDialogShower> makeInputModalDisplayerProvider;

    private Provider<DrawerPresenter.Factory> makeDrawerActivityPresenterFactoryProvider;

    private Provider<IntentFactory> makeIntentFactoryProvider;

    private Provider<InformationalModalShower> makeModalDisplayerProvider;

    private Provider<OpcoEventHandler> makeOpcoStateServiceProvider;

    /**
     * Generic over RegistrationFlowState; CreateUserFragment is the only screen here that receives
     * it.
     */
    private Provider<FlowStateHolder<RegistrationFlowState>> makeRegistrationFlowStateHolderProvider;

    private Provider<UriFactory> makeUriWrapperProvider;

    /**
     * Gives the service context to four of the five API factories, to the sign-in view model, and
     * to nearly every screen injected below.
     */
    private Provider<ServiceContext> getServiceContextProvider;

    private Provider<Dialer> makeDialerProvider;

    private Provider<DrawerState> makeDrawerStateProvider;

    /**
     * Gets its own Retrofit builder and HTTP client builder on each call, and needs only
     * preferences and build config; unlike the account API it takes no service context or
     * authenticator.
     */
    private OktaTokenApi createOktaTokenApi() {
      return OktaTokenApiFactory.provideOktaTokenApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
    }

    /**
     * The only API factory that receives oktaTokenAuthenticatorProvider, so the token
     * authenticator can be attached to calls to this API. Its argument order, service context
     * before preferences, has to match the factory's parameter list.
     */
    private OktaMyAccountApi createOktaMyAccountApi() {
      return OktaMyAccountApiFactory.provideOktaMyAccountApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get(), oktaTokenAuthenticatorProvider.get());
    }

    /**
     * Takes the same seven arguments in the same order as createOutageApi: module, Retrofit
     * builder, client builder, remote config manager, service context, preferences, build config.
     */
    private HEMApi createHemApi() {
      return HemApiProvider.provideHemApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
    }

    private OutageApi createOutageApi() {
      return OutageApiFactory.provideOutageApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
    }

    /**
     * Argument order differs from the HEM and outage factories: preferences come before service
     * context here. Anyone copying a call between these methods must reorder the arguments to
     * match.
     */
    private FindUserApi createFindUserApi() {
      return FindUserApiProvider.provideFindUserApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), makeCmaPreferencesProvider.get(), getServiceContextProvider.get(), makeBuildConfigWrapperProvider.get());
    }

    /**
     * Every call builds a whole new chain, a new Retrofit builder, client builder and FindUserApi
     * wrapped in a new repository; createOktaSignInViewModel calls it once per view model.
     */
    private EmailRegistrationRepository createWebMethodsClient() {
      return new EmailRegistrationRepository(createFindUserApi());
    }

    /**
     * Wraps a newly built account API, so the repository picks up the token authenticator through
     * createOktaMyAccountApi.
     */
    private OktaMyAccountRepository createOktaMyAccountRepository() {
      return new OktaMyAccountRepository(createOktaMyAccountApi());
    }

    /**
     * The manager gets its own token API from createOktaTokenApi, not one shared with other
     * objects, plus the build config from its provider.
     */
    private OktaTokenManager createOktaTokenManager() {
      return new OktaTokenManager(createOktaTokenApi(), makeBuildConfigWrapperProvider.get());
    }

    /**
     * Builds a new helper on every call around whatever remoteConfigManagerProvider supplies; the
     * auto-withdrawal fragment, the credit-card fragment and the drawer presenter each receive
     * their own helper from separate calls.
     */
    private RemoteConfigHelper createRemoteConfigHelper() {
      return new RemoteConfigHelper(remoteConfigManagerProvider.get());
    }

    /**
     * Combines the shared event bus and build config with an address-verification client from
     * provideAddressVerificationClient.
     */
    private FindByAddressPresenter createFindByAddressHelper() {
      return new FindByAddressPresenter(makeEventBusProvider.get(), makeBuildConfigWrapperProvider.get(), provideAddressVerificationClient());
    }

    /**
     * Built by a factory from applicationModule and the event bus, not through a provider field,
     * so each call asks the factory for an overlay controller again.
     */
    private BiometricOverlayPresenter provideBiometricOverlay() {
      return BiometricOverlayControllerFactory.provideBiometricOverlayController(applicationModule, makeEventBusProvider.get());
    }

    /**
     * Passes fifteen constructor arguments by position, so their order must track the
     * OktaSignInViewModel constructor exactly. Two of them, the email-registration repository and
     * the token manager, are built fresh on each call, each with its own Retrofit builder and HTTP
     * client.
     */
    private OktaSignInViewModel createOktaSignInViewModel() {
      return new OktaSignInViewModel(makeBuildConfigWrapperProvider.get(), getOktaService(), createWebMethodsService(), provideAddressVerificationClient(), createWebMethodsClient(), getCommonApiArgsProvider.get(), getServiceContextProvider.get(), makeGlobalStateServiceProvider.get(), makeOpcoStateServiceProvider.get(), makeCmaPreferencesProvider.get(), createOktaTokenManager(), provideCxiClient(), provideUserInfoClient(), analyticsServiceProvider.get(), createOktaManager());
    }

    /**
     * Safe to ignore the return value, because the method changes the fragment it receives and
     * returns that same reference.
     */
    @CanIgnoreReturnValue
    private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment fragment) {
      // The confirmation presenter is built from buildRegistrationConfirmation on each injection
      // rather than taken from a provider.
      ConfirmationFragmentInjector.injectPresenter(fragment, buildRegistrationConfirmation());
      ConfirmationFragmentInjector.injectEventBus(fragment, makeEventBusProvider.get());
      return fragment;
    }

    /**
     * Uses only MyAccountFragmentInjector and no BaseFragmentInjector calls, so this fragment gets
     * just service context, event bus and drawer state.
     */
    @CanIgnoreReturnValue
    private MyAccountFragment injectMyAccountFragment(MyAccountFragment fragment) {
      MyAccountFragmentInjector.injectServiceContext(fragment, getServiceContextProvider.get());
      MyAccountFragmentInjector.injectEventBus(fragment, makeEventBusProvider.get());
      MyAccountFragmentInjector.injectDrawerState(fragment, makeDrawerStateProvider.get());
      return fragment;
    }

    /**
     * Injects in two layers, BaseFragmentInjector first and then CreateUserFragmentInjector.
     */
    @CanIgnoreReturnValue
    private CreateUserFragment injectCreateUserFragment(CreateUserFragment fragment) {
      // These five base injections are the same as the first five in injectEnergyUsageFragment, in
      // the same order.
      BaseFragmentInjector.injectServiceContext(fragment, getServiceContextProvider.get());
      BaseFragmentInjector.injectEventBus(fragment, makeEventBusProvider.get());
      BaseFragmentInjector.injectOpco(fragment, makeOpcoProvider.get());
      BaseFragmentInjector.injectBuildConfigWrapper(fragment, makeBuildConfigWrapperProvider.get());
      BaseFragmentInjector.injectIntentFactory(fragment, makeIntentFactoryProvider.get());
      // The create-user presenter comes from buildCreateUser on each injection, while the form
      // builder factory and registration flow holder come from shared providers.
      CreateUserFragmentInjector.injectPresenter(fragment, buildCreateUser());
      CreateUserFragmentInjector.injectFormBuilderFactory(fragment, makeFormBuilderFactoryProvider.get());
      CreateUserFragmentInjector.injectRegistrationFlowStateHolder(fragment, makeRegistrationFlowStateHolderProvider.get());
      // The subclass injector receives an event bus too, from a second get() call separate from
      // the one at the base layer.
      CreateUserFragmentInjector.injectEventBus(fragment, makeEventBusProvider.get());
      return fragment;
    }

    /**
     * Runs three injector layers in class order: base fragment, then graph fragment, then energy
     * usage fragment.
     */
    @CanIgnoreReturnValue
    private EnergyUsageFragment injectEnergyUsageFragment(EnergyUsageFragment fragment) {
      BaseFragmentInjector.injectServiceContext(fragment, getServiceContextProvider.get());
      BaseFragmentInjector.injectEventBus(fragment, makeEventBusProvider.get());
      BaseFragmentInjector.injectOpco(fragment, makeOpcoProvider.get());
      BaseFragmentInjector.injectBuildConfigWrapper(fragment, makeBuildConfigWrapperProvider.get());
      BaseFragmentInjector.injectIntentFactory(fragment, makeIntentFactoryProvider.get());
      GraphFragmentInjector.injectPixelDensityCalculator(fragment, makePixelDensityCalculatorProvider.get());
      // Build config is handed to both the base layer and the energy layer, each from its own
      // get() call on the same provider.
      EnergyUsageFragmentInjector.injectBuildConfigWrapper(fragment, makeBuildConfigWrapperProvider.get());
      // The energy service comes from getEnergyService rather than a provider field, so each
      // injection fetches it again.
      EnergyUsageFragmentInjector.injectEnergyService(fragment, getEnergyService());
      EnergyUsageFragmentInjector.injectMarkerViewFactory(fragment, makeMarkerViewFactoryProvider.get());
      EnergyUsageFragmentInjector.injectCustomXAxisRendererFactory(fragment, makeCustomXAxisRendererFactoryProvider.get());
      EnergyUsageFragmentInjector.injectCmaPreferences(fragment, makeCmaPreferencesProvider.get());
      EnergyUsageFragmentInjector.injectCmaAccessibilityManager(fragment, cmaAccessibilityManagerProvider.get());
      return fragment;
    }

    /**
     * Dialer is not a screen but is injected the same way: the intent and URI factories build the
     * call intent and the event bus is used for messaging.
     */
    @CanIgnoreReturnValue
    private Dialer injectDialer(Dialer dialer) {
      DialerInjector.injectIntentFactory(dialer, makeIntentFactoryProvider.get());
      DialerInjector.injectUriWrapper(dialer, makeUriWrapperProvider.get());
      DialerInjector.injectEventBus(dialer, makeEventBusProvider.get());
      return dialer;
    }

    /**
     * Only the paperless API is injected, taken from getPaperlessApi at injection time.
     */
    @CanIgnoreReturnValue
    private PaperlessService injectPaperlessService(PaperlessService service) {
      PaperlessServiceInjector.injectPaperlessApi(service, getPaperlessApi());
      return service;
    }

    /**
     * No base fragment injector runs here; InboxFragmentInjector alone supplies the layout
     * inflater factory, event bus, service context and opco.
     */
    @CanIgnoreReturnValue
    private InboxFragment injectInboxFragment(InboxFragment fragment) {
      InboxFragmentInjector.injectLayoutInflaterFactory(fragment, makeLayoutInflaterFactoryProvider.get());
      InboxFragmentInjector.injectEventBus(fragment, makeEventBusProvider.get());
      InboxFragmentInjector.injectServiceContext(fragment, getServiceContextProvider.get());
      InboxFragmentInjector.injectOpco(fragment, makeOpcoProvider.get());
      return fragment;
    }

    /**
     * Like the inbox, uses only its own injector, adding the form builder and intent factories and
     * skipping opco.
     */
    @CanIgnoreReturnValue
    private PaperlessFragment injectPaperlessFragment(PaperlessFragment fragment) {
      PaperlessFragmentInjector.injectLayoutInflaterFactory(fragment, makeLayoutInflaterFactoryProvider.get());
      PaperlessFragmentInjector.injectFormBuilderFactory(fragment, makeFormBuilderFactoryProvider.get());
      PaperlessFragmentInjector.injectIntentFactory(fragment, makeIntentFactoryProvider.get());
      PaperlessFragmentInjector.injectEventBus(fragment, makeEventBusProvider.get());
      PaperlessFragmentInjector.injectServiceContext(fragment, getServiceContextProvider.get());
      return fragment;
    }

    /**
     * Base activity dependencies go in first, then the drawer-specific ones. Fragment factory and
     * preferences are injected at both layers from separate get() calls.
     */
    @CanIgnoreReturnValue
    private DrawerActivity injectDrawerActivity(DrawerActivity activity) {
      BaseActivityInjector.injectAnimationFactory(activity, makeAnimationFactoryProvider.get());
      BaseActivityInjector.injectLoadingIndicatorViewFactory(activity, makeLoadingIndicatorViewFactoryProvider.get());
      BaseActivityInjector.injectNetworkErrorViewFactory(activity, makeNetworkErrorViewQtnFactoryProvider.get());
      BaseActivityInjector.injectIntentFactory(activity, makeIntentFactoryProvider.get());
      BaseActivityInjector.injectBuildConfigWrapper(activity, makeBuildConfigWrapperProvider.get());
      BaseActivityInjector.injectFragmentFactory(activity, makeFragmentFactoryProvider.get());
      BaseActivityInjector.injectToaster(activity, makeToasterProvider.get());
      BaseActivityInjector.injectLogWrapper(activity, makeLogWrapperProvider.get());
      BaseActivityInjector.injectSecurityCodeErrorViewFactory(activity, makeSecurityCodeErrorViewQtnFactoryProvider.get());
      BaseActivityInjector.injectPaperlessTermsFactory(activity, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
      BaseActivityInjector.injectBundleFactory(activity, makeBundleFactoryProvider.get());
      BaseActivityInjector.injectModalDisplayer(activity, makeModalDisplayerProvider.get());
      BaseActivityInjector.injectInputModalDisplayer(activity, makeInputModalDisplayerProvider.get());
      BaseActivityInjector.injectBiometricDialogDisplayer(activity, makeBiometricDialogDisplayerProvider.get());
      BaseActivityInjector.injectDialer(activity, makeDialerProvider.get());
      BaseActivityInjector.injectUriWrapper(activity, makeUriWrapperProvider.get());
      BaseActivityInjector.injectOpco(activity, makeOpcoProvider.get());
      BaseActivityInjector.injectEventBus(activity, makeEventBusProvider.get());
      // The activity dependency is built straight from applicationModule on every activity
      // injection instead of being kept in a provider field.
      BaseActivityInjector.injectActivityDependency(activity, ActivityDependencyFactory.provideActivityDependency(applicationModule));
      BaseActivityInjector.injectAuthenticatedContextFactory(activity, makeAuthenticatedContextFactoryProvider.get());
      BaseActivityInjector.injectServiceContext(activity, getServiceContextProvider.get());
      BaseActivityInjector.injectActivityLauncher(activity, makeActivityLauncherProvider.get());
      BaseActivityInjector.injectSsoUrlBuilder(activity, makeSsoUrlBuilderProvider.get());
      BaseActivityInjector.injectCmaAccessibilityManager(activity, cmaAccessibilityManagerProvider.get());
      BaseActivityInjector.injectCmaPreferences(activity, makeCmaPreferencesProvider.get());
      // From here on DrawerActivityInjector supplies the notification, drawer presenter,
      // fingerprint and drawer initializer factories the drawer screen needs on top of the base
      // activity.
      DrawerActivityInjector.injectNotificationsModalFactory(activity, makeNotificationsModalFactoryProvider.get());
      DrawerActivityInjector.injectDrawerActivityPresenterFactory(activity, makeDrawerActivityPresenterFactoryProvider.get());
      DrawerActivityInjector.injectFingerprintEnrollmentOverlayViewFactory(activity, makeFingerprintEnrollmentOverlayViewFactoryProvider.get());
      DrawerActivityInjector.injectFingerprintEligibilityHelperFactory(activity, makeFingerprintEligibilityHelperFactoryProvider.get());
      DrawerActivityInjector.injectDrawerInitializerFactory(activity, makeDrawerInitializerFactoryProvider.get());
      DrawerActivityInjector.injectFragmentFactory(activity, makeFragmentFactoryProvider.get());
      DrawerActivityInjector.injectLayoutInflaterFactory(activity, makeLayoutInflaterFactoryProvider.get());
      DrawerActivityInjector.injectSCBLimitUsageNotificationViewFactory(activity, makeSCBLimitUsageNotificationViewFactoryProvider.get());
      DrawerActivityInjector.injectCmaPreferences(activity, makeCmaPreferencesProvider.get());
      DrawerActivityInjector.injectZalbetiaDigitalWrapper(activity, zalbetiaDigitalWrapperProvider.get());
      return activity;
    }

    /**
     * Mixes provider values with objects built per injection: the auto-pay delegate from
     * provideAutoPayDelegate and a new remote config helper.
     */
    @CanIgnoreReturnValue
    private PayByAutoWithdrawalFragment injectPayByAutoWithdrawalFragment(PayByAutoWithdrawalFragment fragment) {
      PayByAutoWithdrawalFragmentInjector.injectLayoutInflaterFactory(fragment, makeLayoutInflaterFactoryProvider.get());
      PayByAutoWithdrawalFragmentInjector.injectServiceContext(fragment, getServiceContextProvider.get());
      PayByAutoWithdrawalFragmentInjector.injectDialer(fragment, makeDialerProvider.get());
      PayByAutoWithdrawalFragmentInjector.injectAutoWithdrawalDelegate(fragment, provideAutoPayDelegate());
      PayByAutoWithdrawalFragmentInjector.injectOpco(fragment, makeOpcoProvider.get());
      PayByAutoWithdrawalFragmentInjector.injectEventBus(fragment, makeEventBusProvider.get());
      PayByAutoWithdrawalFragmentInjector.injectRemoteConfigHelper(fragment, createRemoteConfigHelper());
      return fragment;
    }

    /**
     * Injects a presenter object, not a view. It receives both a remote config helper and the raw
     * remote config manager, which come from separate calls on the same provider.
     */
    @CanIgnoreReturnValue
    private DrawerPresenter injectDrawerPresenter(DrawerPresenter presenter) {
      DrawerPresenterInjector.injectOpco(presenter, makeOpcoProvider.get());
      DrawerPresenterInjector.injectServiceContext(presenter, getServiceContextProvider.get());
      DrawerPresenterInjector.injectDeeplinkAnalytics(presenter, makeDeeplinkAnalyticsProvider.get());
      DrawerPresenterInjector.injectAccountDetailsExtractor(presenter, makeAccountDetailsExtractorProvider.get());
      DrawerPresenterInjector.injectAccountEventSubscriberFactory(presenter, makeAccountEventSubscriberFactoryProvider.get());
      DrawerPresenterInjector.injectRemoteConfigHelper(presenter, createRemoteConfigHelper());
      DrawerPresenterInjector.injectCmaPreferences(presenter, makeCmaPreferencesProvider.get());
      DrawerPresenterInjector.injectRemoteConfigManager(presenter, remoteConfigManagerProvider.get());
      return presenter;
    }

    /**
     * Receives a presenter factory rather than a ready presenter, so the fragment builds its own
     * presenter later. The rest mirrors the other payment fragment, plus build config and a fresh
     * remote config helper.
     */
    @CanIgnoreReturnValue
    private PayByCreditCardFragment injectPayByCreditCardFragment(PayByCreditCardFragment fragment) {
      PayByCreditCardFragmentInjector.injectPresenterFactory(fragment, makePayBillByCreditCardViewPresenterFactoryProvider.get());
      PayByCreditCardFragmentInjector.injectLayoutInflaterFactory(fragment, makeLayoutInflaterFactoryProvider.get());
      PayByCreditCardFragmentInjector.injectOpco(fragment, makeOpcoProvider.get());
      PayByCreditCardFragmentInjector.injectEventBus(fragment, makeEventBusProvider.get());
      PayByCreditCardFragmentInjector.injectServiceContext(fragment, getServiceContextProvider.get());
      PayByCreditCardFragmentInjector.injectBuildConfigWrapper(fragment, makeBuildConfigWrapperProvider.get());
      PayByCreditCardFragmentInjector.injectRemoteConfigHelper(fragment, createRemoteConfigHelper());
      return fragment;
    }
  }
}
