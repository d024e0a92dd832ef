/*
 * Wires the app's objects together by filling the fields of objects that already exist. Each
 * inject method takes a fragment, activity, service or dialog, sets its fields through the
 * matching static injector helpers, and returns the same instance. Values come from javax.inject
 * Provider fields held on the component, from static provide methods that take AppModule or
 * RetrofitApiModule, and from private helper methods that build presenters and API clients.
 * Fragments that share the base fragment type get the five base fields first and their own fields
 * after. The API helpers each combine a Retrofit builder and an HTTP client builder with
 * preferences and configuration.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.BaseActivityInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryScreen;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryScreenMembersInjector;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.AppUpdateLaunchDialog;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.AppUpdateLaunchDialogMembersInjector;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.RegionalUtilityUpdateDialog;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.RegionalUtilityUpdateDialogMembersInjector;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentDelegate;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentInjector;
import com.cyteria.cma.aepmobileapp.energy.GraphPageChangeListener;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsInjector;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsPresenter;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.network.user.UserApi;
import com.cyteria.cma.aepmobileapp.network.tokenauthorization.TokenAuthorizationApi;
import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.HazardFragmentDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.HazardMembersInjector;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityDelegate;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityInjector;
import registration.confirmaccess.ConfirmAccessPrimaryOption;
import registration.confirmaccess.TurnOnDateFallbackOption;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsImpl;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsMembersInjector;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.AlertsService;
import com.cyteria.cma.aepmobileapp.service.AlertsServiceInjector;
import com.cyteria.cma.aepmobileapp.service.HEMService;
import com.cyteria.cma.aepmobileapp.service.HEMServiceInjector;
import com.cyteria.cma.aepmobileapp.service.RegistrationService;
import com.cyteria.cma.aepmobileapp.service.RegistrationServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragment;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragmentInjector;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFragmentImpl;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFragmentImplMembersInjector;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfilePresenter;
import com.cyteria.cma.aepmobileapp.usagedata.HemUsageTipsView;
import com.cyteria.cma.aepmobileapp.usagedata.HemUsageTipsView_MembersInjector;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataTabsImpl;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.cyteria.cma.aepmobileapp.utils.ToastHelper;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.cyteria.cma.aepmobileapp.utils.UrlFactory;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import app.providers.RemoteConfigManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only the nested ComponentImpl; all of the injection wiring lives there.
 */
public final class DaggerAppComponent {
    /**
     * Implements ApplicationComponent by keeping one Provider per shared dependency and calling
     * get() only while an inject method runs. Whatever instance policy each Provider applies
     * therefore decides whether two injected objects end up sharing an object.
     */
    private static final class ComponentImpl implements ApplicationComponent {
        /**
         * Final module passed to the static provide methods for values built from the app module,
         * such as the energy details factory, the fragment host, the context and the presenter
         * helpers below.
         */
        private final AppModule applicationModule;
        /**
         * Final module for the network layer; every API helper passes it both to
         * RetrofitBuilderProvider and to the API-specific provide method.
         */
        private final RetrofitApiModule retrofitApiModule;
        /**
         * Remote configuration source passed to the token authorization, user details and account
         * API helpers; getUserApi does not take it.
         */
        private Provider<RemoteConfigManager> remoteConfigManagerProvider;
        /**
         * Supplies the ActionTimestampStore that HemUsageTipsView receives in its alert
         * notification preferences slot.
         */
        private Provider<ActionTimestampStore>
                makeAlertNotificationPreferencesProvider;
        /**
         * Accessibility helper set on the energy fragment and on the registration activity.
         */
        private Provider<AccessibilityHelper>
                cmaAccessibilityManagerProvider;
        /**
         * SecurePreferences passed to all four API helpers and set on activities as their
         * preferences.
         */
        private Provider<SecurePreferences> makeCmaPreferencesProvider;
        /**
         * The most widely read Provider: base fragments, activities, the hazard, billing and
         * find-account screens, and every presenter helper get their EventBus from it.
         */
        private Provider<EventBus> makeEventBusProvider;
        private Provider<Logger> makeLogWrapperProvider;
        private Provider<ToastHelper> makeToasterProvider;
        private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;
        private Provider<ResourceResolver> makeContextCompatWrapperProvider;
        private Provider<IntentFactory> makeIntentFactoryProvider;
        private Provider<UriFactory> makeUriWrapperProvider;
        /**
         * Opco set on base fragments, activities, the hazard and billing screens, and passed to
         * the find-account results helper.
         */
        private Provider<Opco> makeOpcoProvider;
        /**
         * A factory is stored rather than a presenter, so BillingHistoryScreen receives a factory
         * and not a ready presenter.
         */
        private Provider<
                BillingHistoryPresenter.BillingHistoryPresenterFactory>
                makeSCBBillingHistoryFragmentPresenterFactoryProvider;
        private Provider<LayoutManagerFactory>
                makeLinearLayoutManagerFactoryProvider;
        private Provider<BillingHistoryAdapter.BillingHistoryAdapterFactory>
                makeBillingHistoryRecyclerViewAdapterFactoryProvider;
        private Provider<FragmentFactory>
                makeFragmentFactoryProvider;
        /**
         * Factory for graph page change listeners; only the energy fragment receives it.
         */
        private Provider<GraphPageChangeListener.GraphPageChangeListenerFactory>
                makeGraphPageChangeListenerFactoryProvider;
        private Provider<PhoneDialer> makeDialerProvider;
        private Provider<BiometricDialogShower>
                makeBiometricDialogDisplayerProvider;
        private Provider<InformationalModalShower> makeModalDisplayerProvider;
        private Provider<InputDialogShower> makeInputModalDisplayerProvider;
        private Provider<StringResourceFormatter> makeStringRendererProvider;
        /**
         * FeedbackManager held in a field named zalbetiaDigitalWrapperProvider; it is read by the
         * registration activity injection and by createProfilePresenter.
         */
        private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;
        private Provider<BundleProvider> makeBundleFactoryProvider;
        private Provider<ActivityNavigator> makeActivityLauncherProvider;
        private Provider<SecurityCodeView.Factory>
                makeSecurityCodeErrorViewQtnFactoryProvider;
        private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory>
                makePaperlessTermsAndConditionsWithHeaderFactoryProvider;
        private Provider<LoadingIndicatorFactory>
                makeLoadingIndicatorViewFactoryProvider;
        private Provider<AlertPreferenceView.AlertPreferenceViewFactory>
                makeAlertPreferenceViewFactoryProvider;
        private Provider<NetworkErrorView.NetworkErrorViewFactory>
                makeNetworkErrorViewQtnFactoryProvider;
        private Provider<AnimationLoader> makeAnimationFactoryProvider;
        private Provider<ServiceSecurityContext.SecurityContextFactory>
                makeAuthenticatedContextFactoryProvider;
        /**
         * ServiceContext read by base fragments, activities, the hazard and billing screens, the
         * profile presenter and three of the API helpers.
         */
        private Provider<ServiceContext> getServiceContextProvider;
        /**
         * UrlFactory that activities receive as their SSO URL builder.
         */
        private Provider<UrlFactory> makeSsoUrlBuilderProvider;

        @CanIgnoreReturnValue
        private EnergyUsageFragmentDelegate injectEnergyFragment(
                EnergyUsageFragmentDelegate instance) {
            // These five base-fragment injections appear in the same order in every fragment
            // method that uses BaseFragmentMembersInjector. A field added to the base fragment
            // needs a matching line in each of those methods.
            BaseFragmentMembersInjector.injectServiceContext(instance,
                    getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider
                    .get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider
                    .get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance,
                    makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance,
                    makeIntentFactoryProvider.get());
            // The adapter factory comes from a static call on applicationModule, not from a
            // Provider field, so each injection calls EnergyDetailsFactory again.
            EnergyUsageFragmentInjector.injectAdapterFactory(instance,
                    EnergyDetailsFactory.provideEnergyDetails(
                            applicationModule));
            // A presenter is built by buildEnergy on every injection; it is not read from a
            // Provider.
            EnergyUsageFragmentInjector.injectPresenter(instance,
                    buildEnergy());
            EnergyUsageFragmentInjector.injectFragmentFactory(instance,
                    makeFragmentFactoryProvider.get());
            EnergyUsageFragmentInjector.injectGraphPageChangeListenerFactory(
                    instance, makeGraphPageChangeListenerFactoryProvider.get());
            EnergyUsageFragmentInjector.injectCmaAccessibilityManager(instance,
                    cmaAccessibilityManagerProvider.get());
            return instance;
        }

        /**
         * Fills a ProfileFragmentImpl with the base fields, then a presenter from
         * provideProfileService, a feature toggler from provideProfileHandler, the bus, and a
         * maintenance helper from createRemoteConfigHelper.
         */
        @CanIgnoreReturnValue
        private ProfileFragmentImpl injectProfileFragment(
                ProfileFragmentImpl instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance,
                    getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider
                    .get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider
                    .get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance,
                    makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance,
                    makeIntentFactoryProvider.get());
            ProfileFragmentImplMembersInjector.injectPresenter(instance,
                    provideProfileService());
            ProfileFragmentImplMembersInjector.injectFeatureToggler(instance,
                    provideProfileHandler());
            // The bus is set a second time through the profile injector. Both calls read
            // makeEventBusProvider, so the profile field and the base field come from the same
            // source.
            ProfileFragmentImplMembersInjector.injectBus(instance,
                    makeEventBusProvider.get());
            ProfileFragmentImplMembersInjector.injectFiservMaintenanceHelper(
                    instance, createRemoteConfigHelper());
            return instance;
        }

        /**
         * Fills an AlertPreferencesFragment with the base fields, a presenter and the factory it
         * uses for alert preference views.
         */
        @CanIgnoreReturnValue
        private AlertPreferencesFragment injectAlertsFragment(
                AlertPreferencesFragment instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance,
                    getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider
                    .get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider
                    .get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance,
                    makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance,
                    makeIntentFactoryProvider.get());
            // The presenter comes from createAlertsSettingsHandler on every injection and is not
            // read from a Provider.
            AlertPreferencesFragmentInjector.injectPresenter(instance,
                    createAlertsSettingsHandler());
            AlertPreferencesFragmentInjector.injectAlertPreferenceViewFactory(
                    instance, makeAlertPreferenceViewFactoryProvider.get());
            return instance;
        }

        /**
         * Fills a HemUsageTipsView with the base fields, the timestamp store and the bundle
         * factory.
         */
        @CanIgnoreReturnValue
        private HemUsageTipsView injectUsageDataFragment(
                HemUsageTipsView instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance,
                    getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider
                    .get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider
                    .get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance,
                    makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance,
                    makeIntentFactoryProvider.get());
            // The ActionTimestampStore is stored through the injector's alert notification
            // preferences setter.
            HemUsageTipsView_MembersInjector.injectAlertNotificationPreferences
                    (instance,
                            makeAlertNotificationPreferencesProvider.get());
            HemUsageTipsView_MembersInjector.injectBundleFactory(instance,
                    makeBundleFactoryProvider.get());
            return instance;
        }

        /**
         * UsageDataTabsImpl gets only the five base fragment fields and nothing specific to its
         * own type.
         */
        @CanIgnoreReturnValue
        private UsageDataTabsImpl injectUsageDataTabFragment(
                UsageDataTabsImpl instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance,
                    getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider
                    .get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider
                    .get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance,
                    makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance,
                    makeIntentFactoryProvider.get());
            return instance;
        }

        /**
         * Fills a FindAccountResultsImpl without the base fragment fields. The bus goes through
         * FindAccountResultsInjector and the presenter through FindAccountResultsMembersInjector,
         * and both are needed for the screen to be complete.
         */
        @CanIgnoreReturnValue
        private FindAccountResultsImpl injectFindAccountResultsFragment(
                FindAccountResultsImpl instance) {
            FindAccountResultsInjector.injectBus(instance,
                    makeEventBusProvider.get());
            // The presenter comes from provideFindAccountResultsPresenter on every injection and
            // is not read from a Provider.
            FindAccountResultsMembersInjector.injectPresenter(instance,
                    provideFindAccountResultsPresenter());
            return instance;
        }

        /**
         * HEMService needs only its API client, which createHemApi builds each time the service is
         * injected.
         */
        @CanIgnoreReturnValue
        private HEMService injectHemService(HEMService instance) {
            HEMServiceInjector.injectApi(instance, createHemApi());
            return instance;
        }

        /**
         * AlertsService needs only its API client, which createAlertsApi builds each time the
         * service is injected.
         */
        @CanIgnoreReturnValue
        private AlertsService injectAlertsService(AlertsService instance) {
            AlertsServiceInjector.injectApi(instance, createAlertsApi());
            return instance;
        }

        /**
         * RegistrationService needs only its API client, taken from provideRegistrationApi on
         * every injection.
         */
        @CanIgnoreReturnValue
        private RegistrationService injectRegistrationService(
                RegistrationService instance) {
            RegistrationServiceMembersInjector.injectApi(instance,
                    provideRegistrationApi());
            return instance;
        }

        /**
         * Fills a RegistrationActivityDelegate with every BaseActivityInjector field first and the
         * four registration fields after. The intent factory and URI wrapper are set through both
         * injectors, each time read from the same Provider.
         */
        @CanIgnoreReturnValue
        private RegistrationActivityDelegate injectRegistrationActivity(
                RegistrationActivityDelegate instance) {
            BaseActivityInjector.setAnimationFactory(instance,
                    makeAnimationFactoryProvider.get());
            BaseActivityInjector.setLoadingIndicatorViewFactory(instance,
                    makeLoadingIndicatorViewFactoryProvider.get());
            BaseActivityInjector.setNetworkErrorViewFactory(instance,
                    makeNetworkErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setIntentFactory(instance,
                    makeIntentFactoryProvider.get());
            BaseActivityInjector.setBuildConfigWrapper(instance,
                    makeBuildConfigWrapperProvider.get());
            BaseActivityInjector.setFragmentFactory(instance,
                    makeFragmentFactoryProvider.get());
            BaseActivityInjector.setToaster(instance, makeToasterProvider
                    .get());
            BaseActivityInjector.setLogWrapper(instance,
                    makeLogWrapperProvider.get());
            // The security code and paperless terms factories are how the activity builds those
            // views, so neither setter can be left out.
            BaseActivityInjector.setSecurityCodeErrorViewQtnFactory(instance,
                    makeSecurityCodeErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setPaperlessTermsViewWithHeaderQtnFactory
                    (instance,
                            makePaperlessTermsAndConditionsWithHeaderFactoryProvider
                            .get());
            BaseActivityInjector.setBundleFactory(instance,
                    makeBundleFactoryProvider.get());
            BaseActivityInjector.setModalDisplayer(instance,
                    makeModalDisplayerProvider.get());
            BaseActivityInjector.setInputModalDisplayer(instance,
                    makeInputModalDisplayerProvider.get());
            BaseActivityInjector.setBiometricModalDisplayer(instance,
                    makeBiometricDialogDisplayerProvider.get());
            BaseActivityInjector.setDialer(instance, makeDialerProvider.get());
            BaseActivityInjector.setUriWrapper(instance,
                    makeUriWrapperProvider.get());
            BaseActivityInjector.setOpco(instance, makeOpcoProvider.get());
            BaseActivityInjector.setBus(instance, makeEventBusProvider.get());
            // The fragment controller comes from FragmentHostFactory called with
            // applicationModule, not from a Provider, so each activity injection makes that call
            // again.
            BaseActivityInjector.setFragmentController(instance,
                    FragmentHostFactory.provideFragmentHost(applicationModule));
            BaseActivityInjector.setAuthenticatedContextFactory(instance,
                    makeAuthenticatedContextFactoryProvider.get());
            BaseActivityInjector.setServiceContext(instance,
                    getServiceContextProvider.get());
            BaseActivityInjector.setActivityLauncher(instance,
                    makeActivityLauncherProvider.get());
            BaseActivityInjector.setSsoUrlBuilder(instance,
                    makeSsoUrlBuilderProvider.get());
            BaseActivityInjector.setCmaAccessibilityManager(instance,
                    cmaAccessibilityManagerProvider.get());
            BaseActivityInjector.setPreferences(instance,
                    makeCmaPreferencesProvider.get());
            // The registration-specific fields come after every base field, so a registration
            // value written to a shared field is not overwritten by the base setters.
            RegistrationActivityInjector.injectStringRenderer(instance,
                    makeStringRendererProvider.get());
            RegistrationActivityInjector.injectIntentFactory(instance,
                    makeIntentFactoryProvider.get());
            RegistrationActivityInjector.injectUriWrapper(instance,
                    makeUriWrapperProvider.get());
            RegistrationActivityInjector.injectZalbetiaDigitalWrapper(instance,
                    zalbetiaDigitalWrapperProvider.get());
            return instance;
        }

        /**
         * Injects an AppUpdateLaunchDialog; the URI wrapper is its only injected field.
         */
        @CanIgnoreReturnValue
        private AppUpdateLaunchDialog injectAppUpdateView(
                AppUpdateLaunchDialog instance) {
            AppUpdateLaunchDialogMembersInjector.injectUriWrapper(instance,
                    makeUriWrapperProvider.get());
            return instance;
        }

        /**
         * Injects a RegionalUtilityUpdateDialog, despite the method name; as with the launch
         * dialog, only the URI wrapper is set.
         */
        @CanIgnoreReturnValue
        private RegionalUtilityUpdateDialog injectAppUpdateDialog(
                RegionalUtilityUpdateDialog instance) {
            RegionalUtilityUpdateDialogMembersInjector.injectUriWrapper
                    (instance, makeUriWrapperProvider.get());
            return instance;
        }

        /**
         * Fills a HazardFragmentDelegate through its own HazardMembersInjector rather than the
         * base fragment injector. Only the opco, service context and bus are set, with no build
         * config or intent factory.
         */
        @CanIgnoreReturnValue
        private HazardFragmentDelegate injectHazardReportOutage(
                HazardFragmentDelegate instance) {
            HazardMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            HazardMembersInjector.injectServiceContext(instance,
                    getServiceContextProvider.get());
            HazardMembersInjector.injectBus(instance, makeEventBusProvider
                    .get());
            return instance;
        }

        /**
         * Fills a BillingHistoryScreen entirely through its own injector. It receives factories
         * for its presenter, layout manager and adapter, plus the shared intent factory, URI
         * wrapper, service context, resource resolver and opco.
         */
        @CanIgnoreReturnValue
        private BillingHistoryScreen injectScbBillingHistoryFragment(
                BillingHistoryScreen instance) {
            BillingHistoryScreenMembersInjector.injectPresenterFactory(instance,
                    makeSCBBillingHistoryFragmentPresenterFactoryProvider.get());
            BillingHistoryScreenMembersInjector.injectBus(instance,
                    makeEventBusProvider.get());
            BillingHistoryScreenMembersInjector
                    .injectLinearLayoutManagerFactory(instance,
                            makeLinearLayoutManagerFactoryProvider.get());
            BillingHistoryScreenMembersInjector
                    .injectBillingHistoryAdapterFactory(instance,
                            makeBillingHistoryRecyclerViewAdapterFactoryProvider
                            .get());
            BillingHistoryScreenMembersInjector.injectIntentFactory(instance,
                    makeIntentFactoryProvider.get());
            BillingHistoryScreenMembersInjector.injectUriWrapper(instance,
                    makeUriWrapperProvider.get());
            BillingHistoryScreenMembersInjector.injectServiceContext(instance,
                    getServiceContextProvider.get());
            BillingHistoryScreenMembersInjector.injectContextCompatWrapper
                    (instance, makeContextCompatWrapperProvider.get());
            BillingHistoryScreenMembersInjector.injectOpco(instance,
                    makeOpcoProvider.get());
            return instance;
        }

        /**
         * Returns the ConfirmAccessPrimaryOption that MessageBusProvider builds from
         * applicationModule and the current bus; each call asks for a new result.
         */
        private ConfirmAccessPrimaryOption
                getEventBusFactory() {
            return MessageBusProvider
                    .provideMessageBus(applicationModule,
                            makeEventBusProvider.get());
        }

        /**
         * Returns the TurnOnDateFallbackOption that EventDispatcherProvider builds from
         * applicationModule and the bus; each call asks for a new result.
         */
        private TurnOnDateFallbackOption
                getEventBusAdapter() {
            return EventDispatcherProvider.provideEventDispatcher(
                    applicationModule, makeEventBusProvider.get());
        }

        /**
         * Builds the add-account ConfirmationPresenter from applicationModule and the bus through
         * AddAccountConfirmationFactory.
         */
        private ConfirmationPresenter
                getAddAccountConfirmationHelper() {
            return AddAccountConfirmationFactory.provideAddAccountConfirmation(
                    applicationModule, makeEventBusProvider.get());
        }

        /**
         * Builds a FindAccountResultsPresenter from the bus, opco and build config. The arguments
         * follow the order that provideFindAccountResults takes.
         */
        private FindAccountResultsPresenter
                getFindAccountResultsHelper() {
            return FindAccountResultsFactory.provideFindAccountResults(
                    applicationModule, makeEventBusProvider.get(),
                    makeOpcoProvider.get(), makeBuildConfigWrapperProvider.get()
            );
        }

        /**
         * Builds an AccountPreferencesPresenter. Its context comes from ContextProvider on
         * applicationModule rather than from a Provider field.
         */
        private AccountPreferencesPresenter
                getAccountPreferencesManager() {
            return AccountPreferencesFactory.provideAccountPreferences(
                    applicationModule,
                    ContextProvider.provideContext(applicationModule),
                    makeEventBusProvider.get());
        }

        /**
         * Builds the presenter directly with new, so the arguments must stay in constructor order:
         * bus, service context, feedback manager, build config.
         */
        private ProfilePresenter
                createProfilePresenter() {
            return new ProfilePresenter(makeEventBusProvider.get(),
                    getServiceContextProvider.get(),
                    zalbetiaDigitalWrapperProvider.get(),
                    makeBuildConfigWrapperProvider.get());
        }

        /**
         * Builds a TokenAuthorizationApi from a Retrofit builder, an HTTP client builder, remote
         * config, service context, secure preferences and build config. Both builders are
         * requested again on every call.
         */
        private TokenAuthorizationApi getTokenAuthorizationApi() {
            return TokenAuthorizationApiProvider.provideTokenAuthorizationApi(
                    retrofitApiModule, RetrofitBuilderProvider
                            .provideRetrofitBuilder(retrofitApiModule),
                    createHttpClientBuilder(),
                    remoteConfigManagerProvider.get(),
                    getServiceContextProvider.get(),
                    makeCmaPreferencesProvider.get(),
                    makeBuildConfigWrapperProvider.get());
        }

        /**
         * Builds a UserApi from the builders plus secure preferences and build config only; unlike
         * the other three helpers, it passes no remote config or service context.
         */
        private UserApi getUserApi() {
            return UserApiProvider.provideUserApi(
                    retrofitApiModule, RetrofitBuilderProvider
                            .provideRetrofitBuilder(retrofitApiModule),
                    createHttpClientBuilder(), makeCmaPreferencesProvider.get(),
                    makeBuildConfigWrapperProvider.get());
        }

        /**
         * Builds a UserDetailsApi from the same seven arguments as the token helper, in the same
         * order; the builders are requested again on each call.
         */
        private UserDetailsApi getUserDetailsApi() {
            return UserDetailsApiFactory
                    .provideUserDetailsApi(
                            retrofitApiModule, RetrofitBuilderProvider
                                    .provideRetrofitBuilder(retrofitApiModule),
                            createHttpClientBuilder(),
                            remoteConfigManagerProvider.get(),
                            getServiceContextProvider.get(),
                            makeCmaPreferencesProvider.get(),
                            makeBuildConfigWrapperProvider.get());
        }

        /**
         * Builds an AccountApi with the same argument list as the user details and token helpers.
         * A change to that shared list has to be made in all three.
         */
        private AccountApi getAccountApi() {
            return AccountApiFactory.provideAccountApi(
                    retrofitApiModule, RetrofitBuilderProvider
                            .provideRetrofitBuilder(retrofitApiModule),
                    createHttpClientBuilder(),
                    remoteConfigManagerProvider.get(),
                    getServiceContextProvider.get(),
                    makeCmaPreferencesProvider.get(),
                    makeBuildConfigWrapperProvider.get());
        }

    }
}
