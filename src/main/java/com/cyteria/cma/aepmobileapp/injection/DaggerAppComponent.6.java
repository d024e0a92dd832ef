/*
 * Supplies app objects with their collaborators through one nested implementation of
 * ApplicationComponent. It keeps one Provider field per shared collaborator, plus two module
 * objects. Private getters build API clients, presenters and handlers by passing a module and
 * current Provider values to static provide methods. The inject methods take an object that
 * already exists, set its dependencies through static injector helpers, and return the same
 * object. Every value is fetched with get() at the moment of injection. Whether two injected
 * objects share one instance is therefore decided by the Provider behind the field, not by
 * anything in this class.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity2;
import com.cyteria.cma.aepmobileapp.activity.BaseActivityInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationPresenter;
import com.cyteria.cma.aepmobileapp.energy.BaseEnergyFragmentInjector;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageView;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageView_MembersInjector;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageLabelFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.XAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsFragment;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageFragmentImpl;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragment;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpMenuFragmentImpl;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpMenuFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountFragmentImpl;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountPresenter;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsFragmentImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountViewHolder;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountViewHolderMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountsAdapter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentDelegate;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;
import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalViewMembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationPreferencesDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationPreferencesDialogInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseMembersInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseViewImpl;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessDelegate;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.BasePaymentOptionsFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsMembersInjector;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.UserDetailsService;
import com.cyteria.cma.aepmobileapp.service.UserDetailsServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.settings.profile.AverageMonthlyPaymentsPresenter;
import com.cyteria.cma.aepmobileapp.usagedata.HourlyUsageInjector;
import com.cyteria.cma.aepmobileapp.usagedata.UsageGraphFragment;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.DensityHolder;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.cyteria.cma.aepmobileapp.utils.TabAdapterFactory;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import registration.confirmaccess.ConfirmAccessCallUsHandler;
import app.providers.RemoteConfigManager;

/**
 * Final holder class whose only member is the private nested ComponentImpl. Code outside this
 * class cannot name the implementation type and can reach it only through ApplicationComponent.
 */
public final class DaggerAppComponent {

    /**
     * Static nested class, so it holds no reference to an outer DaggerAppComponent. All of its
     * state is the Provider fields and the two final modules below.
     */
    private static final class ComponentImpl implements ApplicationComponent {
        /**
         * Each Provider field is a source that is asked again on every get(). No field caches a
         * produced value here. Several field names differ from the type they produce (for example
         * makeMeterUtilProvider yields an EnergyGraphDataBuilder), so the generic type is what a
         * call site receives.
         */
        private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;
        private Provider<ServiceContext> getServiceContextProvider;
        private Provider<UsageLabelFactory> makeAccessibilityTextFactoryProvider;
        private Provider<ActivityNavigator> makeActivityLauncherProvider;
        private Provider<ActionTimestampStore> makeAlertNotificationPreferencesProvider;
        private Provider<AnimationLoader> makeAnimationFactoryProvider;
        /**
         * Produces the nested SecurityContextFactory type of ServiceSecurityContext, not a
         * ServiceSecurityContext itself. injectBaseActivity passes it to
         * setAuthenticatedContextFactory.
         */
        private Provider<ServiceSecurityContext.SecurityContextFactory> makeAuthenticatedContextFactoryProvider;
        private Provider<BiometricDialogShower> makeBiometricDialogDisplayerProvider;
        private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;
        private Provider<BundleProvider> makeBundleFactoryProvider;
        private Provider<SecurePreferences> makeCmaPreferencesProvider;
        private Provider<ResourceResolver> makeContextCompatWrapperProvider;
        private Provider<XAxisRendererFactory> makeCustomXAxisRendererFactoryProvider;
        private Provider<PhoneDialer> makeDialerProvider;
        private Provider<EventBus> makeEventBusProvider;
        private Provider<FragmentFactory> makeFragmentFactoryProvider;
        private Provider<InputDialogShower> makeInputModalDisplayerProvider;
        private Provider<IntentFactory> makeIntentFactoryProvider;
        private Provider<LayoutInflaterFactory> makeLayoutInflaterFactoryProvider;
        private Provider<LayoutManagerFactory> makeLinearLayoutManagerFactoryProvider;
        private Provider<LoadingIndicatorFactory> makeLoadingIndicatorViewFactoryProvider;
        private Provider<Logger> makeLogWrapperProvider;
        private Provider<DeleteBankAccountPresenter> makeManageBankAccountConfirmationFragmentPresenterProvider;
        /**
         * Like several fields below, this produces a nested Factory type
         * (AccountsAdapter.Factory). The fragment receives a factory and builds adapters itself,
         * rather than receiving one shared adapter.
         */
        private Provider<AccountsAdapter.Factory> makeManageElectricAccountsRecyclerViewAdapterFactoryProvider;
        private Provider<MarkerViewFactory> makeMarkerViewFactoryProvider;
        private Provider<EnergyGraphDataBuilder> makeMeterUtilProvider;
        private Provider<InformationalModalShower> makeModalDisplayerProvider;
        private Provider<NetworkErrorView.Factory> makeNetworkErrorViewQtnFactoryProvider;
        private Provider<Opco> makeOpcoProvider;
        private Provider<TabAdapterFactory> makePagerAdapterFactoryProvider;
        private Provider<PaperlessTermsLayout.Factory> makePaperlessTermsAndConditionsWithHeaderFactoryProvider;
        private Provider<DensityHolder> makePixelDensityCalculatorProvider;
        private Provider<SecurityCodeView.Factory> makeSecurityCodeErrorViewQtnFactoryProvider;
        private Provider<UrlFactory> makeSsoUrlBuilderProvider;
        private Provider<StringResourceFormatter> makeStringRendererProvider;
        private Provider<ToastHelper> makeToasterProvider;
        private Provider<UriFactory> makeUriWrapperProvider;
        private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;
        private Provider<RemoteConfigManager> remoteConfigManagerProvider;
        /**
         * Passed as the first argument to the static provide methods that take a module, such as
         * EventSubscriberProvider, BiometricAuthProvider and FragmentHostProvider. Being final,
         * the same module instance serves every call for the life of this object.
         */
        private final AppModule applicationModule;
        /**
         * Module used only by the network getters. It is handed both to RetrofitBuilderProvider
         * and to each API factory, so one module configures the builder and the API built from it.
         */
        private final AepApiModule retrofitApiModule;

        /**
         * Builds the handler by passing the application module and the EventBus current at call
         * time to provideEventSubscriber. Nothing is stored, so each call runs the provide method
         * again.
         */
        private ConfirmAccessCallUsHandler getConfirmAccessCallUsHandler() {
            return EventSubscriberProvider.provideEventSubscriber(applicationModule, makeEventBusProvider.get());
        }

        /**
         * The three API getters pass the same seven arguments in the same order: module, a new
         * Retrofit builder, a new HTTP client builder, then remote config, service context,
         * preferences and build config from their Providers. A change to one getter's arguments
         * usually has to be repeated in the other two to keep the clients configured alike.
         */
        private AutoPayApi getAutoPayApi() {
            // provideRetrofitBuilder and createHttpClientBuilder are called inline for this client
            // only. No builder object passed here is shared with the BankAccountApi or BillingApi
            // getters.
            return AutoPayApiFactory.provideAutoPayApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
        }

        /**
         * Same construction as getAutoPayApi, only the factory and result type differ. It gets its
         * own Retrofit and HTTP client builder on each call.
         */
        private BankAccountApi getBankAccountApi() {
            return BankAccountApiFactory.provideBankAccountApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
        }

        /**
         * Same construction as the other two API getters, through BillingApiFactory. Each call
         * yields whatever provideBillingApi returns for a fresh pair of builders.
         */
        private BillingApi getBillingApi() {
            return BillingApiFactory.provideBillingApi(retrofitApiModule, RetrofitBuilderProvider.provideRetrofitBuilder(retrofitApiModule), createHttpClientBuilder(), remoteConfigManagerProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
        }

        /**
         * Presenter obtained through BiometricAuthProvider from the application module, the bus,
         * the service context and the intent factory. The values come from their Providers at the
         * moment of the call.
         */
        private BiometricLoginConfigurationPresenter getBiometricLoginConfigurationPresenter() {
            return BiometricAuthProvider.provideBiometricAuth(applicationModule, makeEventBusProvider.get(), getServiceContextProvider.get(), makeIntentFactoryProvider.get());
        }

        /**
         * Built directly with new rather than through a provide method. Each call yields a
         * separate presenter, while its bus and service context come from the shared Providers.
         */
        private AverageMonthlyPaymentsPresenter getAverageMonthlyPaymentsPresenter() {
            return new AverageMonthlyPaymentsPresenter(makeEventBusProvider.get(), getServiceContextProvider.get());
        }

        @CanIgnoreReturnValue
        private BaseFragment injectBaseFragment(BaseFragment baseFragment) {
            BaseFragmentMembersInjector.injectServiceContext(baseFragment, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(baseFragment, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(baseFragment, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(baseFragment, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(baseFragment, makeIntentFactoryProvider.get());
            return baseFragment;
        }

        /**
         * Fills all twenty-five BaseActivity2 dependencies through BaseActivityInjector setters,
         * one get() per setter. The activity is returned as passed in, so an activity missing a
         * setter here keeps whatever default its field has.
         */
        @CanIgnoreReturnValue
        private BaseActivity2 injectBaseActivity(BaseActivity2 baseActivity2) {
            BaseActivityInjector.setAnimationFactory(baseActivity2, makeAnimationFactoryProvider.get());
            BaseActivityInjector.setLoadingIndicatorViewFactory(baseActivity2, makeLoadingIndicatorViewFactoryProvider.get());
            BaseActivityInjector.setNetworkErrorViewFactory(baseActivity2, makeNetworkErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setIntentFactory(baseActivity2, makeIntentFactoryProvider.get());
            BaseActivityInjector.setBuildConfigWrapper(baseActivity2, makeBuildConfigWrapperProvider.get());
            BaseActivityInjector.setFragmentFactory(baseActivity2, makeFragmentFactoryProvider.get());
            BaseActivityInjector.setToaster(baseActivity2, makeToasterProvider.get());
            BaseActivityInjector.setLogWrapper(baseActivity2, makeLogWrapperProvider.get());
            BaseActivityInjector.setSecurityCodeErrorViewQtnFactory(baseActivity2, makeSecurityCodeErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setPaperlessTermsViewWithHeaderQtnFactory(baseActivity2, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
            BaseActivityInjector.setBundleFactory(baseActivity2, makeBundleFactoryProvider.get());
            BaseActivityInjector.setModalDisplayer(baseActivity2, makeModalDisplayerProvider.get());
            BaseActivityInjector.setInputModalDisplayer(baseActivity2, makeInputModalDisplayerProvider.get());
            BaseActivityInjector.setBiometricModalDisplayer(baseActivity2, makeBiometricDialogDisplayerProvider.get());
            BaseActivityInjector.setDialer(baseActivity2, makeDialerProvider.get());
            BaseActivityInjector.setUriWrapper(baseActivity2, makeUriWrapperProvider.get());
            BaseActivityInjector.setOpco(baseActivity2, makeOpcoProvider.get());
            BaseActivityInjector.setBus(baseActivity2, makeEventBusProvider.get());
            // The fragment host is the only activity dependency not taken from a Provider field.
            // provideFragmentHost is called on the application module each time an activity is
            // injected.
            BaseActivityInjector.setFragmentController(baseActivity2, FragmentHostProvider.provideFragmentHost(applicationModule));
            // The activity receives a factory for security contexts, not a context. The same
            // factory type backs authenticated calls, while the plain ServiceContext is set
            // separately on the next line.
            BaseActivityInjector.setAuthenticatedContextFactory(baseActivity2, makeAuthenticatedContextFactoryProvider.get());
            BaseActivityInjector.setServiceContext(baseActivity2, getServiceContextProvider.get());
            BaseActivityInjector.setActivityLauncher(baseActivity2, makeActivityLauncherProvider.get());
            BaseActivityInjector.setSsoUrlBuilder(baseActivity2, makeSsoUrlBuilderProvider.get());
            BaseActivityInjector.setCmaAccessibilityManager(baseActivity2, cmaAccessibilityManagerProvider.get());
            BaseActivityInjector.setPreferences(baseActivity2, makeCmaPreferencesProvider.get());
            return baseActivity2;
        }

        /**
         * Injects a view, not a fragment, so it gets none of the BaseFragment fields. It sets
         * animation, service context, inflater factory, bus and preferences only through its own
         * injector.
         */
        @CanIgnoreReturnValue
        private NotificationModalView injectNotificationModalView(NotificationModalView notificationModalView) {
            NotificationModalViewMembersInjector.injectAnimationFactory(notificationModalView, makeAnimationFactoryProvider.get());
            NotificationModalViewMembersInjector.injectServiceContext(notificationModalView, getServiceContextProvider.get());
            NotificationModalViewMembersInjector.injectLayoutInflaterFactory(notificationModalView, makeLayoutInflaterFactoryProvider.get());
            NotificationModalViewMembersInjector.injectBus(notificationModalView, makeEventBusProvider.get());
            NotificationModalViewMembersInjector.injectPreferences(notificationModalView, makeCmaPreferencesProvider.get());
            return notificationModalView;
        }

        /**
         * Dialog injection using four values, with the string renderer coming from
         * makeStringRendererProvider. It uses no service context, so nothing account-specific is
         * set here.
         */
        @CanIgnoreReturnValue
        private NotificationPreferencesDialog injectNotificationPreferencesDialog(NotificationPreferencesDialog notificationPreferencesDialog) {
            NotificationPreferencesDialogInjector.injectLayoutInflaterFactory(notificationPreferencesDialog, makeLayoutInflaterFactoryProvider.get());
            NotificationPreferencesDialogInjector.injectStringRenderer(notificationPreferencesDialog, makeStringRendererProvider.get());
            NotificationPreferencesDialogInjector.injectBus(notificationPreferencesDialog, makeEventBusProvider.get());
            NotificationPreferencesDialogInjector.injectOpco(notificationPreferencesDialog, makeOpcoProvider.get());
            return notificationPreferencesDialog;
        }

        /**
         * Runs the BaseFragment block first, then the payment options fields. BuildConfigWrapper
         * is fetched twice from the same Provider, once per injector. Both fields get one shared
         * instance only if that Provider returns one.
         */
        @CanIgnoreReturnValue
        private BasePaymentOptionsFragment injectBasePaymentOptionsFragment(BasePaymentOptionsFragment basePaymentOptionsFragment) {
            BaseFragmentMembersInjector.injectServiceContext(basePaymentOptionsFragment, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(basePaymentOptionsFragment, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(basePaymentOptionsFragment, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(basePaymentOptionsFragment, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(basePaymentOptionsFragment, makeIntentFactoryProvider.get());
            // The presenter comes from provideCombinedPaymentOptions at injection time, so each
            // payment options fragment injected gets whatever that call returns on that occasion.
            PaymentOptionsMembersInjector.injectPresenter(basePaymentOptionsFragment, provideCombinedPaymentOptions());
            PaymentOptionsMembersInjector.injectBuildConfigWrapper(basePaymentOptionsFragment, makeBuildConfigWrapperProvider.get());
            // Passes the FeedbackManager produced by zalbetiaDigitalWrapperProvider into the
            // fragment's ZalbetiaDigitalWrapper slot. The injector method name and the Provider
            // field name match, but the type is FeedbackManager.
            PaymentOptionsMembersInjector.injectZalbetiaDigitalWrapper(basePaymentOptionsFragment, zalbetiaDigitalWrapperProvider.get());
            return basePaymentOptionsFragment;
        }

        /**
         * Unlike most fragments here, this one gets no BaseFragment block. Only its own injector
         * sets pager adapter factory, animation, network error factory, service context and bus,
         * so Opco, build config and intent factory stay unset by this method.
         */
        @CanIgnoreReturnValue
        private WeatherEnergyUsageFragmentImpl injectWeatherEnergyUsageFragment(WeatherEnergyUsageFragmentImpl weatherEnergyUsageFragmentImpl) {
            WeatherEnergyUsageFragmentMembersInjector.injectPagerAdapterFactory(weatherEnergyUsageFragmentImpl, makePagerAdapterFactoryProvider.get());
            WeatherEnergyUsageFragmentMembersInjector.injectAnimationFactory(weatherEnergyUsageFragmentImpl, makeAnimationFactoryProvider.get());
            WeatherEnergyUsageFragmentMembersInjector.injectNetworkErrorViewFactory(weatherEnergyUsageFragmentImpl, makeNetworkErrorViewQtnFactoryProvider.get());
            WeatherEnergyUsageFragmentMembersInjector.injectServiceContext(weatherEnergyUsageFragmentImpl, getServiceContextProvider.get());
            WeatherEnergyUsageFragmentMembersInjector.injectBus(weatherEnergyUsageFragmentImpl, makeEventBusProvider.get());
            return weatherEnergyUsageFragmentImpl;
        }

        /**
         * Only the BaseFragment block is applied. The fragment has no extra injected fields set
         * here, so any further collaborators it needs must come from elsewhere.
         */
        @CanIgnoreReturnValue
        private ManageBankAccountsFragmentImpl injectManageBankAccountsFragment(ManageBankAccountsFragmentImpl manageBankAccountsFragmentImpl) {
            BaseFragmentMembersInjector.injectServiceContext(manageBankAccountsFragmentImpl, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(manageBankAccountsFragmentImpl, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(manageBankAccountsFragmentImpl, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(manageBankAccountsFragmentImpl, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(manageBankAccountsFragmentImpl, makeIntentFactoryProvider.get());
            return manageBankAccountsFragmentImpl;
        }

        /**
         * A view holder gets a single dependency, the service context. It is fetched per holder,
         * so each bound row asks the Provider again.
         */
        @CanIgnoreReturnValue
        private AccountViewHolder injectAccountViewHolder(AccountViewHolder accountViewHolder) {
            AccountViewHolderMembersInjector.injectServiceContext(accountViewHolder, getServiceContextProvider.get());
            return accountViewHolder;
        }

        /**
         * Applies the BaseFragment block, then a DeleteBankAccountPresenter from its Provider. The
         * fragment's own injector must run after the base block only if it relies on base fields
         * at set time, and the code shown keeps that order.
         */
        @CanIgnoreReturnValue
        private DeleteBankAccountFragmentImpl injectDeleteBankAccountFragment(DeleteBankAccountFragmentImpl deleteBankAccountFragmentImpl) {
            BaseFragmentMembersInjector.injectServiceContext(deleteBankAccountFragmentImpl, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(deleteBankAccountFragmentImpl, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(deleteBankAccountFragmentImpl, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(deleteBankAccountFragmentImpl, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(deleteBankAccountFragmentImpl, makeIntentFactoryProvider.get());
            DeleteBankAccountFragmentMembersInjector.injectPresenter(deleteBankAccountFragmentImpl, makeManageBankAccountConfirmationFragmentPresenterProvider.get());
            return deleteBankAccountFragmentImpl;
        }

        /**
         * Combines the BaseFragment block with HourlyUsageInjector. Opco and service context are
         * each fetched twice, once per injector, and land in separate fields that match only if
         * their Provider returns one instance.
         */
        @CanIgnoreReturnValue
        private UsageGraphFragment injectUsageGraphFragment(UsageGraphFragment usageGraphFragment) {
            BaseFragmentMembersInjector.injectServiceContext(usageGraphFragment, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(usageGraphFragment, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(usageGraphFragment, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(usageGraphFragment, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(usageGraphFragment, makeIntentFactoryProvider.get());
            HourlyUsageInjector.injectOpco(usageGraphFragment, makeOpcoProvider.get());
            HourlyUsageInjector.injectServiceContext(usageGraphFragment, getServiceContextProvider.get());
            HourlyUsageInjector.injectCustomXAxisRendererFactory(usageGraphFragment, makeCustomXAxisRendererFactoryProvider.get());
            HourlyUsageInjector.injectPreferences(usageGraphFragment, makeCmaPreferencesProvider.get());
            // The meter util slot receives an EnergyGraphDataBuilder, and the next line's alert
            // preferences slot receives an ActionTimestampStore. The types are what the graph code
            // gets, whatever the slot names suggest.
            HourlyUsageInjector.injectMeterUtil(usageGraphFragment, makeMeterUtilProvider.get());
            HourlyUsageInjector.injectAlertNotificationPreferences(usageGraphFragment, makeAlertNotificationPreferencesProvider.get());
            return usageGraphFragment;
        }

        /**
         * Three injectors in sequence: the BaseFragment block, BaseEnergyFragmentInjector for the
         * pixel density holder, then the view's own fields. An energy subclass added later would
         * need the same first two steps to get base and density values.
         */
        @CanIgnoreReturnValue
        private EnergyUsageView injectEnergyUsageView(EnergyUsageView energyUsageView) {
            BaseFragmentMembersInjector.injectServiceContext(energyUsageView, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(energyUsageView, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(energyUsageView, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(energyUsageView, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(energyUsageView, makeIntentFactoryProvider.get());
            BaseEnergyFragmentInjector.injectPixelDensityCalculator(energyUsageView, makePixelDensityCalculatorProvider.get());
            // The presenter is produced by createEnergyService at injection time, not from a
            // Provider field. Each EnergyUsageView injected receives the result of its own call.
            EnergyUsageView_MembersInjector.injectPresenter(energyUsageView, createEnergyService());
            EnergyUsageView_MembersInjector.injectMarkerViewFactory(energyUsageView, makeMarkerViewFactoryProvider.get());
            EnergyUsageView_MembersInjector.injectBuildConfigWrapper(energyUsageView, makeBuildConfigWrapperProvider.get());
            EnergyUsageView_MembersInjector.injectCmaAccessibilityManager(energyUsageView, cmaAccessibilityManagerProvider.get());
            // The accessibility text factory is a UsageLabelFactory. It is injected alongside the
            // AccessibilityHelper above, so the view has both the helper and the label builder.
            EnergyUsageView_MembersInjector.injectAccessibilityTextFactory(energyUsageView, makeAccessibilityTextFactoryProvider.get());
            return energyUsageView;
        }

        /**
         * Sets only the bus through LoginHelpMenuFragmentMembersInjector. The fragment gets no
         * service context or Opco from this method.
         */
        @CanIgnoreReturnValue
        private LoginHelpMenuFragmentImpl injectLoginHelpMenuFragment(LoginHelpMenuFragmentImpl loginHelpMenuFragmentImpl) {
            LoginHelpMenuFragmentMembersInjector.injectBus(loginHelpMenuFragmentImpl, makeEventBusProvider.get());
            return loginHelpMenuFragmentImpl;
        }

        /**
         * BaseFragment block, then four fields of the delegate: layout manager factory, presenter,
         * resource resolver and adapter factory. The layout manager and adapter come as factories,
         * so the delegate builds its own instances.
         */
        @CanIgnoreReturnValue
        private ManageElectricAccountsFragmentDelegate injectManageElectricAccountsFragment(ManageElectricAccountsFragmentDelegate manageElectricAccountsFragmentDelegate) {
            BaseFragmentMembersInjector.injectServiceContext(manageElectricAccountsFragmentDelegate, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(manageElectricAccountsFragmentDelegate, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(manageElectricAccountsFragmentDelegate, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(manageElectricAccountsFragmentDelegate, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(manageElectricAccountsFragmentDelegate, makeIntentFactoryProvider.get());
            ManageElectricAccountsFragmentMembersInjector.injectLinearLayoutManagerFactory(manageElectricAccountsFragmentDelegate, makeLinearLayoutManagerFactoryProvider.get());
            // The presenter comes from buildManageElectricAccounts on each injection, not from a
            // Provider field. Two delegates injected in turn each receive the result of a separate
            // call.
            ManageElectricAccountsFragmentMembersInjector.injectPresenter(manageElectricAccountsFragmentDelegate, buildManageElectricAccounts());
            ManageElectricAccountsFragmentMembersInjector.injectContextCompatWrapper(manageElectricAccountsFragmentDelegate, makeContextCompatWrapperProvider.get());
            ManageElectricAccountsFragmentMembersInjector.injectManageElectricAccountsRecyclerViewAdapterFactory(manageElectricAccountsFragmentDelegate, makeManageElectricAccountsRecyclerViewAdapterFactoryProvider.get());
            return manageElectricAccountsFragmentDelegate;
        }

        /**
         * Injects the verify-premise view with the bus and service context only, through
         * VerifyPremiseMembersInjector rather than the BaseFragment block.
         */
        @CanIgnoreReturnValue
        private VerifyPremiseViewImpl injectVerifyPremiseView(VerifyPremiseViewImpl verifyPremiseViewImpl) {
            VerifyPremiseMembersInjector.injectBus(verifyPremiseViewImpl, makeEventBusProvider.get());
            VerifyPremiseMembersInjector.injectServiceContext(verifyPremiseViewImpl, getServiceContextProvider.get());
            return verifyPremiseViewImpl;
        }

        /**
         * BaseFragment block plus one extra field, the LayoutManagerFactory from the same Provider
         * that the electric accounts delegate uses.
         */
        @CanIgnoreReturnValue
        private WeatherDetailsFragment injectWeatherDetailsFragment(WeatherDetailsFragment weatherDetailsFragment) {
            BaseFragmentMembersInjector.injectServiceContext(weatherDetailsFragment, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(weatherDetailsFragment, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(weatherDetailsFragment, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(weatherDetailsFragment, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(weatherDetailsFragment, makeIntentFactoryProvider.get());
            WeatherDetailsFragmentMembersInjector.injectLinearLayoutManagerFactory(weatherDetailsFragment, makeLinearLayoutManagerFactoryProvider.get());
            return weatherDetailsFragment;
        }

        /**
         * The paperless delegate receives only bus and service context through its own injector.
         * No BaseFragment fields are set, so Opco and build config are not available to it from
         * here.
         */
        @CanIgnoreReturnValue
        private ManagePaperlessDelegate injectManagePaperless(ManagePaperlessDelegate managePaperlessDelegate) {
            ManagePaperlessMembersInjector.injectBus(managePaperlessDelegate, makeEventBusProvider.get());
            ManagePaperlessMembersInjector.injectServiceContext(managePaperlessDelegate, getServiceContextProvider.get());
            return managePaperlessDelegate;
        }

        /**
         * Sets the service's API from getUserDetailsApi at the moment of injection. Nothing else
         * is set, so the service depends on this call having run before it uses the API.
         */
        @CanIgnoreReturnValue
        private UserDetailsService injectUserDetailsService(UserDetailsService userDetailsService) {
            UserDetailsServiceMembersInjector.injectApi(userDetailsService, getUserDetailsApi());
            return userDetailsService;
        }
    }
}
