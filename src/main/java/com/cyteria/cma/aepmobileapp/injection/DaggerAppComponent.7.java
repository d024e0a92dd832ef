/*
 * Injects dependencies into already-built screens, presenters, services and the application
 * object, and builds presenters and network APIs on demand. ComponentImpl keeps one javax.inject
 * Provider per shared dependency plus two module references. Each inject method takes an existing
 * object, writes values into it through generated members-injector helpers, and returns the same
 * object. Each build method passes a module and provider results to a static factory method. Every
 * dependency is fetched with get() at the moment of injection, so each provider's scoping decides
 * whether separate targets share one instance.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.BaseActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegate;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegateMembersInjector;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.application.CmaApplicationMembersInjector;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsViewImpl;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryScreen;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.OverviewScreen;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.OverviewScreenMembersInjector;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationView;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationViewMembersInjector;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsPresenter;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.ZalbetiaDigitalWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsInjector;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.managebankaccounts.BankAccountDetailsPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter;
import com.cyteria.cma.aepmobileapp.myaccount.AccountDetailsExtractor;
import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.notifications.NotificationPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.notifications.NotificationPreferencesPresenter_MembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl_MembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.ScbPreferencesHelper;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.okta.OktaActivityInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsMembersInjector;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.AlertNotificationPreferences;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.registration.RegistrationPresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.AccessViewMembersInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ControllerMembersInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationPresenter;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserPresenter;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.service.AuthenticatedServiceContext;
import com.cyteria.cma.aepmobileapp.service.BillingService;
import com.cyteria.cma.aepmobileapp.service.BillingServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.WeatherService;
import com.cyteria.cma.aepmobileapp.service.WeatherServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragmentImpl;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter_MembersInjector;
import com.cyteria.cma.aepmobileapp.settings.profile.PaperlessStatusPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.PaperlessStatusPresenter_Factory;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.CustomWebViewClient;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerWrapper;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.StringRenderer;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorViewFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorViewQtn;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.providers.RemoteConfigManager;
import app.drawer.DrawerStateHelper;
import app.events.OpcoEventHandler;
import app.events.ServiceEventHandler;
import workflow.WorkflowController;
import workflow.WorkflowPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

// Dagger component that injects dependencies into the app's screens, services and helpers.
public final class DaggerAppComponent {
  /**
   * Implements ApplicationComponent with private helper methods, one per target type. The provider
   * fields are not final and nothing here assigns them, so they must all be set before any inject
   * or build method runs. Otherwise the first get() on a null field throws NullPointerException
   * partway through, leaving the target only partly injected.
   */
  private static final class ComponentImpl implements ApplicationComponent {
    /**
     * These provider fields are read on every injection rather than cached as objects. Replacing
     * one provider therefore changes what every later injection receives, while objects injected
     * earlier keep the value they already got.
     */
    private Provider<IAnalyticsService> analyticsServiceProvider;
    private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;
    private Provider<AuthenticatedServiceContext> getServiceContextProvider;
    private Provider<AccountDetailsExtractor> makeAccountDetailsExtractorProvider;
    private Provider<ActivityNavigator> makeActivityLauncherProvider;
    private Provider<AlertNotificationPreferences> makeAlertNotificationPreferencesProvider;
    private Provider<AnimationFactory> makeAnimationFactoryProvider;
    private Provider<SecurityContext.Factory> makeAuthenticatedContextFactoryProvider;
    private Provider<BiometricDialogDisplayer> makeBiometricDialogDisplayerProvider;
    private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;
    private Provider<BundleProvider> makeBundleFactoryProvider;
    private Provider<SecurePreferences> makeCmaPreferencesProvider;
    private Provider<PhoneDialer> makeDialerProvider;
    private Provider<DrawerStateHelper> makeDrawerStateProvider;
    private Provider<EventBus> makeEventBusProvider;
    private Provider<FingerprintEligibilityHelper.Factory> makeFingerprintEligibilityHelperFactoryProvider;
    private Provider<FingerprintManagerWrapper> makeFingerprintManagerWrapperProvider;
    private Provider<FragmentFactory> makeFragmentFactoryProvider;
    private Provider<ServiceEventHandler> makeGlobalStateServiceProvider;
    private Provider<InputModalDisplayer> makeInputModalDisplayerProvider;
    private Provider<IntentFactory> makeIntentFactoryProvider;
    private Provider<NotificationsModalImpl.ItemTouchHelperFactory> makeItemTouchHelperFactoryProvider;
    private Provider<LinearLayoutManagerFactory> makeLinearLayoutManagerFactoryProvider;
    private Provider<LoadingIndicatorViewFactory> makeLoadingIndicatorViewFactoryProvider;
    private Provider<Logger> makeLogWrapperProvider;
    private Provider<LogoutService> makeLogoutServiceProvider;
    private Provider<InformationalModalShower> makeModalDisplayerProvider;
    private Provider<NetworkErrorViewQtn.Factory> makeNetworkErrorViewQtnFactoryProvider;
    private Provider<NotificationsModalImpl.NotificationCardsAdapterFactory> makeNotificationCardsAdapterFactoryProvider;
    private Provider<Opco> makeOpcoProvider;
    private Provider<OpcoEventHandler> makeOpcoStateServiceProvider;
    private Provider<PaperlessTermsLayout.Factory> makePaperlessTermsAndConditionsWithHeaderFactoryProvider;
    private Provider<ScbPreferencesHelper> makeSCBPreferencesHelperProvider;
    private Provider<SecurityCodeView.Factory> makeSecurityCodeErrorViewQtnFactoryProvider;
    private Provider<UrlFactory> makeSsoUrlBuilderProvider;
    private Provider<StringRenderer> makeStringRendererProvider;
    private Provider<CustomWebViewClient.Factory> makeTimeoutWebViewClientFactoryProvider;
    private Provider<ToastHelper> makeToasterProvider;
    private Provider<UriFactory> makeUriWrapperProvider;
    private Provider<ZalbetiaDigitalWrapper> zalbetiaDigitalWrapperProvider;
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;
    /**
     * Used only by the two API builders at the end of the class. There it serves both as the
     * target module of the API factory and as the source of the Retrofit builder.
     */
    private final AepApiModule retrofitApiModule;
    /**
     * Passed to every static provide method that builds a presenter or controller, and to
     * FragmentControllerFactory during base-activity injection.
     */
    private final AppModule applicationModule;

    @CanIgnoreReturnValue
    private BillingDetailsViewImpl injectBillingDetailsViewImpl(BillingDetailsViewImpl instance) {
      BillingDetailsMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      BillingDetailsMembersInjector.injectBus(instance, makeEventBusProvider.get());
      BillingDetailsMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BillingDetailsMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
      BillingDetailsMembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
      return instance;
    }

    /**
     * Sets the base-fragment fields first, then the notification-specific ones. The event bus goes
     * into the base field and again into the subclass's own field, through two separate get()
     * calls.
     */
    @CanIgnoreReturnValue
    private NotificationsFragmentImpl injectNotificationsFragment2(
        NotificationsFragmentImpl instance) {
      BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
      BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      // The presenter comes from createNotificationSettings() on each injection, not from a stored
      // provider field.
      NotificationsFragmentMembersInjector.injectPresenter(instance, createNotificationSettings());
      NotificationsFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    /**
     * Sets only the API field, which comes from createWeatherApi() rather than from a provider
     * field.
     */
    @CanIgnoreReturnValue
    private WeatherService injectWeatherService2(WeatherService instance) {
      WeatherServiceMembersInjector.injectApi(instance, createWeatherApi());
      return instance;
    }

    /**
     * Builds the presenter by calling the registration factory with the application module and the
     * event bus from the bus provider. It is not an inject method, so it creates and returns a new
     * object.
     */
    private RegistrationPresenter buildRegistration() {
      return RegistrationFactory.provideRegistration(applicationModule, makeEventBusProvider.get());
    }

    /**
     * Besides the bus, service context and opco that other screens also get, the overview screen
     * receives the remote config manager.
     */
    @CanIgnoreReturnValue
    private OverviewScreen injectOverviewScreen(OverviewScreen instance) {
      OverviewScreenMembersInjector.injectBus(instance, makeEventBusProvider.get());
      OverviewScreenMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      OverviewScreenMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      OverviewScreenMembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * Supplies the drawer state from its provider and the maintenance helper from
     * createRemoteConfigHelper(). No bus or service context is injected here.
     */
    @CanIgnoreReturnValue
    private NotificationsPresenter injectNotificationsDrawer2(
        NotificationsPresenter instance) {
      NotificationsPresenter_MembersInjector.injectDrawerState(instance, makeDrawerStateProvider.get());
      NotificationsPresenter_MembersInjector.injectMaintenanceHelper(instance, createRemoteConfigHelper());
      return instance;
    }

    /**
     * Fills every field that BaseActivityMembersInjector defines and only then the
     * WebMessageActivityDelegate fields. The bus is set once through each injector. A new
     * base-activity dependency needs a line here and in every other inject method that calls
     * BaseActivityMembersInjector.
     */
    @CanIgnoreReturnValue
    private WebMessageActivityDelegate injectBaseActivity2(WebMessageActivityDelegate instance) {
      BaseActivityMembersInjector.injectAnimationFactory(instance, makeAnimationFactoryProvider.get());
      BaseActivityMembersInjector.injectLoadingIndicatorViewFactory(instance, makeLoadingIndicatorViewFactoryProvider.get());
      BaseActivityMembersInjector.injectNetworkErrorViewQtnFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
      BaseActivityMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      BaseActivityMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseActivityMembersInjector.injectFragmentFactory(instance, makeFragmentFactoryProvider.get());
      BaseActivityMembersInjector.injectToaster(instance, makeToasterProvider.get());
      BaseActivityMembersInjector.injectLogWrapper(instance, makeLogWrapperProvider.get());
      BaseActivityMembersInjector.injectSecurityCodeErrorViewQtnFactory(instance, makeSecurityCodeErrorViewQtnFactoryProvider.get());
      BaseActivityMembersInjector.injectPaperlessTermsAndConditionsWithHeaderFactory(instance, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
      BaseActivityMembersInjector.injectBundleFactory(instance, makeBundleFactoryProvider.get());
      BaseActivityMembersInjector.injectModalDisplayer(instance, makeModalDisplayerProvider.get());
      BaseActivityMembersInjector.injectInputModalDisplayer(instance, makeInputModalDisplayerProvider.get());
      BaseActivityMembersInjector.injectBiometricDialogDisplayer(instance, makeBiometricDialogDisplayerProvider.get());
      BaseActivityMembersInjector.injectDialer(instance, makeDialerProvider.get());
      BaseActivityMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
      BaseActivityMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      BaseActivityMembersInjector.injectBus(instance, makeEventBusProvider.get());
      // The fragment controller has no provider field; it is produced on each injection by calling
      // FragmentControllerFactory with the application module.
      BaseActivityMembersInjector.injectFragmentController(instance, FragmentControllerFactory.provideFragmentController(applicationModule));
      BaseActivityMembersInjector.injectAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
      BaseActivityMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      BaseActivityMembersInjector.injectActivityLauncher(instance, makeActivityLauncherProvider.get());
      BaseActivityMembersInjector.injectSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
      BaseActivityMembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
      BaseActivityMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
      // The delegate's presenter comes from createActivityHelper(), and its web view client
      // factory and bus come from providers.
      WebMessageActivityDelegateMembersInjector.injectPresenter(instance, createActivityHelper());
      WebMessageActivityDelegateMembersInjector.injectTimeoutWebViewClientFactory(instance, makeTimeoutWebViewClientFactoryProvider.get());
      WebMessageActivityDelegateMembersInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    /**
     * Contact-us is the only presenter factory here that also receives the opco, alongside the
     * application module and the bus.
     */
    private ContactUsPresenter buildContactUs() {
      return ContactUsProvider.provideContactUs(applicationModule, makeEventBusProvider.get(), makeOpcoProvider.get());
    }

    /**
     * Uses set-prefixed helpers rather than inject-prefixed ones, but each still assigns one field
     * on the given screen from its provider.
     */
    @CanIgnoreReturnValue
    private BillingHistoryScreen injectBillingHistoryScreen(BillingHistoryScreen instance) {
      BillingHistoryMembersInjector.setUriWrapper(instance, makeUriWrapperProvider.get());
      BillingHistoryMembersInjector.setIntentFactory(instance, makeIntentFactoryProvider.get());
      BillingHistoryMembersInjector.setBus(instance, makeEventBusProvider.get());
      BillingHistoryMembersInjector.setServiceContext(instance, getServiceContextProvider.get());
      BillingHistoryMembersInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      return instance;
    }

    /**
     * Supplies this presenter's preference, SCB helper, opco, service context, alert preference
     * and account extractor fields. It injects no bus.
     */
    @CanIgnoreReturnValue
    private NotificationPreferencesPresenter injectNotificationsPreferences2(
        NotificationPreferencesPresenter instance) {
      NotificationPreferencesPresenter_MembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
      NotificationPreferencesPresenter_MembersInjector.injectScbPreferencesHelper(instance, makeSCBPreferencesHelperProvider.get());
      NotificationPreferencesPresenter_MembersInjector.injectOpco(instance, makeOpcoProvider.get());
      NotificationPreferencesPresenter_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      NotificationPreferencesPresenter_MembersInjector.injectAlertNotificationPreferences(instance, makeAlertNotificationPreferencesProvider.get());
      NotificationPreferencesPresenter_MembersInjector.injectAccountDetailsExtractor(instance, makeAccountDetailsExtractorProvider.get());
      return instance;
    }

    /**
     * Builds the workflow presenter through its factory using only the application module and the
     * event bus.
     */
    private WorkflowPresenter buildWorkflowPresenter() {
      return WorkflowPresenterFactory.provideWorkflowPresenter(applicationModule, makeEventBusProvider.get());
    }

    /**
     * Builds the registration confirmation presenter with the same two inputs as the other
     * registration builders.
     */
    private ConfirmationPresenter buildRegistrationConfirmation() {
      return ConfirmationPresenterFactory.provideConfirmationPresenter(applicationModule, makeEventBusProvider.get());
    }

    /**
     * Sets only the billing API field, whose value comes from provideBillingApi().
     */
    @CanIgnoreReturnValue
    private BillingService injectBillingService2(BillingService instance) {
      BillingServiceMembersInjector.injectBillingApi(instance, provideBillingApi());
      return instance;
    }

    /**
     * Writes the same five base-fragment fields in the same order as the notifications fragment
     * injection above. It then adds three factories used for the layout manager, the card adapter
     * and the item touch helper.
     */
    @CanIgnoreReturnValue
    private NotificationsModalImpl injectNotificationsModalImpl(NotificationsModalImpl instance) {
      BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
      BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      NotificationsModalImpl_MembersInjector.injectLayoutManagerFactory(instance, makeLinearLayoutManagerFactoryProvider.get());
      NotificationsModalImpl_MembersInjector.injectAdapterFactory(instance, makeNotificationCardsAdapterFactoryProvider.get());
      NotificationsModalImpl_MembersInjector.injectItemTouchHelperFactory(instance, makeItemTouchHelperFactoryProvider.get());
      return instance;
    }

    /**
     * Builds the workflow controller from the application module and the event bus.
     */
    private WorkflowController buildWorkflowController() {
      return WorkflowControllerFactory.provideWorkflowController(applicationModule, makeEventBusProvider.get());
    }

    /**
     * Builds the create-user presenter from the application module and the event bus.
     */
    private CreateUserPresenter buildCreateUser() {
      return CreateUserProvider.provideCreateUser(applicationModule, makeEventBusProvider.get());
    }

    /**
     * Injects the presenter from createBiometricHelper(), along with the fingerprint manager
     * wrapper, the eligibility helper factory and secure preferences.
     */
    @CanIgnoreReturnValue
    private BiometricLoginConfigurationView injectBiometricLoginConfigurationView(
        BiometricLoginConfigurationView instance) {
      BiometricLoginConfigurationViewMembersInjector.injectPresenter(instance, createBiometricHelper());
      BiometricLoginConfigurationViewMembersInjector.injectFingerprintManagerWrapper(instance, makeFingerprintManagerWrapperProvider.get());
      BiometricLoginConfigurationViewMembersInjector.injectFingerprintEligibilityHelperFactory(instance, makeFingerprintEligibilityHelperFactoryProvider.get());
      BiometricLoginConfigurationViewMembersInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());
      return instance;
    }

    /**
     * The two view models come from createOktaManager2() and createMyAccountService() on each
     * injection. Analytics and the service context come from providers.
     */
    @CanIgnoreReturnValue
    private OktaActivity injectOktaActivity2(OktaActivity instance) {
      OktaActivityInjector.injectOktaViewModel(instance, createOktaManager2());
      OktaActivityInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      OktaActivityInjector.injectMyAccountViewModel(instance, createMyAccountService());
      OktaActivityInjector.injectServiceContext(instance, getServiceContextProvider.get());
      return instance;
    }

    /**
     * Builds the login-help API by handing the factory a Retrofit builder, an HTTP client builder
     * and four runtime dependencies.
     */
    private LoginHelpApi buildLoginHelpApi() {
      // Copies the module field into a local variable so the same module instance is used both as
      // the factory target and to produce the Retrofit builder in the next statement.
      AepApiModule retrofitApiModule = this.retrofitApiModule;
      // The Retrofit builder and the HTTP client builder are requested inside this call, so each
      // build gets whatever those providers return at that moment.
      return LoginHelpApiProvider.provideLoginHelpApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(),
          getServiceContextProvider.get(), makeCmaPreferencesProvider.get(),
          makeBuildConfigWrapperProvider.get());
    }

    /**
     * Unlike the other presenter builders, this one also passes the authenticated service context
     * alongside the application module and bus.
     */
    private BankAccountDetailsPresenter buildManageBankAccounts() {
      return ManageBankAccountsFactory.provideManageBankAccounts(applicationModule, makeEventBusProvider.get(), getServiceContextProvider.get());
    }

    /**
     * Sets application-wide services on the application object, including event handlers, logout,
     * analytics and feedback. Each value is resolved through a provider when this method is
     * called, so every provider it uses must already be assigned at that point.
     */
    @CanIgnoreReturnValue
    private CmaApplication injectCmaApplication(CmaApplication instance) {
      CmaApplicationMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      CmaApplicationMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      CmaApplicationMembersInjector.injectGlobalStateService(instance, makeGlobalStateServiceProvider.get());
      CmaApplicationMembersInjector.injectOpcoStateService(instance, makeOpcoStateServiceProvider.get());
      CmaApplicationMembersInjector.injectLogoutService(instance, makeLogoutServiceProvider.get());
      CmaApplicationMembersInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());
      CmaApplicationMembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      CmaApplicationMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
      return instance;
    }

    /**
     * Sets only the bus and the service context on the comments delegate.
     */
    @CanIgnoreReturnValue
    private CommentsDelegate injectCommentsDelegate(CommentsDelegate instance) {
      CommentsInjector.injectBus(instance, makeEventBusProvider.get());
      CommentsInjector.injectServiceContext(instance,
          getServiceContextProvider.get());
      return instance;
    }

    /**
     * Calls the generated factory's newInstance directly with the bus and service context. No
     * module is involved, so the presenter's construction depends only on these two values.
     */
    private PaperlessStatusPresenter buildProfileSettings() {
      return PaperlessStatusPresenter_Factory.newInstance(makeEventBusProvider.get(),
          getServiceContextProvider.get());
    }

    /**
     * Builds the energy usage presenter from the application module and the event bus.
     */
    private EnergyUsagePresenter buildEnergy() {
      return EnergyFactory.provideEnergy(applicationModule, makeEventBusProvider.get());
    }

    /**
     * Two different injectors act on one view. The controller injector sets the bus, and the
     * access-view injector sets the string renderer.
     */
    @CanIgnoreReturnValue
    private ConfirmAccessView injectConfirmAccessView(ConfirmAccessView instance) {
      ControllerMembersInjector.injectBus(instance, makeEventBusProvider.get());
      AccessViewMembersInjector.injectStringRenderer(instance, makeStringRendererProvider.get());
      return instance;
    }

    /**
     * Two injectors each set a bus field on the same delegate, each from its own get() call.
     * Whether both fields hold one object depends on how the event bus provider is scoped.
     */
    @CanIgnoreReturnValue
    private FindAccountResultsDelegate injectFindAccountResultsDelegate(
        FindAccountResultsDelegate instance) {
      FindAccountResultsInjector.injectBus(instance, makeEventBusProvider.get());
      FindAccountResultsMembersInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    /**
     * Passes the widest set of inputs of any presenter builder here: module, bus, service context,
     * build config and the feedback wrapper.
     */
    private ManageElectricAccountsPresenter buildManageElectricAccounts() {
      return ManageElectricAccountsFactory.provideManageElectricAccounts(applicationModule, makeEventBusProvider.get(), getServiceContextProvider.get(),
          makeBuildConfigWrapperProvider.get(), zalbetiaDigitalWrapperProvider.get());
    }

    /**
     * Mirrors buildLoginHelpApi exactly, including the local module copy and the per-call Retrofit
     * and HTTP client builders, but goes through the energy usage API factory. Changes to how APIs
     * are built must be made in both places.
     */
    private EnergyUsageApi buildEnergyUsageApi() {
      AepApiModule retrofitApiModule = this.retrofitApiModule;
      return EnergyUsageApiFactory.provideEnergyUsageApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(),
          getServiceContextProvider.get(), makeCmaPreferencesProvider.get(),
          makeBuildConfigWrapperProvider.get());
    }
  }
}
