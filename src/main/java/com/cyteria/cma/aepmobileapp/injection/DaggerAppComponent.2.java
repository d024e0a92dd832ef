/*
 * Supplies ready-made dependencies to screens, presenters and services. ComponentImpl keeps one
 * javax.inject.Provider per shared dependency, plus two module objects. Its inject methods take an
 * object that already exists, give each member injector the value from the matching provider's
 * get(), and return that same object. Its create and provide methods build new presenters, views
 * and network APIs from the same providers. Every method reads the provider fields directly, so
 * all of them must be assigned before any method here runs. When an object takes members from
 * several injectors, the shared injector runs first and the type-specific one runs last.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BaseActivityInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodePermissionHelper;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentFragmentImpl;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentFragmentImplMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayController;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayMembersInjector;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountMembersInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber.FindByAccountNumberDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragmentInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneFragmentImpl;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneMembersInjector;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateCheckerMembersInjector;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountFragment;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationView;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsView;
import com.cyteria.cma.aepmobileapp.network.premise.PremiseDetailsAPI;
import com.cyteria.cma.aepmobileapp.network.registration.RegistrationApi;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationMessageDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationMessageDialogInjector;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationDelegate;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountDelegate;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountInjector;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillView;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillViewMembersInjector;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStoreMembersInjector;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.preferences.encryption.ShaHasher;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsPresenter;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsService;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsServiceInjector;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesService;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesServiceInjector;
import com.cyteria.cma.aepmobileapp.service.PaymentService;
import com.cyteria.cma.aepmobileapp.service.PaymentServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.PremiseDetailsService;
import com.cyteria.cma.aepmobileapp.service.PremiseDetailsServiceInjector;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceViewDelegate;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceViewInjector;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileSettingsPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.SectionVisibilityToggler;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodePresenter;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeViewImpl;
import app.drawer.DrawerStateHelper;
import app.providers.RemoteConfigManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

// Nested component implementation of the dependency graph: its provider fields and the methods
// that inject members and build dependencies. Members used below but declared in other parts
// of the class:
//   private AccountPreferencesPresenter createProfilePresenter()
//   private ConfirmationPresenter getAddAccountConfirmationHelper()
//   private AddAccountResultsPresenter getFindAccountResultsHelper()
//   private AlertPhoneContactApi provideAlertPhoneContactApi()
//   private AlertPreferenceItemPresenter createAlertSettingsHelper()
//   private AlertPreferencesPresenter createProfileSettings()
//   private AverageMonthlyPaymentsPresenter createProfileSettingsPresenter()
//   private PaperlessStatusPresenter buildProfileSettings()
//   private OkHttpClient.Builder createHttpClientBuilder()
//   private FindByAddressPresenter createFindByAddressHelper()
//   private FingerprintOverlayPresenter provideBiometricOverlay()
//   private FiservMaintenanceHelper createRemoteConfigHelper()
//   private ManagePaperlessPresenter createManagePaperlessPresenter()
//   private PaymentApi providePaymentApi()
//   private PaymentRulesApi providePaymentRulesApi()
public final class DaggerAppComponent {
  /**
   * All state lives in the provider fields and the two final modules. The methods keep nothing
   * between calls, so any sharing of instances comes only from what each provider returns.
   */
  private static final class ComponentImpl implements ApplicationComponent {
    /**
     * Supplies the Opco given to most views, delegates and presenter factories below. Like every
     * provider field here, it is not final and is read with no null check. If it is unassigned
     * when a method runs, that method fails with a NullPointerException.
     */
    private Provider<Opco> makeOpcoProvider;

    /**
     * Supplies the SecurePreferences passed to both network API builders, to ActionTimestampStore
     * and to the activity-level members of AddElectricAccountFragment.
     */
    private Provider<SecurePreferences> makeCmaPreferencesProvider;

    /**
     * Supplies the RemoteConfigManager read by the API builders, ForceUpdateChecker,
     * AddElectricAccountFragment and PaymentConfirmationDelegate.
     */
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private Provider<ToastHelper> makeToasterProvider;

    private Provider<BundleProvider> makeBundleFactoryProvider;

    private Provider<IntentFactory> makeIntentFactoryProvider;

    /**
     * Supplies the BuildConfigWrapper, which reaches the most consumers here after the event bus,
     * service context and Opco.
     */
    private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;

    private Provider<LayoutInflaterFactory> makeLayoutInflaterFactoryProvider;

    private Provider<StringResourceFormatter> makeStringRendererProvider;

    private Provider<AnimationLoader> makeAnimationFactoryProvider;

    private Provider<ServiceSecurityContext.SecurityContextFactory>
        makeAuthenticatedContextFactoryProvider;

    /**
     * Supplies the EventBus handed to nearly every view, delegate and presenter here. Those
     * objects only communicate if the provider hands them a bus they share.
     */
    private Provider<EventBus> makeEventBusProvider;

    /**
     * Supplies the ShaHasher; it is given only to ActionTimestampStore.
     */
    private Provider<ShaHasher> makeSHA1MessageDigestWrapperProvider;

    private Provider<com.cyteria.cma.aepmobileapp.utils.FragmentFactory> makeFragmentFactoryProvider;

    private Provider<BiometricDialogShower> makeBiometricDialogDisplayerProvider;

    private Provider<InputDialogShower> makeInputModalDisplayerProvider;

    private Provider<InformationalModalShower> makeModalDisplayerProvider;

    private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory>
        makePaperlessTermsAndConditionsWithHeaderFactoryProvider;

    private Provider<SecurityCodeView.Factory> makeSecurityCodeErrorViewQtnFactoryProvider;

    private Provider<NetworkErrorView.NetworkErrorViewFactory>
        makeNetworkErrorViewQtnFactoryProvider;

    private Provider<PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory>
        makePaymentConfirmationFragmentPresenterFactoryProvider;

    private Provider<BarcodePermissionHelper> makePermissionHelperProvider;

    private Provider<LoadingIndicatorFactory> makeLoadingIndicatorViewFactoryProvider;

    private Provider<PhoneDialer> makeDialerProvider;

    private Provider<UrlFactory> makeSsoUrlBuilderProvider;

    private Provider<ActivityNavigator> makeActivityLauncherProvider;

    private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

    /**
     * Supplies the ServiceContext used by the API builders, presenters and views. Consumers that
     * need the service context must be injected only after this field is set.
     */
    private Provider<ServiceContext> getServiceContextProvider;

    private Provider<SnackbarFactory> makeSnackbarFactoryProvider;

    /**
     * Supplies the FeedbackManager given to the fingerprint overlay, the payment confirmation
     * delegate and each new SecurityCodeViewImpl.
     */
    private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

    private Provider<Logger> makeLogWrapperProvider;

    private Provider<DrawerStateHelper> makeDrawerStateProvider;

    private Provider<UriFactory> makeUriWrapperProvider;

    /**
     * Final module passed both to the API provider methods and to RetrofitBuilderProvider. Every
     * network API built here therefore depends on this one instance.
     */
    private final AepApiModule retrofitApiModule;

    /**
     * Final module that every presenter factory and FragmentHostFactory receives as its first
     * argument.
     */
    private final AppModule applicationModule;

    /**
     * Gives the delegate only its event bus. The result may be ignored because the argument itself
     * is changed and returned.
     */
    @CanIgnoreReturnValue
    private FindAccountResultsDelegate injectFindAccountResults(
        FindAccountResultsDelegate instance) {
      FindAccountResultsInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PayBillView injectPayBillView(PayBillView instance) {
      PayBillViewMembersInjector.injectFactory(instance, makeLayoutInflaterFactoryProvider.get());
      return instance;
    }

    /**
     * Fills the bus, the service context and the build configuration, in that order, then returns
     * the same delegate.
     */
    @CanIgnoreReturnValue
    private AddBankAccountDelegate injectAddBankAccount(AddBankAccountDelegate instance) {
      AddBankAccountInjector.injectBus(instance, makeEventBusProvider.get());
      AddBankAccountInjector.injectServiceContext(instance, getServiceContextProvider.get());
      AddBankAccountInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      return instance;
    }

    /**
     * Builds a premise details API from scratch on each call. A new Retrofit builder and a new
     * HTTP client builder are requested every time, and the result is not stored in any field.
     * Each call therefore does the full construction work again. The two builders, the remote
     * config, the service context, the secure preferences and the build configuration are passed
     * in that positional order, which must match the provider method's parameters.
     */
    private PremiseDetailsAPI providePremiseDetailsApi() {
      return PremiseDetailsApiProvider.providePremiseDetailsApi(
          retrofitApiModule,
          RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule),
          createHttpClientBuilder(),
          remoteConfigManagerProvider.get(),
          getServiceContextProvider.get(),
          makeCmaPreferencesProvider.get(),
          makeBuildConfigWrapperProvider.get());
    }

    /**
     * Follows the same steps and argument order as providePremiseDetailsApi, but builds the
     * registration API. No field holds the result, so every caller gets the product of a fresh
     * build.
     */
    private RegistrationApi provideRegistrationApi() {
      return RegistrationApiProvider.provideRegistrationApi(
          retrofitApiModule,
          RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule),
          createHttpClientBuilder(),
          remoteConfigManagerProvider.get(),
          getServiceContextProvider.get(),
          makeCmaPreferencesProvider.get(),
          makeBuildConfigWrapperProvider.get());
    }

    /**
     * Fills the seven members that injectFindByPhone also sets through FindAccountMembersInjector.
     * This delegate has no extra members of its own. Keep the two lists in step when a member is
     * added to the shared injector.
     */
    @CanIgnoreReturnValue
    private FindByAccountNumberDelegate injectFindByAccountNumber(
        FindByAccountNumberDelegate instance) {
      FindAccountMembersInjector.injectBus(instance, makeEventBusProvider.get());
      FindAccountMembersInjector.injectPermissionHelper(instance, makePermissionHelperProvider.get());
      FindAccountMembersInjector.injectActivityLauncher(instance, makeActivityLauncherProvider.get());
      FindAccountMembersInjector.injectSnackbarFactory(instance, makeSnackbarFactoryProvider.get());
      FindAccountMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      FindAccountMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      FindAccountMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
      return instance;
    }

    /**
     * Builds a SectionVisibilityToggler through ProfileSettingsFactory from the module, the
     * current service context and the Opco.
     */
    private SectionVisibilityToggler provideProfileHandler() {
      return ProfileSettingsFactory.provideProfileSettings(
          applicationModule, getServiceContextProvider.get(), makeOpcoProvider.get());
    }

    /**
     * Builds the profile presenter together with five sub-presenters, creating each one new on
     * every call through its helper method. The factory matches arguments by position: bus,
     * service context, Opco, then the sub-presenters in the order listed. Swapping two
     * sub-presenters of compatible types would wire them into the wrong slots.
     */
    private ProfileSettingsPresenter buildProfilePresenter() {
      return ProfilePresenterFactory.provideProfilePresenter(
          applicationModule,
          makeEventBusProvider.get(),
          getServiceContextProvider.get(),
          makeOpcoProvider.get(),
          createProfilePresenter(),
          createProfileSettings(),
          buildProfileSettings(),
          createManagePaperlessPresenter(),
          createProfileSettingsPresenter());
    }

    /**
     * Builds the registration flow's results presenter from the bus, the Opco and the build
     * configuration; no service context is involved.
     */
    private FindAccountResultsPresenter createFindAccountResultsPresenter() {
      return FindAccountResultsPresenterFactory.provideFindAccountResultsPresenter(
          applicationModule,
          makeEventBusProvider.get(),
          makeOpcoProvider.get(),
          makeBuildConfigWrapperProvider.get());
    }

    /**
     * Sets the bus first through the same injector used by injectFindAccountResults, then a
     * presenter from getFindAccountResultsHelper. That helper is called on every injection rather
     * than read from a provider field.
     */
    @CanIgnoreReturnValue
    private FindAccountResultsView injectManageFindAccountResults(FindAccountResultsView instance) {
      FindAccountResultsInjector.injectBus(instance, makeEventBusProvider.get());
      FindAccountResultsMembersInjector.injectPresenter(instance, getFindAccountResultsHelper());
      return instance;
    }

    /**
     * Sets the inflater factory, a presenter from provideBiometricOverlay, the build configuration
     * and the feedback manager. The presenter comes from a method call rather than a provider
     * field, so each injected overlay receives what that method returns on that call.
     */
    @CanIgnoreReturnValue
    private FingerprintOverlayController injectFingerprintOverlay(
        FingerprintOverlayController instance) {
      FingerprintOverlayMembersInjector.injectLayoutInflaterFactory(
          instance, makeLayoutInflaterFactoryProvider.get());
      FingerprintOverlayMembersInjector.injectPresenter(instance, provideBiometricOverlay());
      FingerprintOverlayMembersInjector.injectBuildConfigWrapper(
          instance, makeBuildConfigWrapperProvider.get());
      FingerprintOverlayMembersInjector.injectZalbetiaDigitalWrapper(
          instance, zalbetiaDigitalWrapperProvider.get());
      return instance;
    }

    /**
     * The first twenty-five calls fill the activity-level members through BaseActivityInjector,
     * and the last three set this fragment's own members. The URI wrapper is set twice, once by
     * each injector, from two separate get() calls on the same provider. The fragment controller
     * is the only member built directly here, by FragmentHostFactory from the application module,
     * instead of coming from a provider. Missing any provider field makes this method fail
     * partway, leaving the fragment partly injected.
     */
    @CanIgnoreReturnValue
    private AddElectricAccountFragment injectAddAccount(AddElectricAccountFragment instance) {
      BaseActivityInjector.injectAnimationFactory(instance, makeAnimationFactoryProvider.get());
      BaseActivityInjector.injectLoadingIndicatorViewFactory(instance, makeLoadingIndicatorViewFactoryProvider.get());
      BaseActivityInjector.injectNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
      BaseActivityInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      BaseActivityInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseActivityInjector.injectFragmentFactory(instance, makeFragmentFactoryProvider.get());
      BaseActivityInjector.injectToaster(instance, makeToasterProvider.get());
      BaseActivityInjector.injectLogWrapper(instance, makeLogWrapperProvider.get());
      BaseActivityInjector.injectSecurityCodeErrorViewQtnFactory(instance, makeSecurityCodeErrorViewQtnFactoryProvider.get());
      BaseActivityInjector.injectPaperlessTermsViewWithHeaderQtnFactory(instance, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
      BaseActivityInjector.injectBundleFactory(instance, makeBundleFactoryProvider.get());
      BaseActivityInjector.injectModalDisplayer(instance, makeModalDisplayerProvider.get());
      BaseActivityInjector.injectInputModalDisplayer(instance, makeInputModalDisplayerProvider.get());
      BaseActivityInjector.injectBiometricModalDisplayer(instance, makeBiometricDialogDisplayerProvider.get());
      BaseActivityInjector.injectDialer(instance, makeDialerProvider.get());
      BaseActivityInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
      BaseActivityInjector.injectOpco(instance, makeOpcoProvider.get());
      BaseActivityInjector.injectBus(instance, makeEventBusProvider.get());
      BaseActivityInjector.injectFragmentController(instance, FragmentHostFactory.provideFragmentHost(applicationModule));
      BaseActivityInjector.injectAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
      BaseActivityInjector.injectServiceContext(instance, getServiceContextProvider.get());
      BaseActivityInjector.injectActivityLauncher(instance, makeActivityLauncherProvider.get());
      BaseActivityInjector.injectSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
      BaseActivityInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
      BaseActivityInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
      AddElectricAccountMembersInjector.injectStringRenderer(instance, makeStringRendererProvider.get());
      AddElectricAccountMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
      AddElectricAccountMembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * Gives the service an API from providePaymentRulesApi, which is called again for every
     * service injected.
     */
    @CanIgnoreReturnValue
    private PaymentRulesService injectPaymentRulesService(PaymentRulesService instance) {
      PaymentRulesServiceInjector.injectApi(instance, providePaymentRulesApi());
      return instance;
    }

    /**
     * Fills the hasher before the preferences. Both values come straight from their providers, so
     * the store sees whatever instances those providers hand out.
     */
    @CanIgnoreReturnValue
    private ActionTimestampStore injectPreferences(ActionTimestampStore instance) {
      ActionTimestampStoreMembersInjector.injectMessageDigestWrapper(
          instance, makeSHA1MessageDigestWrapperProvider.get());
      ActionTimestampStoreMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets the bus, then a presenter from createFindByAddressHelper, which is called for each
     * fragment injected.
     */
    @CanIgnoreReturnValue
    private FindByAddressFragment injectFindByAddress(FindByAddressFragment instance) {
      FindByAddressFragmentInjector.injectBus(instance, makeEventBusProvider.get());
      FindByAddressFragmentInjector.injectPresenter(instance, createFindByAddressHelper());
      return instance;
    }

    /**
     * Gives the service an API from providePaymentApi, which is called again for each injection.
     */
    @CanIgnoreReturnValue
    private PaymentService injectPaymentService(PaymentService instance) {
      PaymentServiceMembersInjector.injectApi(instance, providePaymentApi());
      return instance;
    }

    /**
     * Builds a security code presenter from the module, the bus and the current service context.
     */
    private SecurityCodePresenter createSecurityCodePresenter() {
      return SecurityCodePresenterFactory.provideSecurityCodePresenter(
          applicationModule, makeEventBusProvider.get(), getServiceContextProvider.get());
    }

    /**
     * Builds the view through its constructor, not by member injection. Each call creates a new
     * presenter through createSecurityCodePresenter, so no two views share one. The constructor
     * takes, in this order, the inflater factory, the presenter, the bus, the Opco and the
     * feedback manager.
     */
    private SecurityCodeViewImpl createSecurityCodeView() {
      return new SecurityCodeViewImpl(
          makeLayoutInflaterFactoryProvider.get(),
          createSecurityCodePresenter(),
          makeEventBusProvider.get(),
          makeOpcoProvider.get(),
          zalbetiaDigitalWrapperProvider.get());
    }

    /**
     * Sets only two members: a helper from createRemoteConfigHelper, called on each injection, and
     * the drawer state helper.
     */
    @CanIgnoreReturnValue
    private PaymentPresenter injectPaymentActivityFragment(PaymentPresenter instance) {
      PaymentPresenterMembersInjector.injectFiservMaintenanceHelper(instance, createRemoteConfigHelper());
      PaymentPresenterMembersInjector.injectDrawerStateProvider(instance, makeDrawerStateProvider.get());
      return instance;
    }

    /**
     * Sets seven members in order, beginning with a presenter factory rather than a presenter. The
     * delegate therefore builds its own presenter later, and the factory, bus and other values
     * must all be ready by then.
     */
    @CanIgnoreReturnValue
    private PaymentConfirmationDelegate injectPaymentConfirmation(
        PaymentConfirmationDelegate instance) {
      PaymentConfirmationMembersInjector.injectPresenterFactory(instance, makePaymentConfirmationFragmentPresenterFactoryProvider.get());
      PaymentConfirmationMembersInjector.injectBus(instance, makeEventBusProvider.get());
      PaymentConfirmationMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      PaymentConfirmationMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      PaymentConfirmationMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      PaymentConfirmationMembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      PaymentConfirmationMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
      return instance;
    }

    /**
     * Fills the bus, service context, Opco and drawer state from providers, and the maintenance
     * helper from createRemoteConfigHelper. As in injectPaymentActivityFragment, that helper is
     * requested again for each injection.
     */
    @CanIgnoreReturnValue
    private PaymentFragmentImpl injectPaymentActivity(PaymentFragmentImpl instance) {
      PaymentFragmentImplMembersInjector.injectBus(instance, makeEventBusProvider.get());
      PaymentFragmentImplMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      PaymentFragmentImplMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      PaymentFragmentImplMembersInjector.injectDrawerStateProvider(instance, makeDrawerStateProvider.get());
      PaymentFragmentImplMembersInjector.injectFiservMaintenanceHelper(instance, createRemoteConfigHelper());
      return instance;
    }

    /**
     * Sets five fragment-level members through BaseFragmentMembersInjector, then the presenter
     * from getAddAccountConfirmationHelper.
     */
    @CanIgnoreReturnValue
    private ConfirmationView injectAddAccountConfirmation(ConfirmationView instance) {
      BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
      BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
      BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      ConfirmationMembersInjector.injectPresenter(instance, getAddAccountConfirmationHelper());
      return instance;
    }

    /**
     * Sets the inflater factory, string formatter, bus and Opco in that order. Each value is read
     * from its provider at the moment the dialog is injected.
     */
    @CanIgnoreReturnValue
    private NotificationMessageDialog injectInbox(NotificationMessageDialog instance) {
      NotificationMessageDialogInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
      NotificationMessageDialogInjector.injectStringRenderer(instance, makeStringRendererProvider.get());
      NotificationMessageDialogInjector.injectBus(instance, makeEventBusProvider.get());
      NotificationMessageDialogInjector.injectOpco(instance, makeOpcoProvider.get());
      return instance;
    }

    /**
     * Runs the same seven FindAccountMembersInjector calls as injectFindByAccountNumber, then sets
     * the bus again through FindByPhoneMembersInjector. The second call asks the bus provider
     * again, so both fields hold whatever each get() returned.
     */
    @CanIgnoreReturnValue
    private FindByPhoneFragmentImpl injectFindByPhone(FindByPhoneFragmentImpl instance) {
      FindAccountMembersInjector.injectBus(instance, makeEventBusProvider.get());
      FindAccountMembersInjector.injectPermissionHelper(instance, makePermissionHelperProvider.get());
      FindAccountMembersInjector.injectActivityLauncher(instance, makeActivityLauncherProvider.get());
      FindAccountMembersInjector.injectSnackbarFactory(instance, makeSnackbarFactoryProvider.get());
      FindAccountMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
      FindAccountMembersInjector.injectOpco(instance, makeOpcoProvider.get());
      FindAccountMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
      FindByPhoneMembersInjector.injectBus(instance, makeEventBusProvider.get());
      return instance;
    }

    /**
     * Gives the service an API from provideAlertPhoneContactApi, requested again for each
     * injection.
     */
    @CanIgnoreReturnValue
    private AlertPhoneContactsService injectAlertPhoneContactsService(
        AlertPhoneContactsService instance) {
      AlertPhoneContactsServiceInjector.injectApi(instance, provideAlertPhoneContactApi());
      return instance;
    }

    /**
     * Passes the result of providePremiseDetailsApi, so every service injected here triggers a
     * full new Retrofit and HTTP client build.
     */
    @CanIgnoreReturnValue
    private PremiseDetailsService injectPremiseDetailsService(PremiseDetailsService instance) {
      PremiseDetailsServiceInjector.injectApi(instance, providePremiseDetailsApi());
      return instance;
    }

    /**
     * Sets the presenter from createAlertSettingsHelper first, then the inflater factory, bus and
     * service context. The presenter is created for each delegate injected.
     */
    @CanIgnoreReturnValue
    private AlertPreferenceViewDelegate injectSettingsAlerts(AlertPreferenceViewDelegate instance) {
      AlertPreferenceViewInjector.injectPresenter(instance, createAlertSettingsHelper());
      AlertPreferenceViewInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
      AlertPreferenceViewInjector.injectBus(instance, makeEventBusProvider.get());
      AlertPreferenceViewInjector.injectServiceContext(instance, getServiceContextProvider.get());
      return instance;
    }

    /**
     * Supplies the remote config and the build configuration, the two values the checker receives
     * here.
     */
    @CanIgnoreReturnValue
    private ForceUpdateChecker injectForceUpdateChecker(ForceUpdateChecker instance) {
      ForceUpdateCheckerMembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      ForceUpdateCheckerMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
      return instance;
    }
  }
}
