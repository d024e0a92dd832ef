/*
 * Wires the app's dependencies together: ComponentImpl keeps one Provider field per shared
 * dependency plus two module objects, and uses them to fill the fields of fragments, activities
 * and view delegates, or to build presenters, view models and network APIs. Each inject method
 * takes an already created instance, hands it dependencies through static injector helpers, and
 * returns that same instance. Base-class dependencies are always set before subclass ones. Create
 * methods ask the providers and module methods again on every call, so whether two callers share
 * an instance depends on each Provider, not on these methods.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BaseActivityInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsMembersInjector;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsViewDelegate;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter2;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPresenter;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsViewModel;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountViewModel;
import com.cyteria.cma.aepmobileapp.network.webmethods.AccountSearchRepository;
import com.cyteria.cma.aepmobileapp.network.webmethods.FindAccountsApi;
import com.cyteria.cma.aepmobileapp.okta.OktaManager;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.outages.OutagesMembersInjector;
import com.cyteria.cma.aepmobileapp.outages.OutagesPresenter;
import com.cyteria.cma.aepmobileapp.outages.OutagesViewImpl;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInActivity;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInInjector;
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutDelegate;
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutDelegateInjector;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.OutageOrHazardDelegate;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.OutageOrHazardDelegateInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.ContactInfoDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.ContactInfoInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageView;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageView_MembersInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.TripFeesHelper;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageFlowTerminationView;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageFlowTerminationView_MembersInjector;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.registration.RegistrationViewDelegate;
import com.cyteria.cma.aepmobileapp.registration.RegistrationViewDelegateInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessFragmentImpl;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessController;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ControllerMembersInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateLayout;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.OutageService;
import com.cyteria.cma.aepmobileapp.service.OutageServiceInjector;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import app.providers.RemoteConfigManager;

/**
 * Outer holder; all of the wiring lives in the nested ComponentImpl, which implements
 * ApplicationComponent.
 */
public final class DaggerAppComponent {

  /**
   * Its state is the provider fields below and two final module references; every inject and
   * create method reads only from these.
   */
  private static final class ComponentImpl implements ApplicationComponent {

    /**
     * The most widely handed-out dependency: nearly every inject method and several create methods
     * pass the EventBus from this provider, so events between screens travel over whatever
     * instance it supplies.
     */
    private Provider<EventBus> makeEventBusProvider;

    private Provider<Opco> makeOpcoProvider;

    private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;

    /**
     * Supplies the Logger that activities receive through setLogWrapper.
     */
    private Provider<Logger> makeLogWrapperProvider;

    private Provider<IntentFactory> makeIntentFactoryProvider;

    /**
     * Supplies the FeedbackManager handed to the contact-us delegate and to both the logged-in and
     * logged-out outages screens.
     */
    private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

    private Provider<DateOfBirthView.Factory> makeDateOfBirthViewFactoryProvider;

    private Provider<LastBillFormLayout.Factory> makeLastBillAmountViewFactoryProvider;

    private Provider<LastBillLayout.Factory> makeLastBillAmountFallbackViewFactoryProvider;

    private Provider<TurnOnDateFormLayout.Factory> makeTurnOnDateViewFactoryProvider;

    private Provider<TurnOnDateLayout.Factory> makeTurnOnDateFallbackViewFactoryProvider;

    private Provider<PhoneDialer> makeDialerProvider;

    private Provider<AnimationLoader> makeAnimationFactoryProvider;

    /**
     * Find-account flow state; only injectConfirmAccessFragment reads it.
     */
    private Provider<StateAccessor<FindAccountState>> makeFindAccountFlowStateHolderProvider;

    private Provider<SsnLayout.Factory> makeSSNConfirmAccessViewFactoryProvider;

    private Provider<DriversLicenseView.Factory> makeDriversLicenseViewFactoryProvider;

    /**
     * ServiceContext is passed to almost every screen and to EnvironmentPresenter, OktaManager,
     * notification settings and FindAccountsApi.
     */
    private Provider<ServiceContext> getServiceContextProvider;

    /**
     * Supplies a SharedServiceProvider, which RegistrationViewDelegate receives through
     * injectFormBuilderFactory.
     */
    private Provider<SharedServiceProvider> makeFormBuilderFactoryProvider;

    /**
     * Registration flow state; handed to RegistrationViewDelegate as its flow state holder.
     */
    private Provider<StateAccessor<RegistrationFlowState>> makeRegistrationFlowStateHolderProvider;

    private Provider<SecurityCodeView.Factory> makeSecurityCodeErrorViewQtnFactoryProvider;

    private Provider<PaperlessTermsLayout.Factory> makePaperlessTermsAndConditionsWithHeaderFactoryProvider;

    private Provider<BundleProvider> makeBundleFactoryProvider;

    private Provider<OutagesPresenter.Factory> makeOutagesFragmentPresenterFactoryProvider;

    private Provider<LoadingIndicatorFactory> makeLoadingIndicatorViewFactoryProvider;

    private Provider<NetworkErrorView.Factory> makeNetworkErrorViewQtnFactoryProvider;

    private Provider<FragmentFactory> makeFragmentFactoryProvider;

    private Provider<ToastHelper> makeToasterProvider;

    private Provider<InformationalModalShower> makeModalDisplayerProvider;

    private Provider<InputDialogShower> makeInputModalDisplayerProvider;

    private Provider<BiometricDialogShower> makeBiometricDialogDisplayerProvider;

    private Provider<UriFactory> makeUriWrapperProvider;

    private Provider<ActivityNavigator> makeActivityLauncherProvider;

    private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

    /**
     * SecurePreferences reaches EnvironmentPresenter, FeatureFlagsViewModel, FindAccountsApi and
     * every activity through setPreferences.
     */
    private Provider<SecurePreferences> makeCmaPreferencesProvider;

    private Provider<ServiceSecurityContext.SecurityContextFactory> makeAuthenticatedContextFactoryProvider;

    /**
     * Supplies the EnergyGraphDataBuilder that createEnergyService passes to EnergyProvider.
     */
    private Provider<EnergyGraphDataBuilder> makeMeterUtilProvider;

    private Provider<TripFeesHelper> makeTripFeesHelperProvider;

    /**
     * Remote config is read by both EnvironmentPresenter and FeatureFlagsViewModel.
     */
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    /**
     * Passed to the network provider methods: the OkHttp builder, the Retrofit builder,
     * FindAccountsApi and OktaMockApi.
     */
    private final AepApiModule retrofitApiModule;

    /**
     * Passed to the non-network provider methods such as ConfirmAccessFactory, energy,
     * notification settings, Context and FragmentController.
     */
    private final AppModule applicationModule;

    /**
     * Sets the five base-fragment dependencies first, then the confirm-access ones: one view
     * factory per verification method (SSN, driver's license, date of birth, last bill, turn-on
     * date, the last two also with a fallback layout), then services and bus helpers. Opco is set
     * twice, once by each injector, each time from its own get() call.
     */
    @CanIgnoreReturnValue
    private ConfirmAccessFragmentImpl injectConfirmAccessFragment(
        ConfirmAccessFragmentImpl instance) {
      BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
      BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      ConfirmAccessFragmentMembersInjector.injectDialer(instance, makeDialerProvider.get());
      ConfirmAccessFragmentMembersInjector.injectAnimationFactory(instance, makeAnimationFactoryProvider.get());
      ConfirmAccessFragmentMembersInjector.injectFindAccountFlowStateHolder(instance, makeFindAccountFlowStateHolderProvider.get());
      // ConfirmAccessFactory has no provider field; the module method runs on every injection.
      ConfirmAccessFragmentMembersInjector.injectConfirmAccessFactory(instance, ConfirmAccessFactoryProvider.provideConfirmAccessFactory(applicationModule));
      ConfirmAccessFragmentMembersInjector.injectSsnConfirmAccessViewFactory(instance, makeSSNConfirmAccessViewFactoryProvider.get());
      ConfirmAccessFragmentMembersInjector.injectDriversLicenseViewFactory(instance, makeDriversLicenseViewFactoryProvider.get());
      ConfirmAccessFragmentMembersInjector.injectDateOfBirthViewFactory(instance, makeDateOfBirthViewFactoryProvider.get());
      ConfirmAccessFragmentMembersInjector.injectLastBillAmountViewFactory(instance, makeLastBillAmountViewFactoryProvider.get());
      ConfirmAccessFragmentMembersInjector.injectLastBillAmountFallbackViewFactory(instance, makeLastBillAmountFallbackViewFactoryProvider.get());
      ConfirmAccessFragmentMembersInjector.injectTurnOnDateViewFactory(instance, makeTurnOnDateViewFactoryProvider.get());
      ConfirmAccessFragmentMembersInjector.injectTurnOnDateFallbackViewFactory(instance, makeTurnOnDateFallbackViewFactoryProvider.get());
      // These five values come from method calls made during this injection rather than from
      // provider fields, so each fragment receives whatever those calls return at that moment.
      ConfirmAccessFragmentMembersInjector.injectCreateUserService(instance, buildCreateUserService());
      ConfirmAccessFragmentMembersInjector.injectEventBusAdapter(instance, getEventBusAdapter());
      ConfirmAccessFragmentMembersInjector.injectServiceHelper(instance, createServiceHelper());
      ConfirmAccessFragmentMembersInjector.injectRegistrationTokenService(instance, buildRegistrationTokenService());
      ConfirmAccessFragmentMembersInjector.injectEventBusFactory(instance, getEventBusFactory());
      ConfirmAccessFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      return instance;
    }

    /**
     * Gives the outage-or-hazard delegate only the bus, service context and Opco.
     */
    @CanIgnoreReturnValue
    private OutageOrHazardDelegate injectOutageOrHazardFragment(OutageOrHazardDelegate instance) {
      OutageOrHazardDelegateInjector.injectBus(instance, makeEventBusProvider.get());
      OutageOrHazardDelegateInjector.injectServiceContext(instance, getServiceContextProvider.get());
      OutageOrHazardDelegateInjector.injectOpco(instance, makeOpcoProvider.get());
      return instance;
    }

    /**
     * Builds an EnergyUsagePresenter2 through the module, from the shared bus and the graph data
     * builder.
     */
    private EnergyUsagePresenter2 createEnergyService() {
      return EnergyProvider.provideEnergy(applicationModule, makeEventBusProvider.get(), makeMeterUtilProvider.get());
    }

    /**
     * Constructs the presenter directly, so the argument order must match its constructor: intent
     * factory, service context, preferences, build config, then remote config.
     */
    private EnvironmentPresenter createEnvironmentConfig() {
      return new EnvironmentPresenter(makeIntentFactoryProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get(), remoteConfigManagerProvider.get());
    }

    /**
     * The controller needs only the bus.
     */
    @CanIgnoreReturnValue
    private ConfirmAccessController injectConfirmAccessView(ConfirmAccessController instance) {
      ControllerMembersInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    /**
     * The API comes from createOutageApi, called once per injection.
     */
    @CanIgnoreReturnValue
    private OutageService injectOutageService2(OutageService instance) {
      OutageServiceInjector.injectApi(instance, createOutageApi());
      return instance;
    }

    /**
     * Wraps the repository from createOktaMyAccountRepository, which is called anew for each view
     * model.
     */
    private MyAccountViewModel createMyAccountService() {
      return new MyAccountViewModel(createOktaMyAccountRepository());
    }

    /**
     * Uses new, so every call yields a separate OktaManager built from the current bus, Opco and
     * service context.
     */
    private OktaManager createOktaManager() {
      return new OktaManager(makeEventBusProvider.get(), makeOpcoProvider.get(), getServiceContextProvider.get());
    }

    /**
     * The presenter is built by buildRegistration on each injection, while the flow state holder
     * comes from its provider field.
     */
    @CanIgnoreReturnValue
    private RegistrationViewDelegate injectRegistrationFragment(RegistrationViewDelegate instance) {
      RegistrationViewDelegateInjector.injectPresenter(instance, buildRegistration());
      RegistrationViewDelegateInjector.injectFormBuilderFactory(instance, makeFormBuilderFactoryProvider.get());
      RegistrationViewDelegateInjector.injectFlowStateHolderProvider(instance, makeRegistrationFlowStateHolderProvider.get());
      RegistrationViewDelegateInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    /**
     * The termination view needs only the bus and service context.
     */
    @CanIgnoreReturnValue
    private OutageFlowTerminationView injectOutageFlowTermination(
        OutageFlowTerminationView instance) {
      OutageFlowTerminationView_MembersInjector.injectBus(instance, makeEventBusProvider.get());
      OutageFlowTerminationView_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      return instance;
    }

    /**
     * Both the settings object and the Android Context it receives come from module methods on
     * applicationModule.
     */
    private NotificationsPresenter createNotificationSettings() {
      return NotificationSettingsProvider.provideNotificationSettings(applicationModule, makeEventBusProvider.get(), getServiceContextProvider.get(), ContextProvider.provideContext(applicationModule));
    }

    /**
     * Built from the same preferences and remote config providers that EnvironmentPresenter uses.
     */
    private FeatureFlagsViewModel createFeatureFlagsViewModel() {
      return new FeatureFlagsViewModel(makeCmaPreferencesProvider.get(), remoteConfigManagerProvider.get());
    }

    /**
     * Every field comes from a provider except the presenter, which buildContactUs builds on each
     * injection.
     */
    @CanIgnoreReturnValue
    private ContactUsViewDelegate injectContactUsFragment(ContactUsViewDelegate instance) {
      ContactUsMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      ContactUsMembersInjector.injectDialer(instance, makeDialerProvider.get());
      ContactUsMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
      ContactUsMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      ContactUsMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      ContactUsMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      ContactUsMembersInjector.injectPresenter(instance, buildContactUs());
      ContactUsMembersInjector.injectBus(instance, makeEventBusProvider.get());
      ContactUsMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields are set first, then the outages ones; BuildConfigWrapper goes to both
     * injectors, each time from its own get() call. The view receives a presenter factory, not a
     * presenter.
     */
    @CanIgnoreReturnValue
    private OutagesViewImpl injectOutagesFragment(OutagesViewImpl instance) {
      BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
      BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      OutagesMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
      OutagesMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      OutagesMembersInjector.injectFactory(instance, makeOutagesFragmentPresenterFactoryProvider.get());
      return instance;
    }

    /**
     * FindAccountsApi and OktaMockApi each call this separately, and the build config from its
     * provider is passed on every call.
     */
    private OkHttpClient.Builder createHttpClientBuilder() {
      return OkHttpClientBuilderProvider.provideOkHttpClientBuilder(retrofitApiModule, makeBuildConfigWrapperProvider.get());
    }

    /**
     * Combines the Retrofit builder, the OkHttp builder from createHttpClientBuilder, preferences,
     * service context and build config; the provider methods are called again on every invocation.
     */
    private FindAccountsApi createFindAccountsApi() {
      return FindAccountsApiProvider.provideFindAccountsApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), makeCmaPreferencesProvider.get(), getServiceContextProvider.get(), makeBuildConfigWrapperProvider.get());
    }

    /**
     * Adds TripFeesHelper to the bus and service context the other outage-ticket views get.
     */
    @CanIgnoreReturnValue
    private DescribeOutageView injectDescribeOutageFragment(DescribeOutageView instance) {
      DescribeOutageView_MembersInjector.injectBus(instance, makeEventBusProvider.get());
      DescribeOutageView_MembersInjector.injectTripFeesHelper(instance, makeTripFeesHelperProvider.get());
      DescribeOutageView_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      return instance;
    }

    /**
     * Runs the 25 base-activity setters, then two outages-specific ones.
     * injectLoggedOutOutagesActivity repeats the same setter list, so a new base-activity
     * dependency has to be added to both methods.
     */
    @CanIgnoreReturnValue
    private OutagesLoggedInActivity injectLoggedInOutagesActivity(
        OutagesLoggedInActivity instance) {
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
      // FragmentController has no provider field; the module method is called once per activity
      // injection.
      BaseActivityInjector.setFragmentController(instance, FragmentControllerProvider.provideFragmentController(applicationModule));
      BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
      BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
      BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
      BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
      BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
      BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
      OutagesLoggedInInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      OutagesLoggedInInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
      return instance;
    }

    /**
     * Follows the same Retrofit and OkHttp path as createFindAccountsApi but passes only the two
     * builders to the module.
     */
    private OktaMockApi createOktaMockApi() {
      return OktaMockApiProvider.provideOktaMockApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder());
    }

    /**
     * Each call builds a fresh FindAccountsApi through createFindAccountsApi, so each repository
     * goes through the whole network construction path again.
     */
    private AccountSearchRepository createWebMethodsService() {
      return new AccountSearchRepository(createFindAccountsApi());
    }

    /**
     * The contact-info delegate needs only the bus and service context.
     */
    @CanIgnoreReturnValue
    private ContactInfoDelegate injectCreateTicketFragment(ContactInfoDelegate instance) {
      ContactInfoInjector.injectBus(instance, makeEventBusProvider.get());
      ContactInfoInjector.injectServiceContext(instance, getServiceContextProvider.get());
      return instance;
    }

    /**
     * Same base-activity setters as the logged-in screen; afterwards the logged-out delegate
     * receives only the FeedbackManager, with no second BuildConfigWrapper injection.
     */
    @CanIgnoreReturnValue
    private OutagesLoggedOutDelegate injectLoggedOutOutagesActivity(
        OutagesLoggedOutDelegate instance) {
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
      BaseActivityInjector.setFragmentController(instance, FragmentControllerProvider.provideFragmentController(applicationModule));
      BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
      BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
      BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
      // Reads makeSsoUrlBuilderProvider, which is not among the fields declared above.
      BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
      BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
      BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
      // Only logged-out-specific dependency; it comes from the same FeedbackManager provider used
      // by the logged-in screen and contact us.
      OutagesLoggedOutDelegateInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
      return instance;
    }

  }
}
