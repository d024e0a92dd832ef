/*
 * Declares a Dagger module that tells the dependency graph how to build the app's shared services,
 * presenters, view factories and helpers. Most providers only call a constructor. Those marked
 * Singleton are built once per component and reused; unscoped ones build a new object for each
 * injection. Dependencies arrive as provider parameters, so the global EventBus, the
 * ServiceContext (built from BuildConfigWrapper) and the Context given to the constructor reach
 * most presenters. The Opco and RegionalUtilitySetter bindings share one lazily created
 * RegionalOpco. A few providers choose an implementation when they run: analytics by runner type,
 * and the Okta service by a stored environment value.
 */
package com.cyteria.cma.aepmobileapp.injection;

import android.content.Context;

import camera.CameraHolder;
import com.cyteria.cma.aepmobileapp.PresenterFactory;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.activity.WebMessagePresenter;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsService;
import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.analytics.EmptyAnalyticsService;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.application.opco.RegionalOpco;
import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilitySetter;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeLocationTranslatorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodePermissionHelper;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeResultHandler;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivityPresenter;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeValidator;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSurfaceCallback;
import com.cyteria.cma.aepmobileapp.barcodescanner.CmaFlashlight;
import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionChecker;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryPresenter;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationPresenter;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayPresenter;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayView;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsPresenter;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkEventPublisher;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkResolver;
import com.cyteria.cma.aepmobileapp.deeplinking.url.WebLinkDeepLink;
import com.cyteria.cma.aepmobileapp.drawer.DrawerControllerFactory;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;
import com.cyteria.cma.aepmobileapp.energy.EnergyPagerAdapter;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter2;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter3;
import com.cyteria.cma.aepmobileapp.energy.GraphPageChangeListener;
import com.cyteria.cma.aepmobileapp.energy.graphing.BarDataFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageLabelFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.XAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenterFactory;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.managebankaccounts.BankAccountDetailsPresenter;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountsAdapter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter;
import com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;
import com.cyteria.cma.aepmobileapp.notifications.ScbNotificationType;
import com.cyteria.cma.aepmobileapp.okta.service.OktaAuthServiceImpl;
import com.cyteria.cma.aepmobileapp.okta.service.OktaService;
import com.cyteria.cma.aepmobileapp.okta.service.mock.MockOktaService;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.okta.service.util.IdxResponseMapper;
import com.cyteria.cma.aepmobileapp.okta.service.util.OidcClientProvider;
import com.cyteria.cma.aepmobileapp.outages.OutagesPresenter;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.TripFeesHelper;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.ByAutoWithdrawalPresenterBase;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhonePresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentPresenter2;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.preferences.encryption.ShaHasher;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.registration.RegistrationPresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationPresenter;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserPresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessPresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateLayout;
import com.cyteria.cma.aepmobileapp.security.KeyStoreManager;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceItemPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertStateTracker;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.AverageMonthlyPaymentsPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.ManagePaperlessPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.PaperlessStatusPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfilePresenter2;
import com.cyteria.cma.aepmobileapp.settings.profile.SectionVisibilityToggler;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.CustomWebViewClient;
import com.cyteria.cma.aepmobileapp.utils.DensityHolder;
import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.cyteria.cma.aepmobileapp.utils.SystemClock;
import com.cyteria.cma.aepmobileapp.utils.TabAdapterFactory;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodePresenter;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.providers.RemoteConfigManager;
import registration.confirmaccess.ConfirmAccessCallUsHandler;
import registration.confirmaccess.ConfirmAccessDualOption;
import registration.confirmaccess.ConfirmAccessPrimaryOption;
import registration.confirmaccess.LastBillAmountFallbackOption;
import registration.confirmaccess.TurnOnDateFallbackOption;
import dagger.Module;
import dagger.Provides;
import app.events.OpcoEventHandler;
import app.events.ServiceEventHandler;
import haptics.VibratorProvider;
import images.ImageViewFactory;
import app.drawer.DrawerStateHelper;
import messages.MessageFactory;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Because the module has a constructor argument, Dagger cannot create it itself; the component
 * must be given an instance built with the Context, which then backs every binding below that asks
 * for a Context.
 */
@Module
public class AppModule {

    /**
     * Holds the one RegionalOpco handed out for both the Opco and RegionalUtilitySetter bindings.
     * It stays null until whichever of those two providers runs first.
     */
    private RegionalOpco opcoImpl;

    /**
     * Context supplied at construction. It is exposed to the graph through context() and is also
     * read directly by securePreferenceStore().
     */
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * Builds the RegionalOpco on the first call and returns the cached one afterwards, ignoring
     * the context argument on later calls. Example: opco(ctx) runs first, creates object X and
     * stores it; opcoJVM(ctx) later finds opcoImpl set and returns X. A change made through
     * RegionalUtilitySetter therefore acts on the same object that Opco consumers hold.
     */
    private RegionalOpco lazyOpco(Context context) {
        RegionalOpco optional = opcoImpl == null ? new RegionalOpco(context) : opcoImpl;
        // Writes the result back on every call. When opcoImpl was already set, this stores the
        // same reference again.
        this.opcoImpl = optional;
        return optional;
    }

    /**
     * Dagger binds by return type, so the method name has no effect on injection. Singleton scope
     * means every injection point shares this one shower.
     */
    @Provides
    @Singleton
    public InformationalModalShower provideActivityHelperQ() {
        return new InformationalModalShower();
    }


    @Provides
    @Singleton
    public InputDialogShower provideActivityPHelper() {
        return new InputDialogShower();
    }

    @Provides
    @Singleton
    public BiometricDialogShower provideActivityHelper() {
        return new BiometricDialogShower();
    }

    /**
     * The type argument is part of Dagger's binding key. These three StateAccessor providers are
     * therefore three separate singletons, and each flow's screens share only their own state
     * holder.
     */
    @Provides
    @Singleton
    public StateAccessor<PayBillActivityState> provideActivityListHelper() {
        return new StateAccessor<>();
    }

    @Provides
    @Singleton
    public StateAccessor<FindAccountState> provideFindAccountPresenter() {
        return new StateAccessor<>();
    }

    @Provides
    @Singleton
    public StateAccessor<RegistrationFlowState> provideLoadingRegistrationHelper() {
        return new StateAccessor<>();
    }

    /**
     * EventBus.getDefault() returns the process-wide default bus. Classes that receive this
     * injected bus and classes that call getDefault() themselves post to, and register with, the
     * same subscribers.
     */
    @Provides
    @Singleton
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    public FragmentFactory provideFHelper() {
        return new FragmentFactory();
    }

    /**
     * Unscoped, so each injection point receives its own FragmentNavigator rather than a shared
     * one.
     */
    @Provides
    public FragmentNavigator provideFragmentHelper() {
        return new FragmentNavigator();
    }

    @Provides
    @Singleton
    public PhoneDialer provideUtilsHelper() {
        return new PhoneDialer();
    }

    @Provides
    @Singleton
    public IntentFactory provideUtilsJHelper() {
        return new IntentFactory();
    }

    /**
     * The DisplayDensity argument comes from the DisplayDensity(Context) provider further down,
     * which in turn draws on context(). Dagger resolves that chain itself, so the order of methods
     * in this file does not matter.
     */
    @Provides
    @Singleton
    public DensityHolder provideUtilsU(DisplayDensity iDisplayDensity) {
        return new DensityHolder(iDisplayDensity);
    }

    /**
     * Receives the singleton IntentFactory, the same instance that biometricManager passes to
     * BiometricLoginConfigurationPresenter.
     */
    @Provides
    @Singleton
    public ActivityNavigator provideUtilsManager(IntentFactory intentFactory) {
        return new ActivityNavigator(intentFactory);
    }

    @Provides
    @Singleton
    public BillingHistoryAdapter.BillingHistoryAdapterFactory provideBillHistoryPresenter() {
        return new BillingHistoryAdapter.BillingHistoryAdapterFactory();
    }

    @Provides
    @Singleton
    public TabAdapterFactory provideSharedHelper() {
        return new TabAdapterFactory();
    }

    /**
     * Unscoped, unlike most factories here, so each injection gets its own
     * EnergyPagerAdapterFactory.
     */
    @Provides
    public EnergyPagerAdapter.EnergyPagerAdapterFactory provideEnergyDataHelper() {
        return new EnergyPagerAdapter.EnergyPagerAdapterFactory();
    }

    @Provides
    @Singleton
    public BillingHistoryPresenter.BillingHistoryPresenterFactory provideScbHelper() {
        return new BillingHistoryPresenter.BillingHistoryPresenterFactory();
    }

    /**
     * Unscoped: each injection gets a new presenter, and every one of them talks over the single
     * shared bus.
     */
    @Provides
    public EnergyUsagePresenter provideEnergyBus(EventBus bus) {
        return new EnergyUsagePresenter(bus);
    }

    /**
     * EnergyUsagePresenter2 and EnergyUsagePresenter3 are new per injection, but both receive the
     * same singleton EnergyGraphDataBuilder.
     */
    @Provides
    public EnergyUsagePresenter2 provideEnergyManager(EventBus eventBus,
                                                      EnergyGraphDataBuilder energyGraphDataBuilder) {
        return new EnergyUsagePresenter2(eventBus, energyGraphDataBuilder);
    }

    @Provides
    public EnergyUsagePresenter3 provideEnergyStatus(EventBus eventBus,
                                                           EnergyGraphDataBuilder energyGraphDataBuilder) {
        return new EnergyUsagePresenter3(eventBus, energyGraphDataBuilder);
    }

    @Provides
    public WebMessagePresenter provideActivityManager(EventBus eventBus) {
        return new WebMessagePresenter(eventBus);
    }

    /**
     * The confirm-access view factories from here down to provideLastBillStepTwo are singletons,
     * so one factory of each kind is reused by every screen that injects it.
     */
    @Provides
    @Singleton
    public DateOfBirthView.DateOfBirthViewFactory provideDateOfBirthHelper() {
        return new DateOfBirthView.DateOfBirthViewFactory();
    }

    @Provides
    @Singleton
    public TurnOnDateFormLayout.TurnOnDateFormLayoutFactory provideTurnOnDateHelper() {
        return new TurnOnDateFormLayout.TurnOnDateFormLayoutFactory();
    }

    @Provides
    @Singleton
    public LastBillLayout.LastBillLayoutFactory provideLastBillStepOne() {
        return new LastBillLayout.LastBillLayoutFactory();
    }

    @Provides
    @Singleton
    public DriversLicenseView.DriversLicenseViewFactory provideDriversLicenseHelper() {
        return new DriversLicenseView.DriversLicenseViewFactory();
    }

    @Provides
    @Singleton
    public SsnLayout.SsnLayoutFactory provideSsnHelper() {
        return new SsnLayout.SsnLayoutFactory();
    }

    @Provides
    @Singleton
    public FingerprintManagerFactory provideCryptoHelper() {
        return new FingerprintManagerFactory();
    }

    @Provides
    @Singleton
    public TurnOnDateLayout.TurnOnDateLayoutFactory provideTurnOnDateStep() {
        return new TurnOnDateLayout.TurnOnDateLayoutFactory();
    }

    @Provides
    @Singleton
    public LastBillFormLayout.LastBillFormLayoutFactory provideLastBillStepTwo() {
        return new LastBillFormLayout.LastBillFormLayoutFactory();
    }

    /**
     * Supplies the factory for FingerprintEligibilityHelper; this module does not build the helper
     * itself.
     */
    @Provides
    @Singleton
    public FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory provideBiometricHelper() {
        return new FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory();
    }

    /**
     * The barcode-scanning providers that follow are all singletons with no arguments except
     * barcodePermissionHelper, which combines the PermissionChecker with the bus.
     */
    @Provides
    @Singleton
    public BarcodeScanProcessorFactory provideBarcodeGHelper() {
        return new BarcodeScanProcessorFactory();
    }

    @Provides
    @Singleton
    public BarcodeValidator provideBarcodeFlash() {
        return new BarcodeValidator();
    }

    @Provides
    @Singleton
    public CmaFlashlight.CmaFlashlightFactory provideBarcodeTorch() {
        return new CmaFlashlight.CmaFlashlightFactory();
    }

    @Provides
    @Singleton
    public PermissionChecker provideBarcodeScanPresenter() {
        return new PermissionChecker();
    }

    /**
     * Singleton shared by PaymentOptionsPresenter and FreeAchPaymentPresenter2. Any state it keeps
     * outlives those presenters, which are created anew for each injection.
     */
    @Provides
    @Singleton
    public FreeACHPaymentOption freeACHPaymentOption(EventBus eventBus, ServiceContext serviceContext, BuildConfigWrapper buildConfig) {
        return new FreeACHPaymentOption(eventBus, serviceContext, buildConfig);
    }

    /**
     * Singleton shared by PaymentOptionsPresenter and AutoWithdrawalPresenter, built from the same
     * bus, ServiceContext and BuildConfigWrapper as the free ACH option.
     */
    @Provides
    @Singleton
    public ByAutoWithdrawalPresenterBase byAutoWithdrawalPresenterBase(EventBus eventBus, ServiceContext serviceContext, BuildConfigWrapper buildConfig) {
        return new ByAutoWithdrawalPresenterBase(eventBus, serviceContext, buildConfig);
    }

    /**
     * Singleton scope caches the result for this binding only; lazyOpco is what makes this binding
     * and the RegionalUtilitySetter binding return the same object.
     */
    @Provides
    @Singleton
    public Opco opco(Context context) {
        return lazyOpco(context);
    }

    /**
     * Consumed by OpcoEventHandler. Through lazyOpco it is the very object that the Opco binding
     * hands to presenters and to DrawerControllerFactory.
     */
    @Provides
    @Singleton
    public RegionalUtilitySetter opcoJVM(Context context) {
        return lazyOpco(context);
    }

    /**
     * Gives the deep-link publisher the shared bus, so anything it posts reaches the same
     * subscribers as the rest of the app.
     */
    @Provides
    @Singleton
    public DeeplinkEventPublisher deepLinkManager(EventBus eventBus) {
        return new DeeplinkEventPublisher(eventBus);
    }

    @Provides
    @Singleton
    public BarcodeDetectorFactory provideBarcodeCHelper() {
        return new BarcodeDetectorFactory();
    }

    @Provides
    @Singleton
    public BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory provideBarcodeScanListener() {
        return new BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory();
    }

    /**
     * Unscoped, as are the other confirm-access option handlers below; each injection gets a fresh
     * handler bound to the shared bus.
     */
    @Provides
    public LastBillAmountFallbackOption workerBusHelper(EventBus eventBus) {
        return new LastBillAmountFallbackOption(eventBus);
    }

    @Provides
    @Singleton
    public BarcodeResultHandler.BarcodeResultHandlerFactory provideBarcodeAHelper() {
        return new BarcodeResultHandler.BarcodeResultHandlerFactory();
    }

    @Provides
    @Singleton
    public SnackbarFactory provideDateHelper() {
        return new SnackbarFactory();
    }

    @Provides
    @Singleton
    public BarcodeLocationTranslatorFactory barcodeLocationTranslatorFactory() {
        return new BarcodeLocationTranslatorFactory();
    }

    @Provides
    @Singleton
    public CameraSourceFactory cameraSourceFactory() {
        return new CameraSourceFactory();
    }

    @Provides
    @Singleton
    public CameraSurfaceCallback.CameraSurfaceCallbackFactory cameraSurfaceCallbackFactory() {
        return new CameraSurfaceCallback.CameraSurfaceCallbackFactory();
    }

    /**
     * Singleton ServiceContext built from the build configuration. Most presenters and services in
     * this module receive this one instance, so it is the state they have in common.
     */
    @Provides
    @Singleton
    public ServiceContext provideServiceManager(BuildConfigWrapper buildConfig) {
        return new ServiceContext(buildConfig);
    }

    @Provides
    @Singleton
    public SecurityCodeView.Factory provideSecurityCodeHelper() {
        return new SecurityCodeView.Factory();
    }

    /**
     * Unscoped: each security-code screen gets its own presenter, sharing the bus and
     * ServiceContext singletons.
     */
    @Provides
    public SecurityCodePresenter provideSecurityCodeManager(EventBus eventBus, ServiceContext serviceContext) {
        return new SecurityCodePresenter(eventBus, serviceContext);
    }

    /**
     * Singleton, so every caller that injects LogoutService uses one instance tied to the shared
     * bus and ServiceContext.
     */
    @Provides
    @Singleton
    public LogoutService provideLogoutService(EventBus eventBus, ServiceContext serviceContext) {
        return new LogoutService(eventBus, serviceContext);
    }

    @Provides
    @Singleton
    public NotificationModalView.NotificationModalViewFactory notifyModalC() {
        return new NotificationModalView.NotificationModalViewFactory();
    }

    /**
     * This and the next two providers supply separate nested factories of NotificationsModalImpl,
     * each as its own singleton.
     */
    @Provides
    @Singleton
    public NotificationsModalImpl.ModalFactory notifyModalD() {
        return new NotificationsModalImpl.ModalFactory();
    }

    @Provides
    @Singleton
    public NotificationsModalImpl.ModalAdapterFactory modal() {
        return new NotificationsModalImpl.ModalAdapterFactory();
    }

    @Provides
    @Singleton
    public NotificationsModalImpl.ItemTouchHelperFactory notifyModalB() {
        return new NotificationsModalImpl.ItemTouchHelperFactory();
    }

    @Provides
    @Singleton
    public PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory payConfHelper() {
        return new PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory();
    }

    /**
     * One Logger instance is shared by every class that injects it.
     */
    @Provides
    @Singleton
    public Logger logger() {
        return new Logger();
    }

    @Provides
    @Singleton
    public TripFeesHelper TripFeesHelper() {
        return new TripFeesHelper();
    }

    @Provides
    @Singleton
    public GraphPageChangeListener.GraphPageChangeListenerFactory pageChangeListener() {
        return new GraphPageChangeListener.GraphPageChangeListenerFactory();
    }

    @Provides
    @Singleton
    public XAxisRendererFactory XAxisRendererFactory() {
        return new XAxisRendererFactory();
    }

    @Provides
    @Singleton
    public MarkerViewFactory markerViewFactory() {
        return new MarkerViewFactory();
    }

    @Provides
    @Singleton
    public LayoutManagerFactory layoutManagerFactory() {
        return new LayoutManagerFactory();
    }

    /**
     * Builds the singleton DisplayDensity from the module Context; DensityHolder depends on it.
     */
    @Provides
    @Singleton
    public DisplayDensity DisplayDensity(Context context) {
        return new DisplayDensity(context);
    }

    @Provides
    @Singleton
    public LayoutInflaterFactory inflaterFactory() {
        return new LayoutInflaterFactory();
    }

    @Provides
    @Singleton
    public SharedServiceProvider SharedServiceProvider() {
        return new SharedServiceProvider();
    }

    /**
     * Built once with the module Context and shared by every injection point.
     */
    @Provides
    @Singleton
    public AccessibilityHelper AccessibilityHelper(Context context) {
        return new AccessibilityHelper(context);
    }

    @Provides
    @Singleton
    public BundleProvider bundleProvider() {
        return new BundleProvider();
    }

    @Provides
    @Singleton
    public CustomWebViewClient.CustomWebViewClientFactory customWebViewClient() {
        return new CustomWebViewClient.CustomWebViewClientFactory();
    }

    @Provides
    @Singleton
    public UsageLabelFactory billingHelper() {
        return new UsageLabelFactory();
    }

    /**
     * Dagger builds the SecurePreferenceStore and KeyStoreManager singletons before calling this.
     * The resulting SecurePreferences is then consumed by notificationType and oktaService.
     */
    @Provides
    @Singleton
    public SecurePreferences securePreferences(EventBus eventBus, SecurePreferenceStore securePreferenceStore,
                                               KeyStoreManager keyStoreManager) {
        return new SecurePreferences(eventBus, securePreferenceStore, keyStoreManager);
    }

    /**
     * Singleton build-configuration wrapper. It feeds ServiceContext, the payment options, the
     * find-account presenters and the manage-accounts presenter.
     */
    @Provides
    @Singleton
    public BuildConfigWrapper BuildConfig() {
        return new BuildConfigWrapper();
    }

    @Provides
    @Singleton
    public BarcodePermissionHelper barcodePermissionHelper(PermissionChecker permissionChecker, EventBus eventBus) {
        return new BarcodePermissionHelper(permissionChecker, eventBus);
    }

    @Provides
    @Singleton
    public WebLinkDeepLink.WebLinkDeepLinkFactory flavorHelper() {
        return new WebLinkDeepLink.WebLinkDeepLinkFactory();
    }

    /**
     * Receives the WebLinkDeepLinkFactory singleton from flavorHelper; the parameter name refers
     * to that factory.
     */
    @Provides
    @Singleton
    public DeeplinkResolver deepLinkHandler(WebLinkDeepLink.WebLinkDeepLinkFactory flavor) {
        return new DeeplinkResolver(flavor);
    }

    @Provides
    @Singleton
    public AnimationLoader animationLoader() {
        return new AnimationLoader();
    }

    /**
     * Reads the module's context field directly instead of taking a Context parameter. It is the
     * same object that context() returns to the graph.
     */
    @Provides
    @Singleton
    public SecurePreferenceStore securePreferenceStore() {
        return new SecurePreferenceStore(context);
    }

    @Provides
    @Singleton
    public KeyStoreManager securityManager() {
        return new KeyStoreManager();
    }


    /**
     * Unscoped, so each injection gets a new handler bound to the shared bus.
     */
    @Provides
    public ConfirmAccessDualOption confirmAccessDualOption(EventBus eventBus) {
        return new ConfirmAccessDualOption(eventBus);
    }

    @Provides
    public ConfirmAccessCallUsHandler confirmAccessCallUsHandler(EventBus eventBus) {
        return new ConfirmAccessCallUsHandler(eventBus);
    }


    @Provides
    public ConfirmAccessPrimaryOption confirmAccessPrimaryOption(EventBus eventBus) {
        return new ConfirmAccessPrimaryOption(eventBus);
    }

    @Provides
    public TurnOnDateFallbackOption turnOnDateFallbackOption(EventBus eventBus) {
        return new TurnOnDateFallbackOption(eventBus);
    }

    /**
     * Singleton ToastHelper shared across screens.
     */
    @Provides
    @Singleton
    public ToastHelper formatHelper() {
        return new ToastHelper();
    }

    @Provides
    @Singleton
    public LoadingIndicatorFactory loadingHelper() {
        return new LoadingIndicatorFactory();
    }

    /**
     * Calls barDataFactory() as an ordinary Java method, so the BarDataFactory passed in is
     * created here and is not the graph's cached singleton. Because this provider is itself a
     * singleton, that happens once per component.
     */
    @Provides
    @Singleton
    public EnergyGraphDataBuilder energyGraphDataBuilder(ServiceContext serviceContext) {
        return new EnergyGraphDataBuilder(barDataFactory(), serviceContext);
    }

    @Provides
    @Singleton
    public MessageFactory messageFactory() {
        return new MessageFactory();
    }

    @Provides
    @Singleton
    public CreditCardPresenter.PresenterFactory autoPayCICHelper() {
        return new CreditCardPresenter.PresenterFactory();
    }

    /**
     * Singleton built from the shared ServiceContext and SecurePreferences, so all injection
     * points share one notification-type object.
     */
    @Provides
    @Singleton
    public ScbNotificationType notificationType(ServiceContext serviceContext, SecurePreferences securePreferences) {
        return new ScbNotificationType(serviceContext, securePreferences);
    }

    /**
     * Unscoped; each bank-account details screen gets its own presenter.
     */
    @Provides
    public BankAccountDetailsPresenter bankAccountDetailsPresenter(EventBus eventBus, ServiceContext serviceContext) {
        return new BankAccountDetailsPresenter(eventBus, serviceContext);
    }

    /**
     * The Context argument is satisfied by context(), which returns the Context the module was
     * constructed with.
     */
    @Provides
    public AccountPreferencesPresenter accountPreferencesPresenter(Context context, EventBus eventBus) {
        return new AccountPreferencesPresenter(context, eventBus);
    }

    /**
     * New per injection, but it wraps the shared ByAutoWithdrawalPresenterBase singleton.
     */
    @Provides
    public AutoWithdrawalPresenter autoWithdrawalPresenter(EventBus eventBus, ByAutoWithdrawalPresenterBase byAutoWithdrawalPresenterBase) {
        return new AutoWithdrawalPresenter(eventBus, byAutoWithdrawalPresenterBase);
    }

    @Provides
    @Singleton
    public PayBillByPhonePresenter.PresenterFactory payBillByPhonePresenterFactory() {
        return new PayBillByPhonePresenter.PresenterFactory();
    }

    /**
     * Singleton that holds the shared ServiceContext.
     */
    @Provides
    @Singleton
    public DisconnectionChecker disconnectionChecker(ServiceContext serviceContext) {
        return new DisconnectionChecker(serviceContext);
    }

    @Provides
    @Singleton
    public OutagesPresenter.OutagesPresenterFactory outageHelper() {
        return new OutagesPresenter.OutagesPresenterFactory();
    }

    /**
     * The registration presenters from here to createUserPresenter are unscoped and take only the
     * bus; confirmAccessPresenterFactory is unscoped too, so each injection gets a new factory.
     */
    @Provides
    public RegistrationPresenter registrationPresenter(EventBus eventBus) {
        return new RegistrationPresenter(eventBus);
    }

    @Provides
    public ConfirmAccessPresenter.ConfirmAccessPresenterFactory confirmAccessPresenterFactory() {
        return new ConfirmAccessPresenter.ConfirmAccessPresenterFactory();
    }

    @Provides
    public ConfirmationPresenter confirmationPresenter(EventBus eventBus) {
        return new ConfirmationPresenter(eventBus);
    }

    /**
     * Two classes named FindAccountResultsPresenter live in different packages. Both are written
     * fully qualified so they can sit side by side here. Each is built from the bus, the shared
     * Opco and the build configuration.
     */
    @Provides
    public com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsPresenter findAccountResultsPresenter(EventBus eventBus, Opco opco, BuildConfigWrapper buildConfig) {
        return new com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsPresenter(eventBus,
                opco,
                buildConfig);
    }

    @Provides
    public com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsPresenter manageAccountsFindAccountResultsPresenter(EventBus eventBus, Opco opco, BuildConfigWrapper buildConfig) {
        return new com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsPresenter(eventBus,
                opco,
                buildConfig);
    }

    /**
     * Fully qualified to keep it apart from the imported registration ConfirmationPresenter, which
     * has the same simple name.
     */
    @Provides
    public com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationPresenter addAccountConfirmationPresenter(EventBus eventBus) {
        return new com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationPresenter(eventBus);
    }

    @Provides
    public CreateUserPresenter createUserPresenter(EventBus eventBus) {
        return new CreateUserPresenter(eventBus);
    }

    /**
     * Unscoped presenter that also receives the module Context through context().
     */
    @Provides
    public NotificationsPresenter notificationsPresenter(EventBus eventBus, ServiceContext serviceContext, Context context) {
        return new NotificationsPresenter(eventBus, serviceContext, context);
    }

    /**
     * Unscoped; each injection builds a new presenter over the shared bus, ServiceContext and
     * build configuration plus the given FeedbackManager.
     */
    @Provides
    public ManageElectricAccountsPresenter electricAccountsPresenter(EventBus eventBus,
                                                                     ServiceContext serviceContext,
                                                                     BuildConfigWrapper buildConfig,
                                                                     FeedbackManager feedbackManager ) {
        return new ManageElectricAccountsPresenter(eventBus, serviceContext, buildConfig, feedbackManager);
    }

    /**
     * Marked Singleton, unlike the other presenters here, so every injection point shares one
     * DeleteBankAccountPresenter.
     */
    @Provides
    @Singleton
    public DeleteBankAccountPresenter bankAccountPresenter(EventBus eventBus) {
        return new DeleteBankAccountPresenter(eventBus);
    }

    @Provides
    public ContactUsPresenter contactUsPresenter(EventBus eventBus, Opco opco) {
        return new ContactUsPresenter(eventBus, opco);
    }

    /**
     * The IntentFactory here is the same singleton that ActivityNavigator uses.
     */
    @Provides
    public BiometricLoginConfigurationPresenter biometricManager(EventBus eventBus, ServiceContext serviceContext, IntentFactory intentFactory) {
        return new BiometricLoginConfigurationPresenter(eventBus, serviceContext, intentFactory);
    }

    /**
     * Unlike the argument-free factories around it, this singleton factory is constructed with the
     * bus and build configuration.
     */
    @Provides
    @Singleton
    public FindAccountContainerPresenterFactory findAccountContainerPresenter(EventBus eventBus, BuildConfigWrapper buildConfig) {
        return new FindAccountContainerPresenterFactory(eventBus, buildConfig);
    }

    @Provides
    @Singleton
    public ResourceResolver resourceResolver() {
        return new ResourceResolver();
    }

    @Provides
    @Singleton
    public StringResourceFormatter stringResourceFormatter() {
        return new StringResourceFormatter();
    }

    @Provides
    @Singleton
    public DrawerPresenter.DrawerPresenterFactory drawerHelper() {
        return new DrawerPresenter.DrawerPresenterFactory();
    }

    /**
     * Singleton built from the RemoteConfigManager and the shared Opco object that lazyOpco
     * returns.
     */
    @Provides
    @Singleton
    public DrawerControllerFactory drawerControllerFactory(RemoteConfigManager remoteConfigManager, Opco opco) {
        return new DrawerControllerFactory(remoteConfigManager, opco);
    }

    /**
     * Unscoped, but FirebaseRemoteConfig.getInstance() returns the default shared instance, so
     * injection points still see the same object.
     */
    @Provides
    public FirebaseRemoteConfig firebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    @Provides
    @Singleton
    public NetworkErrorView.NetworkErrorViewFactory networkViewFactory() {
        return new NetworkErrorView.NetworkErrorViewFactory();
    }

    /**
     * Singleton store constructed with the module Context.
     */
    @Provides
    @Singleton
    public ActionTimestampStore activityPreferences(Context context) {
        return new ActionTimestampStore(context);
    }

    /**
     * The AccountPreferencesPresenter and AlertPreferencesPresenter parameters are fully qualified
     * to the settings.profile package. They are different types from the imported
     * settings.accountpreferences and settings.alerts classes provided in this module. Dagger
     * resolves all seven collaborators before building a new ProfilePresenter2 for each injection.
     */
    @Provides
    public ProfilePresenter2 profilePresenter(EventBus eventBus,
                                              ServiceContext serviceContext,
                                              Opco opco,
                                              com.cyteria.cma.aepmobileapp.settings.profile.AccountPreferencesPresenter accountPreferencesPresenter,
                                              com.cyteria.cma.aepmobileapp.settings.profile.AlertPreferencesPresenter alertPreferencesPresenter,
                                              PaperlessStatusPresenter paperlessStatusPresenter,
                                              ManagePaperlessPresenter managePaperlessPresenter
                                                  ,AverageMonthlyPaymentsPresenter averageMonthlyPaymentPresenter ) {
        return new ProfilePresenter2(eventBus, serviceContext, opco, accountPreferencesPresenter, alertPreferencesPresenter,
            paperlessStatusPresenter, managePaperlessPresenter, averageMonthlyPaymentPresenter);
    }

    @Provides
    @Singleton
    public ServiceFactory serviceHelper() {
        return new ServiceFactory();
    }

    @Provides
    @Singleton
    public ServiceSecurityContext.SecurityContextFactory securityContextFactory() {
        return new ServiceSecurityContext.SecurityContextFactory();
    }

    /**
     * Singleton consulted by analyticsService to decide which analytics implementation to build.
     */
    @Provides
    @Singleton
    public RunnerUtils androidUtils() {
        return new RunnerUtils();
    }

    /**
     * Singleton, so the runner check happens once per component. Dagger resolves all six
     * parameters before the body runs, so the Firebase, console and Crashlytics targets are built
     * even when the test branch discards them.
     */
    @Provides
    @Singleton
    public IAnalyticsService analyticsService(ServiceContext serviceContext,
                                              EventBus eventBus,
                                              FirebaseAnalyticsTarget firebaseAnalyticsTarget,
                                              ConsoleLoggingTarget consoleAnalyticsTarget,
                                              CrashlyticsTarget crashlyticsTarget,
                                              RunnerUtils runnerUtils) {
        // Decides between the two implementations. Example: when determineRunner() returns TEST,
        // callers receive EmptyAnalyticsService; any other result builds the full
        // AnalyticsService.
        RunnerUtils.Runner r = runnerUtils.determineRunner();
        if (RunnerUtils.Runner.TEST.equals(r)) {
            return new EmptyAnalyticsService();
        }
        // shaHasher() is called as a plain method, so this AnalyticsService gets a ShaHasher
        // created here rather than the graph's singleton ShaHasher.
        return new AnalyticsService(serviceContext,
                eventBus,
                firebaseAnalyticsTarget,
                consoleAnalyticsTarget,
                crashlyticsTarget,
                shaHasher());
    }

    @Provides
    @Singleton
    public PaperlessTermsLayout.PaperlessTermsLayoutFactory paperlessFactory() {
        return new PaperlessTermsLayout.PaperlessTermsLayoutFactory();
    }

    /**
     * New per injection, but it combines both shared payment singletons with the shared
     * ServiceContext. Changes those singletons hold are visible to the other payment presenters.
     */
    @Provides
    public PaymentOptionsPresenter paymentOptionsPresenter(EventBus eventBus, FreeACHPaymentOption freeACHPaymentOption, ByAutoWithdrawalPresenterBase byAutoWithdrawalPresenterBase, ServiceContext serviceContext) {
        return new PaymentOptionsPresenter(eventBus, freeACHPaymentOption, byAutoWithdrawalPresenterBase, serviceContext);
    }

    @Provides
    public FreeAchPaymentPresenter2 freeAchPaymentPresenter2(EventBus eventBus, FreeACHPaymentOption freeAch, ServiceContext serviceContext) {
        return new FreeAchPaymentPresenter2(eventBus, freeAch, serviceContext);
    }

    /**
     * Each alert-preferences presenter is new, but all of them draw trackers from the single
     * AlertStateTrackerFactory provided below.
     */
    @Provides
    public AlertPreferencesPresenter alertPreferencesPresenter2(EventBus eventBus, AlertStateTracker.AlertStateTrackerFactory alertStateTrackerFactory, ServiceContext serviceContext) {
        return new AlertPreferencesPresenter(eventBus, alertStateTrackerFactory, serviceContext);
    }

    @Provides
    public AlertPreferenceItemPresenter alertPreference2Presenter(EventBus eventBus) {
        return new AlertPreferenceItemPresenter(eventBus);
    }

    @Provides
    @Singleton
    public AlertStateTracker.AlertStateTrackerFactory alertStateTracker() {
        return new AlertStateTracker.AlertStateTrackerFactory();
    }

    @Provides
    @Singleton
    public AlertPreferenceView.AlertPreferenceViewFactory alertPreferenceViewFactory() {
        return new AlertPreferenceView.AlertPreferenceViewFactory();
    }

    /**
     * Unscoped; each injection gets a toggler over the shared ServiceContext and Opco.
     */
    @Provides
    public SectionVisibilityToggler sectionVisibilityToggler(ServiceContext serviceContext, Opco opco) {
        return new SectionVisibilityToggler(serviceContext, opco);
    }

    /**
     * Links bus events to the RegionalUtilitySetter, which is the same RegionalOpco that Opco
     * consumers use. Dagger builds it only when something requests OpcoEventHandler.
     */
    @Provides
    @Singleton
    public OpcoEventHandler opcoEventHandler(EventBus eventBus, RegionalUtilitySetter regionalUtilitySetter) {
        return new OpcoEventHandler(eventBus, regionalUtilitySetter);
    }

    /**
     * Singleton that pairs the shared ServiceContext with the bus.
     */
    @Provides
    @Singleton
    public ServiceEventHandler serviceEventHandler(ServiceContext serviceContext, EventBus eventBus) {
        return new ServiceEventHandler(serviceContext, eventBus);
    }

    /**
     * Unscoped, so the stored environment is read again on every injection, and a changed value
     * affects only later injections. All three service collaborators are resolved even though each
     * branch uses only some of them.
     */
    @Provides
    public OktaService oktaService(OidcClientProvider oidcClientProvider,
                                   IdxResponseMapper idxResponseMapper, OktaMockApi oktaMockApi,
                                   SecurePreferences securePreferences) {
        // Looks up the stored SELECTED_ENVIRONMENT key through SecurePreferences.
        String env = securePreferences.getString("SELECTED_ENVIRONMENT");
        // Only the exact string "local" selects the mock. Example: a stored value of "local"
        // returns MockOktaService; a null result or any other string falls through to
        // OktaAuthServiceImpl.
        if (env != null && "local".equals(env)) {
            return new MockOktaService(oktaMockApi);
        }

        return new OktaAuthServiceImpl(oidcClientProvider, idxResponseMapper);
    }

    @Provides
    @Singleton
    public Base64Wrapper base64Wrapper() {
        return new Base64Wrapper();
    }

    /**
     * Singleton built from the shared ServiceContext and the Base64Wrapper singleton above.
     */
    @Provides
    @Singleton
    public CommonApiArgs commonApiArgs(ServiceContext serviceContext, Base64Wrapper base64Wrapper) {
        return new CommonApiArgs(serviceContext, base64Wrapper);
    }

    /**
     * Singleton for graph injection sites; analyticsService calls this method directly and so
     * builds its own ShaHasher instead.
     */
    @Provides
    @Singleton
    public ShaHasher shaHasher() {
        return new ShaHasher();
    }

    @Provides
    @Singleton
    public SystemClock systemClock() {
        return new SystemClock();
    }

    @Provides
    @Singleton
    public CrashlyticsWrapper crashlyticsWrapper() {
        return new CrashlyticsWrapper();
    }

    @Provides
    @Singleton
    public UrlFactory stringHelper() {
        return new UrlFactory();
    }

    /**
     * Unscoped; each fingerprint overlay gets its own presenter on the shared bus.
     */
    @Provides
    public FingerprintOverlayPresenter fingerprintOverlayPresenter(EventBus eventBus) {
        return new FingerprintOverlayPresenter(eventBus);
    }

    @Provides
    @Singleton
    public FingerprintOverlayView.FingerprintOverlayViewFactory fingerprintOverlayViewFactory() {
        return new FingerprintOverlayView.FingerprintOverlayViewFactory();
    }

    @Provides
    @Singleton
    public UriFactory dateUtils() {
        return new UriFactory();
    }

    @Provides
    @Singleton
    public AccountsAdapter.AccountsAdapterFactory accountsAdapterFactory() {
        return new AccountsAdapter.AccountsAdapterFactory();
    }

    /**
     * Singleton factory for CameraHolder; the holders themselves are not provided by this module.
     */
    @Provides
    @Singleton
    public CameraHolder.CameraHolderFactory cameraHolderFactory() {
        return new CameraHolder.CameraHolderFactory();
    }

    /**
     * Unscoped, so each injection gets a new DrawerStateHelper rather than a shared one.
     */
    @Provides
    public DrawerStateHelper drawerStateHelper() {
        return new DrawerStateHelper();
    }

    @Provides
    @Singleton
    public ImageViewFactory imageViewFactory() {
        return new ImageViewFactory();
    }

    @Provides
    @Singleton
    public VibratorProvider vibratorProvider() {
        return new VibratorProvider();
    }

    /**
     * Singleton PresenterFactory shared by all its injection points.
     */
    @Provides
    @Singleton
    public PresenterFactory presenterFactory() {
        return new PresenterFactory();
    }

    /**
     * Package-private, which Dagger accepts because its generated code sits in the module's
     * package. It returns the constructor Context to every provider in this module that takes a
     * Context parameter.
     */
    @Provides
    Context context() {
        return context;
    }

    /**
     * Graph injection sites receive this cached singleton. energyGraphDataBuilder instead calls
     * the method directly and gets its own instance.
     */
    @Provides
    @Singleton
    public BarDataFactory barDataFactory() {
        return new BarDataFactory();
    }

}
