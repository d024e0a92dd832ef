/*
 * Supplies dependencies to the app's activities, fragments, custom views, delegates and services.
 * Each public injectInto method required by ApplicationComponent hands its target to a private
 * inject method. That method pulls values from the provider fields or from private builder methods
 * and sets them through the target's MembersInjector helpers. Presenters and network APIs are
 * assembled by getter methods that combine one of the two final modules with provider values, and
 * they are rebuilt on every injection because nothing here caches them. The provider fields and
 * modules are state shared by every injection, so each provider must be populated before the first
 * inject call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.StateHolder;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivity;
import com.cyteria.cma.aepmobileapp.application.ApplicationDelegate;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessor;
import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionHelper;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsView;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsView;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.AppUpdateLaunchDialog;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivity;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageView;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsFragment;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageFragment;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.feedback.ZalbetiaDigitalWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFlowState;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenterFactory;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber.FindByAccountNumberDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragment;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpMenuFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragment;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountItemView;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsFragment;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragment;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountFragment;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragment;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.myaccount.OutageBannerView;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView;
import com.cyteria.cma.aepmobileapp.notifications.inbox.InboxDetailFragment;
import com.cyteria.cma.aepmobileapp.notifications.inbox.InboxFragment;
import com.cyteria.cma.aepmobileapp.notifications.inbox.InboxItemView;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInActivity;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.OutageOrHazardFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.ContactInfoView;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageView;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.HazardFragment;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessFragment;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoPayPaperlessDelegate;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail.PayBillByMailView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail.PayBillByMailViewMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneViewMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneViewPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHEditPaymentView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaperlessDelegate;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHViewMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson.PayBillInPersonView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson.PayBillInPersonViewMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillView;
import com.cyteria.cma.aepmobileapp.preferences.CmaPreferences;
import com.cyteria.cma.aepmobileapp.registration.RegistrationViewDelegate;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessFragment;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessView;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsView;
import com.cyteria.cma.aepmobileapp.service.AccountService;
import com.cyteria.cma.aepmobileapp.service.AccountServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.BaseService;
import com.cyteria.cma.aepmobileapp.service.BillingService;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageService;
import com.cyteria.cma.aepmobileapp.service.HEMService;
import com.cyteria.cma.aepmobileapp.service.LoginHelpService;
import com.cyteria.cma.aepmobileapp.service.PaperlessService;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesService;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.WeatherService;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragment;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesViewDelegate;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesViewDelegateMembersInjector;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceViewDelegate;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragment;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationSettingsFragment;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFragment;
import com.cyteria.cma.aepmobileapp.splash.SplashActivity;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.usagedata.UsageGraphFragment;
import com.cyteria.cma.aepmobileapp.utils.ActivityLauncher;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.PagerAdapterFactory;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorViewQtn;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import drawer.DrawerState;
import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Final holder whose only member is the private nested implementation, so callers reach injection
 * only through the ApplicationComponent interface.
 */
public final class DaggerAppComponent {

    // Component implementation: fills activities, fragments, views and services with their
    // dependencies and builds the objects those injections need.
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Every provider field is read with get() at the moment a target is injected, never
         * earlier. A field still null at that point makes the inject call throw
         * NullPointerException partway through, leaving the target only partly filled. Whether two
         * targets, or two members of one target, receive the same object depends on how each
         * provider was bound, not on this class.
         */
        private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;
        /**
         * Read by the base-fragment injection, several payment views, the FreeACH and
         * payment-options presenters and both payment API builders. A change to its binding
         * therefore reaches UI and network code alike.
         */
        private Provider<ServiceContext> getServiceContextProvider;
        private Provider<ActivityLauncher> makeActivityLauncherProvider;
        private Provider<AnimationFactory> makeAnimationFactoryProvider;
        private Provider<AutoPayPaperlessDelegate> makeAutoPayPaperlessDelegateProvider;
        private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;
        private Provider<BundleFactory> makeBundleFactoryProvider;
        private Provider<CmaPreferences> makeCmaPreferencesProvider;
        private Provider<DrawerState> makeDrawerStateProvider;
        /**
         * The most widely read provider: base fragments, the find-account screens, several payment
         * views, the usage data fragment and every presenter builder here ask it for a bus.
         * Components posting and subscribing only talk to each other if the provider hands them
         * the same bus.
         */
        private Provider<EventBus> makeEventBusProvider;
        private Provider<FindAccountContainerPresenterFactory> makeFindAccountContainerPresenterFactoryProvider;
        /**
         * Gives FindAccountContainerFragment a holder typed to FindAccountFlowState. The generic
         * parameter ties the holder to that one flow, so a holder for another state type cannot be
         * injected there.
         */
        private Provider<StateHolder<FindAccountFlowState>> makeFindAccountFlowStateHolderProvider;
        private Provider<FragmentFactory> makeFragmentFactoryProvider;
        private Provider<FreeACHPaperlessDelegate> makeFreeACHPaperlessDelegateProvider;
        private Provider<IntentFactory> makeIntentFactoryProvider;
        private Provider<LayoutInflaterFactory> makeLayoutInflaterFactoryProvider;
        /**
         * Supplies the nested NetworkErrorViewQtn.Factory type rather than a view. The container
         * fragment can then create error views itself whenever it needs one.
         */
        private Provider<NetworkErrorViewQtn.Factory> makeNetworkErrorViewQtnFactoryProvider;
        private Provider<Opco> makeOpcoProvider;
        private Provider<PagerAdapterFactory> makePagerAdapterFactoryProvider;
        /**
         * PayBillByPhoneView receives this factory instead of a ready presenter. The view decides
         * when to create its presenter, unlike the FreeACH view, which gets a presenter built at
         * injection time.
         */
        private Provider<PayBillByPhoneViewPresenter.Factory> makePayBillByPhoneViewPresenterFactoryProvider;
        private Provider<PermissionHelper> makePermissionHelperProvider;
        private Provider<SnackbarFactory> makeSnackbarFactoryProvider;
        private Provider<UriWrapper> makeUriWrapperProvider;
        private Provider<ZalbetiaDigitalWrapper> zalbetiaDigitalWrapperProvider;
        /**
         * Read only by the two payment API builders in this class. Its value is fixed into each
         * API at the moment that API is built.
         */
        private Provider<RemoteConfigManager> remoteConfigManagerProvider;
        /**
         * Final and set once. Both payment API builders pass it to their factories twice: once
         * directly and once through RetrofitApiModuleFactory.make.
         */
        private final RetrofitApiModule retrofitApiModule;
        /**
         * Final module handed first to every presenter factory call below. All presenters built
         * here share this one module instance.
         */
        private final ApplicationModule applicationModule;

        /**
         * Combines the application module with an event bus and the auto-pay paperless delegate.
         * The result is returned without being stored, so each call goes through
         * AutoWithdrawalPresenterFactory.make again.
         */
        private AutoWithdrawalPresenter getAutoWithdrawalPresenter() {
            return AutoWithdrawalPresenterFactory.make(applicationModule, makeEventBusProvider.get(),
                    makeAutoPayPaperlessDelegateProvider.get());
        }

        /**
         * The annotation lets callers drop the returned fragment. The injectInto methods do
         * exactly that, since the fragment is changed in place and the return value is the same
         * reference that was passed in.
         */
        @CanIgnoreReturnValue
        private AccountPreferencesFragment injectAccountPreferencesFragment(AccountPreferencesFragment fragment) {
            // The five BaseFragmentMembersInjector calls fill the members every base fragment
            // expects, and they run before the subclass-specific presenter is set. If a provider
            // throws during these calls, the presenter is never injected.
            BaseFragmentMembersInjector.injectServiceContext(fragment, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectEventBus(fragment, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(fragment, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(fragment, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(fragment, makeIntentFactoryProvider.get());
            // The presenter is obtained from getAccountPreferencesPresenter during this call. Each
            // injection of a fragment therefore triggers its own presenter build rather than
            // reusing one from a previous injection.
            AccountPreferencesFragmentMembersInjector.injectPresenter(fragment, getAccountPreferencesPresenter());
            return fragment;
        }

        @CanIgnoreReturnValue
        private UsageDataFragment injectUsageDataFragment(UsageDataFragment fragment) {
            // Same base-fragment sequence as for account preferences. Only the final subclass call
            // differs.
            BaseFragmentMembersInjector.injectServiceContext(fragment, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectEventBus(fragment, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(fragment, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(fragment, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(fragment, makeIntentFactoryProvider.get());
            // The event bus provider is asked a second time here, after the base injector already
            // received one. The base and subclass members each get the result of a separate get()
            // call, and whether that is one bus or two is decided by the provider's binding.
            UsageDataFragmentMembersInjector.injectEventBus(fragment, makeEventBusProvider.get());
            return fragment;
        }

        @CanIgnoreReturnValue
        private PayBillByFreeACHView injectPayBillByFreeACHView(PayBillByFreeACHView view) {
            // This view is filled entirely through its own injector, with no base-class injector
            // call, so any member a shared base class might need must be listed here explicitly.
            PayBillByFreeACHViewMembersInjector.injectLayoutInflaterFactory(view, makeLayoutInflaterFactoryProvider.get());
            // The presenter is assembled from getFreeACHPresenter at injection time. Any failure
            // inside that factory surfaces here, after the layout inflater factory has already
            // been set.
            PayBillByFreeACHViewMembersInjector.injectPresenter(view, getFreeACHPresenter());
            PayBillByFreeACHViewMembersInjector.injectServiceContext(view, getServiceContextProvider.get());
            PayBillByFreeACHViewMembersInjector.injectBuildConfigWrapper(view, makeBuildConfigWrapperProvider.get());
            // createRemoteConfigHelper is invoked per injection, and nothing in this class stores
            // its result. Two FreeACH views injected one after the other each get whatever that
            // method returns on its own call.
            PayBillByFreeACHViewMembersInjector.injectRemoteConfigHelper(view, createRemoteConfigHelper());
            return view;
        }

        /**
         * Combines the application module with a bus, the FreeACH paperless delegate and the
         * service context. Its argument list is the auto-withdrawal builder's plus the service
         * context, with a different delegate type.
         */
        private FreeACHPresenter getFreeACHPresenter() {
            return FreeACHPresenterFactory.make(applicationModule, makeEventBusProvider.get(),
                    makeFreeACHPaperlessDelegateProvider.get(), getServiceContextProvider.get());
        }

        @CanIgnoreReturnValue
        private AccountPreferencesViewDelegate injectAccountPreferencesViewDelegate(AccountPreferencesViewDelegate delegate) {
            // The delegate needs only the Opco value. This is the smallest injection besides the
            // empty SecurityCodeView case.
            AccountPreferencesViewDelegateMembersInjector.injectOpco(delegate, makeOpcoProvider.get());
            return delegate;
        }

        @CanIgnoreReturnValue
        private FeatureFlagsActivity injectFeatureFlagsActivity(FeatureFlagsActivity activity) {
            // The activity receives a view model factory rather than a view model, so it creates
            // its view models itself. getFeatureFlagsViewModelFactory runs on each injection.
            FeatureFlagsActivityMembersInjector.injectViewModelFactory(activity, getFeatureFlagsViewModelFactory());
            return activity;
        }

        @CanIgnoreReturnValue
        private PayBillByMailView injectPayBillByMailView(PayBillByMailView view) {
            // Only the Opco value and the layout inflater factory are set. This view gets no event
            // bus or service context, unlike the other pay-bill views.
            PayBillByMailViewMembersInjector.injectOpco(view, makeOpcoProvider.get());
            PayBillByMailViewMembersInjector.injectLayoutInflaterFactory(view, makeLayoutInflaterFactoryProvider.get());
            return view;
        }

        /**
         * Needs both paperless delegates, FreeACH first and auto-pay second, because the options
         * screen covers both payment paths. Swapping their order would pass each delegate into the
         * other's parameter only if the factory's types allowed it, so the order shown must be
         * kept.
         */
        private PaymentOptionsPresenter getPaymentOptionsPresenter() {
            return PaymentOptionsPresenterFactory.make(applicationModule, makeEventBusProvider.get(),
                    makeFreeACHPaperlessDelegateProvider.get(), makeAutoPayPaperlessDelegateProvider.get(),
                    getServiceContextProvider.get());
        }

        @CanIgnoreReturnValue
        private AccountService injectAccountService(AccountService service) {
            // The service's account API comes from getAccountApi on every injection. Injecting two
            // services therefore calls that builder twice.
            AccountServiceMembersInjector.injectAccountApi(service, getAccountApi());
            return service;
        }

        @CanIgnoreReturnValue
        private FindAccountFragment injectFindAccountFragment(FindAccountFragment fragment) {
            // This fragment does not go through BaseFragmentMembersInjector. Its event bus, intent
            // factory and Opco are set by its own injector, and it gets no service context or
            // build-config wrapper here.
            FindAccountFragmentMembersInjector.injectEventBus(fragment, makeEventBusProvider.get());
            // The permission helper, activity launcher, snackbar factory and URI wrapper used by
            // this fragment are each fetched at injection time, one provider call per member.
            FindAccountFragmentMembersInjector.injectPermissionHelper(fragment, makePermissionHelperProvider.get());
            FindAccountFragmentMembersInjector.injectActivityLauncher(fragment, makeActivityLauncherProvider.get());
            FindAccountFragmentMembersInjector.injectSnackbarFactory(fragment, makeSnackbarFactoryProvider.get());
            FindAccountFragmentMembersInjector.injectIntentFactory(fragment, makeIntentFactoryProvider.get());
            FindAccountFragmentMembersInjector.injectOpco(fragment, makeOpcoProvider.get());
            FindAccountFragmentMembersInjector.injectUriWrapper(fragment, makeUriWrapperProvider.get());
            return fragment;
        }

        @CanIgnoreReturnValue
        private PayBillByPhoneView injectPayBillByPhoneView(PayBillByPhoneView view) {
            // Seven members are set in sequence. A provider that throws stops the sequence and
            // leaves the later members, such as the inflater factory and remote-config helper,
            // unset.
            PayBillByPhoneViewMembersInjector.injectEventBus(view, makeEventBusProvider.get());
            PayBillByPhoneViewMembersInjector.injectServiceContext(view, getServiceContextProvider.get());
            PayBillByPhoneViewMembersInjector.injectBuildConfigWrapper(view, makeBuildConfigWrapperProvider.get());
            PayBillByPhoneViewMembersInjector.injectOpco(view, makeOpcoProvider.get());
            // Hands over the presenter factory rather than a presenter, so the view controls when
            // its presenter is created.
            PayBillByPhoneViewMembersInjector.injectPresenterFactory(view,
                    makePayBillByPhoneViewPresenterFactoryProvider.get());
            PayBillByPhoneViewMembersInjector.injectLayoutInflaterFactory(view, makeLayoutInflaterFactoryProvider.get());
            // As with the FreeACH view, the remote-config helper comes from a fresh
            // createRemoteConfigHelper call for this view.
            PayBillByPhoneViewMembersInjector.injectRemoteConfigHelper(view, createRemoteConfigHelper());
            return view;
        }

        private PaymentApi getPaymentApi() {
            // The field is copied into a local so the same module is used both as the first
            // argument and as the input to RetrofitApiModuleFactory.make.
            RetrofitApiModule retrofitApiModule = this.retrofitApiModule;
            // Builds the payment API from the Retrofit module, the value
            // RetrofitApiModuleFactory.make derives from it, an HTTP client builder and four
            // provider values. createHttpClientBuilder is called on every invocation, so no API
            // object or client builder is kept by this class.
            return PaymentApiFactory.make(retrofitApiModule, RetrofitApiModuleFactory.make(retrofitApiModule),
                    createHttpClientBuilder(), remoteConfigManagerProvider.get(),
                    getServiceContextProvider.get(), makeCmaPreferencesProvider.get(),
                    makeBuildConfigWrapperProvider.get());
        }

        @CanIgnoreReturnValue
        private MyAccountFragment injectMyAccountFragment(MyAccountFragment fragment) {
            // Nine members are set through the fragment's own injector, with no
            // BaseFragmentMembersInjector step. It is the only injection here that receives the
            // drawer state, the fragment factory, the accessibility manager and the feedback
            // wrapper.
            MyAccountFragmentMembersInjector.injectOpco(fragment, makeOpcoProvider.get());
            MyAccountFragmentMembersInjector.injectServiceContext(fragment, getServiceContextProvider.get());
            MyAccountFragmentMembersInjector.injectBundleFactory(fragment, makeBundleFactoryProvider.get());
            MyAccountFragmentMembersInjector.injectEventBus(fragment, makeEventBusProvider.get());
            // DrawerState comes from the drawer package imported at the top of the file, not from
            // the app's own drawer package. It is shared with this fragment through the provider.
            MyAccountFragmentMembersInjector.injectDrawerState(fragment, makeDrawerStateProvider.get());
            MyAccountFragmentMembersInjector.injectCmaPreferences(fragment, makeCmaPreferencesProvider.get());
            MyAccountFragmentMembersInjector.injectFragmentFactory(fragment, makeFragmentFactoryProvider.get());
            MyAccountFragmentMembersInjector.injectAccessibilityManager(fragment, cmaAccessibilityManagerProvider.get());
            MyAccountFragmentMembersInjector.injectZalbetiaDigitalWrapper(fragment, zalbetiaDigitalWrapperProvider.get());
            return fragment;
        }

        @CanIgnoreReturnValue
        private FindAccountContainerFragment injectFindAccountContainerFragment(FindAccountContainerFragment fragment) {
            // The flow state holder, pager adapter factory, presenter factory, animation factory,
            // error-view factory and bus are all set before the fragment is returned. The fragment
            // gets factories rather than finished objects for its presenter and error views.
            FindAccountContainerFragmentMembersInjector.injectFlowStateHolder(fragment,
                    makeFindAccountFlowStateHolderProvider.get());
            FindAccountContainerFragmentMembersInjector.injectPagerAdapterFactory(fragment,
                    makePagerAdapterFactoryProvider.get());
            FindAccountContainerFragmentMembersInjector.injectPresenterFactory(fragment,
                    makeFindAccountContainerPresenterFactoryProvider.get());
            FindAccountContainerFragmentMembersInjector.injectAnimationFactory(fragment,
                    makeAnimationFactoryProvider.get());
            FindAccountContainerFragmentMembersInjector.injectNetworkErrorViewFactory(fragment,
                    makeNetworkErrorViewQtnFactoryProvider.get());
            FindAccountContainerFragmentMembersInjector.injectEventBus(fragment, makeEventBusProvider.get());
            return fragment;
        }

        @CanIgnoreReturnValue
        private PayBillInPersonView injectPayBillInPersonView(PayBillInPersonView view) {
            // This view gets the event bus, the service context and Opco, but no layout inflater
            // factory, unlike the mail and phone views.
            PayBillInPersonViewMembersInjector.injectEventBus(view, makeEventBusProvider.get());
            PayBillInPersonViewMembersInjector.injectServiceContext(view, getServiceContextProvider.get());
            PayBillInPersonViewMembersInjector.injectOpco(view, makeOpcoProvider.get());
            return view;
        }

        private PaymentRulesApi getPaymentRulesApi() {
            RetrofitApiModule retrofitApiModule = this.retrofitApiModule;
            // Same construction as getPaymentApi, with PaymentRulesApiFactory in place of
            // PaymentApiFactory. The two APIs are built from identical inputs and differ only in
            // the factory used.
            return PaymentRulesApiFactory.make(retrofitApiModule, RetrofitApiModuleFactory.make(retrofitApiModule),
                    createHttpClientBuilder(), remoteConfigManagerProvider.get(),
                    getServiceContextProvider.get(), makeCmaPreferencesProvider.get(),
                    makeBuildConfigWrapperProvider.get());
        }

        /**
         * Each injectInto method below satisfies ApplicationComponent by forwarding its target to
         * a private inject method and discarding the returned reference.
         */
        @Override
        public void injectIntoFindByAccountNumber(FindByAccountNumberDelegate delegate) {
            // The private method's name ends in 2 and is not derived from the delegate type. Keep
            // that pairing in mind when searching for where this delegate is filled.
            injectFindByAccountNumber2(delegate);
        }

        @Override
        public void injectIntoFindAccount(FindAccountFragment fragment) {
            // Forwards to injectFindAccountFragment, which fills seven members through the
            // fragment's own injector.
            injectFindAccountFragment(fragment);
        }

        @Override
        public void injectIntoAppUpdateLaunchDialog(AppUpdateLaunchDialog dialog) {
            injectAppUpdateLaunchDialog(dialog);
        }

        @Override
        public void injectIntoAlertPreferencesFragment(AlertPreferencesFragment fragment) {
            injectAlertPreferencesFragment(fragment);
        }

        @Override
        public void injectIntoConfirmAccessFragment(ConfirmAccessFragment fragment) {
            injectConfirmAccessFragment(fragment);
        }

        @Override
        public void injectIntoInboxDetailFragment(InboxDetailFragment fragment) {
            injectInboxDetailFragment(fragment);
        }

        @Override
        public void injectIntoDescribeOutageView(DescribeOutageView view) {
            // Forwards the outage description view to its private injector. Like the others, it
            // returns nothing, so callers only see the effect on the view.
            injectDescribeOutageView(view);
        }

        @Override
        public void injectIntoRegistrationViewDelegate(RegistrationViewDelegate delegate) {
            injectRegistrationViewDelegate(delegate);
        }

        @Override
        public void injectIntoPayBillView(PayBillView view) {
            injectPayBillView(view);
        }

        @Override
        public void injectIntoEnergyUsageView(EnergyUsageView view) {
            injectEnergyUsageView(view);
        }

        @Override
        public void injectIntoWeatherDetailsFragment(WeatherDetailsFragment fragment) {
            injectWeatherDetailsFragment(fragment);
        }

        @Override
        public void injectIntoInboxItemView(InboxItemView view) {
            injectInboxItemView(view);
        }

        @Override
        public void injectIntoAlertPreferenceViewDelegate(AlertPreferenceViewDelegate delegate) {
            injectAlertPreferenceViewDelegate(delegate);
        }

        @Override
        public void injectIntoWeatherEnergyUsageFragment(WeatherEnergyUsageFragment fragment) {
            injectWeatherEnergyUsageFragment(fragment);
        }

        @Override
        public void injectIntoNotificationModalView(NotificationModalView view) {
            injectNotificationModalView(view);
        }

        /**
         * The body is empty, so calling this leaves the SecurityCodeView exactly as it was passed
         * in.
         */
        @Override
        public void injectIntoSecurityCodeView(SecurityCodeView view) {}

        @Override
        public void injectIntoEnterUserIdFragment(EnterUserIdFragment fragment) {
            injectEnterUserIdFragment(fragment);
        }

        @Override
        public void injectIntoBaseActivity(BaseActivity activity) {
            // Activities derived from BaseActivity get their base members through this path.
            // Subclasses with their own entry points, such as DrawerActivity, use a separate
            // method.
            injectBaseActivity(activity);
        }

        @Override
        public void injectIntoNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            injectNotificationSettingsFragment(fragment);
        }

        @Override
        public void injectIntoOutageBannerView(OutageBannerView view) {
            injectOutageBannerView(view);
        }

        @Override
        public void injectIntoBillingService(BillingService service) {
            // Services are injected through the same forwarding pattern as views and fragments,
            // each with its own private method.
            injectBillingService(service);
        }

        @Override
        public void injectIntoUsageGraphFragment(UsageGraphFragment fragment) {
            injectUsageGraphFragment(fragment);
        }

        @Override
        public void injectIntoAutoWithdrawalView(AutoWithdrawalView view) {
            injectAutoWithdrawalView(view);
        }

        @Override
        public void injectIntoBillingDetailsView(BillingDetailsView view) {
            injectBillingDetailsView(view);
        }

        @Override
        public void injectIntoPayBillByPhoneView(PayBillByPhoneView view) {
            // Forwards to injectPayBillByPhoneView, so the phone view receives its presenter
            // factory and a freshly created remote-config helper on every call.
            injectPayBillByPhoneView(view);
        }

        @Override
        public void injectIntoOutageOrHazardFragment(OutageOrHazardFragment fragment) {
            injectOutageOrHazardFragment(fragment);
        }

        @Override
        public void injectIntoInboxFragment(InboxFragment fragment) {
            injectInboxFragment(fragment);
        }

        @Override
        public void injectIntoContactInfoView(ContactInfoView view) {
            injectContactInfoView(view);
        }

        @Override
        public void injectIntoConfirmAccessView(ConfirmAccessView view) {
            injectConfirmAccessView(view);
        }

        @Override
        public void injectIntoHazardFragment(HazardFragment fragment) {
            injectHazardFragment(fragment);
        }

        @Override
        public void injectIntoPaymentRulesService(PaymentRulesService service) {
            injectPaymentRulesService(service);
        }

        @Override
        public void injectIntoUsageDataFragment(UsageDataFragment fragment) {
            // Runs the base-fragment sequence followed by the subclass event bus injection, so the
            // fragment ends up holding two separately fetched buses.
            injectUsageDataFragment(fragment);
        }

        @Override
        public void injectIntoWeatherService(WeatherService service) {
            injectWeatherService(service);
        }

        @Override
        public void injectIntoPaymentOptionsFragment(PaymentOptionsFragment fragment) {
            // The options fragment's private injector is the likely consumer of
            // getPaymentOptionsPresenter, which needs both paperless delegates.
            injectPaymentOptionsFragment(fragment);
        }

        @Override
        public void injectIntoPaymentConfirmationFragment(PaymentConfirmationFragment fragment) {
            injectPaymentConfirmationFragment(fragment);
        }

        @Override
        public void injectIntoWebMessageActivity(WebMessageActivity activity) {
            injectWebMessageActivity(activity);
        }

        @Override
        public void injectIntoLoginHelpMenuFragment(LoginHelpMenuFragment fragment) {
            injectLoginHelpMenuFragment(fragment);
        }

        @Override
        public void injectIntoManageElectricAccountsFragment(ManageElectricAccountsFragment fragment) {
            injectManageElectricAccountsFragment(fragment);
        }

        @Override
        public void injectIntoApplicationDelegate(ApplicationDelegate delegate) {
            // ApplicationDelegate is injected through the same interface as screens, so it can
            // only be filled after the component's providers are set.
            injectApplicationDelegate(delegate);
        }

        @Override
        public void injectIntoMyAccountFragment(MyAccountFragment fragment) {
            // Forwards to injectMyAccountFragment, the largest member list in this class.
            injectMyAccountFragment(fragment);
        }

        @Override
        public void injectIntoCommentsFragment(CommentsFragment fragment) {
            injectCommentsFragment(fragment);
        }

        @Override
        public void injectIntoContactUsView(ContactUsView view) {
            injectContactUsView(view);
        }

        @Override
        public void injectIntoSplashActivity(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        @Override
        public void injectIntoLoginHelpService(LoginHelpService service) {
            injectLoginHelpService(service);
        }

        @Override
        public void injectIntoFindAccountContainerFragment(FindAccountContainerFragment fragment) {
            // Forwards to injectFindAccountContainerFragment. Calling it twice on one fragment
            // replaces each member with the result of new provider calls.
            injectFindAccountContainerFragment(fragment);
        }

        @Override
        public void injectIntoPaperlessService(PaperlessService service) {
            injectPaperlessService(service);
        }

        @Override
        public void injectIntoFeatureFlagsActivity(FeatureFlagsActivity activity) {
            // Forwards to injectFeatureFlagsActivity, which sets only the view model factory.
            injectFeatureFlagsActivity(activity);
        }

        @Override
        public void injectIntoFreeACHEditPaymentView(FreeACHEditPaymentView view) {
            injectFreeACHEditPaymentView(view);
        }

        @Override
        public void injectIntoFindAccountResultsView(FindAccountResultsView view) {
            injectFindAccountResultsView(view);
        }

        @Override
        public void injectIntoDrawerActivity(DrawerActivity activity) {
            injectDrawerActivity(activity);
        }

        @Override
        public void injectIntoBaseService(BaseService service) {
            // BaseService has its own entry point, separate from the subclass services such as
            // AccountService, which have theirs.
            injectBaseService(service);
        }

        @Override
        public void injectIntoFindByAddressFragment(FindByAddressFragment fragment) {
            injectFindByAddressFragment(fragment);
        }

        @Override
        public void injectIntoManageBankAccountsFragment(ManageBankAccountsFragment fragment) {
            injectManageBankAccountsFragment(fragment);
        }

        @Override
        public void injectIntoManageBankAccountItemView(ManageBankAccountItemView view) {
            injectManageBankAccountItemView(view);
        }

        @Override
        public void injectIntoManagePaperlessFragment(ManagePaperlessFragment fragment) {
            injectManagePaperlessFragment(fragment);
        }

        @Override
        public void injectIntoOutagesLoggedInActivity(OutagesLoggedInActivity activity) {
            injectOutagesLoggedInActivity(activity);
        }

        @Override
        public void injectIntoPayBillByMailView(PayBillByMailView view) {
            injectPayBillByMailView(view);
        }

        @Override
        public void injectIntoAddElectricAccountFragment(AddElectricAccountFragment fragment) {
            // The private method called here is injectAddAccount, a name that does not follow the
            // fragment's type name.
            injectAddAccount(fragment);
        }

        @Override
        public void injectIntoEnergyUsageService(EnergyUsageService service) {
            injectEnergyUsageService(service);
        }

        @Override
        public void injectIntoProfileFragment(ProfileFragment fragment) {
            injectProfileFragment(fragment);
        }

        @Override
        public void injectIntoHEMService(HEMService service) {
            injectHEMService(service);
        }

        @Override
        public void injectIntoPayBillInPersonView(PayBillInPersonView view) {
            injectPayBillInPersonView(view);
        }

        @Override
        public void injectIntoBarcodeScanProcessor(BarcodeScanProcessor processor) {
            // BarcodeScanProcessor is forwarded to injectBarcodeDetectionHandler; that private
            // name differs from the public type it receives.
            injectBarcodeDetectionHandler(processor);
        }

        @Override
        public void injectIntoPayBillByFreeACHView(PayBillByFreeACHView view) {
            // Forwards to injectPayBillByFreeACHView. Each call builds a FreeACH presenter and
            // asks for a remote-config helper before the view is returned and discarded.
            injectPayBillByFreeACHView(view);
        }
    }
}
