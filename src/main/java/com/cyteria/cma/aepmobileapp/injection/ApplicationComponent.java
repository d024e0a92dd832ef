/*
 * Declares the entry points through which the application object, services, activities, fragments,
 * views, presenters, dialogs and helpers are each handed over for injection, one void method per
 * target type. Most methods share the name inject and differ only in parameter type, so Java picks
 * among them at compile time from the argument's declared type, not its runtime class. The
 * interface carries the javax.inject Singleton scope. Near the end, twelve separately named
 * methods accept types that already have an inject overload.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.analytics.FlurryTarget;
import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.application.ServicesDelegate;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity2;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegate;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivity;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillView;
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
import com.cyteria.cma.aepmobileapp.service.PremiseDetailsService;
import com.cyteria.cma.aepmobileapp.service.RegistrationService;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationService;
import com.cyteria.cma.aepmobileapp.service.UserDetailsService;
import com.cyteria.cma.aepmobileapp.service.WeatherService;
import com.cyteria.cma.aepmobileapp.service.AuthService;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBar;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber.FindByAccountNumberDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountBarcodeHandler;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.AppUpdateLaunchDialog;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceViewDelegate;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessFragmentImpl;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationBillDialog;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageView;
import com.cyteria.cma.aepmobileapp.registration.RegistrationViewDelegate;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageView;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsFragment;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationPreferencesDialog;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragment;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageFragmentImpl;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeViewImpl;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragmentImpl;
import com.cyteria.cma.aepmobileapp.myaccount.OutageBannerView;
import com.cyteria.cma.aepmobileapp.usagedata.UsageGraphFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalViewDelegate;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsViewImpl;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneImpl;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.OutageOrHazardDelegate;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationMessageDialog;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.ContactInfoDelegate;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewImpl;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.HazardFragmentDelegate;
import com.cyteria.cma.aepmobileapp.usagedata.ErrorFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.BasePaymentOptionsFragment;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpMenuFragmentImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentDelegate;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsDelegate;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsViewDelegate;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerDelegate;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHEditPaymentController;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsImpl;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivity;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragment;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountItemDelegate;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountFragmentImpl;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessDelegate;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInActivity;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail.PayBillByMailContent;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountFragment;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFragmentImpl;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson.PayBillInPersonPresenter;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessor;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHViewHelper;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentPresenter;
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutDelegate;
import com.cyteria.cma.aepmobileapp.login.LoginView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountDelegate;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerImpl;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchEditPaymentFragment;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationView;
import com.cyteria.cma.aepmobileapp.barcodescanner.AuthenticatedBarcodeScannerPresenter;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataTabsImpl;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;
import com.cyteria.cma.aepmobileapp.preferences.PreferencesManager;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistoryScreen;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationView;
import com.cyteria.cma.aepmobileapp.usagedata.HemUsageTipsView;
import com.cyteria.cma.aepmobileapp.outages.OutagesViewImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountViewHolder;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.AbstractLoginHelpFragment;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.OverviewScreen;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageViewImpl;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseViewImpl;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsFragment;
import com.cyteria.cma.aepmobileapp.login.LoginPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryScreen;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryPresenter;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageFlowTerminationView;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneFragmentImpl;
import com.cyteria.cma.aepmobileapp.usagedata.BillComparisonFragment;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentDelegate;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentDelegate;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayViewImpl;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayController;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.RegionalUtilityUpdateDialog;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentFragmentImpl;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationScbFaqDialog;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessController;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsFragmentImpl;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityDelegate;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerLauncher;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardOptionView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentDetailsFragment;

import javax.inject.Singleton;

/**
 * With the Singleton scope, each binding marked Singleton exists once per instance of this
 * component. Building a second component instance would give its users a second, unrelated copy of
 * those objects.
 */
@Singleton
public interface ApplicationComponent {
    /**
     * Takes the application object itself. As with every method here nothing is returned, so
     * whatever the call supplies can reach the caller only through the object passed in.
     */
    void inject(CmaApplication app);

    /**
     * The parameter is named app though its type is ServicesDelegate. Parameter names play no part
     * in overload resolution, so only the type decides that a ServicesDelegate argument lands
     * here.
     */
    void inject(ServicesDelegate app);

    /**
     * FlurryTarget is the one analytics target passed in for injection. The Firebase, console and
     * Crashlytics targets arrive instead as provided values in AnalyticsServiceProvider.
     */
    void inject(FlurryTarget flurryTarget);

    /**
     * The service entries start here and run through TokenAuthorizationService. Any member the
     * component fills on a service object stays unset until that object has been passed to its
     * method.
     */
    void inject(AuthService authService);

    void inject(BillingService billingService);

    void inject(OutageService outageService);

    /**
     * PaymentService can be reached both through this overload and through injectPaymentService.
     * Changing the parameter type of one leaves the other untouched, so callers of the two names
     * can end up accepting different types.
     */
    void inject(PaymentService service);

    /**
     * A view implementation listed among the services. Declaration order in an interface carries
     * no meaning, so moving this line changes nothing.
     */
    void inject(BillingDetailsViewImpl billingDetailsView);

    void inject(PaperlessService paperlessService);

    void inject(EnergyUsageService energyUsageService);

    void inject(AlertsService alertsService);

    /**
     * HEMService, like each service listed here, has exactly one overload. An instance of a
     * subclass still resolves to this method unless a more specific overload for that subclass is
     * added.
     */
    void inject(HEMService hemService);

    void inject(AutoPayService autoPayService);

    void inject(UserDetailsService userDetailsService);

    void inject(PaymentRulesService paymentRulesService);

    void inject(RegistrationService registrationService);

    void inject(LoginHelpService loginHelpService);

    void inject(BankAccountService bankAccountService);

    void inject(AccountService accountService);

    void inject(WeatherService weatherService);

    void inject(PremiseDetailsService premiseDetailsService);

    void inject(AlertPhoneContactsService alertPhoneContactsService);

    /**
     * The last of the service overloads. TokenAuthorizationService also has
     * injectTokenAuthorizationService at the end of the interface.
     */
    void inject(TokenAuthorizationService tokenAuthorizationService);

    /**
     * BaseActivity and BaseActivity2 have separate methods. For an activity subclass the most
     * specific applicable overload is chosen; if neither parameter type is more specific for the
     * argument, the call is rejected at compile time as ambiguous.
     */
    void inject(BaseActivity baseActivity);

    void inject(BaseActivity2 baseActivity2);

    void inject(WebMessageActivityDelegate webMessageActivityDelegate);

    // helpers outside of services
    void inject(ActionTimestampStore actionTimestampStore);
    /**
     * The presenters, delegates and helpers in this block are handed over the same way as
     * services, so each must be passed to its method before relying on anything the call supplies.
     */
    void inject(AccountPreferencesPresenter accountPreferencesPresenter);
    void inject(EnergyUsageFragmentDelegate energyUsageFragmentDelegate);
    void inject(ActivityPresenter activityPresenter);
    void inject(NotificationsPresenter notificationsPresenter);
    void inject(LoginPresenter loginPresenter);
    /**
     * Written with its full package name because the NotificationsPresenter from the notifications
     * package is imported above. These are two distinct overloads, and a call reaches this one
     * only with an argument of the settings.notifications class.
     */
    void inject(com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter notificationsPresenter);
    /**
     * Fully qualified for the same reason: the imported FindAccountResultsDelegate is the
     * outage-report class used further down, and this overload takes the
     * findaccount.findaccountresults class instead.
     */
    void inject(com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsDelegate findAccountResultsDelegate);
    void inject(PreferencesManager preferencesManager);

    void inject(DrawerActivity drawerActivity);
    /**
     * DrawerPresenter objects come here for injection, while DrawerProvider in this package
     * supplies a DrawerPresenter.DrawerPresenterFactory. The factory and the presenter are
     * different types that take different routes.
     */
    void inject(DrawerPresenter drawerPresenter);

    /**
     * EnergyUsageView and EnergyUsageViewImpl each have their own overload. An argument declared
     * as EnergyUsageView reaches this method whatever its runtime class, because selection uses
     * the static type.
     */
    void inject(EnergyUsageView energyUsageView);
    void inject(EnergyUsageViewImpl energyUsageView);
    void inject(UsageDataTabsImpl usageDataTabs);
    void inject(UsageGraphFragment usageGraphHelper);
    /**
     * The parameter is named presenter but its type is PayBillByFreeACHViewHelper, and only the
     * type decides which calls match.
     */
    void inject(PayBillByFreeACHViewHelper presenter);
    void inject(ConfirmAccessFragmentImpl confirmAccessHelper);
    void inject(VerifyPremiseViewImpl verifyPremiseImpl);
    void inject(ManageElectricAccountsFragmentDelegate manageElectricAccountsFragmentDelegate);
    void inject(AddElectricAccountFragment addElectricAccountFragment);

    void inject(AutoPayViewImpl autoPayView);
    void inject(AutoWithdrawalViewDelegate autoWithdrawalView);
    void inject(ManageBankAccountItemDelegate manageBankAccountItemDelegate);
    void inject(LoginView loginView);
    /**
     * The parameter name mentions an activity, but the accepted type is FindAccountResultsImpl. A
     * separate overload further down takes the manageelectricaccounts FindAccountResultsView.
     */
    void inject(FindAccountResultsImpl findAccountResultsActivity);

    void inject(PayBillByPhoneImpl payBillByPhoneImpl);
    void inject(PayBillInPersonPresenter payBillInPersonPresenter);
    void inject(PayBillByMailContent payBillByMailContent);
    void inject(FreeAchEditPaymentFragment freeAchEditPaymentFragment);
    void inject(FreeACHEditPaymentController freeACHEditPaymentController);
    void inject(FindAccountBarcodeHandler findAccountBarcodeHandler);

    // billing
    void inject(OverviewScreen overviewScreen);
    /**
     * BillingHistoryScreen and ScbBillingHistoryScreen each have their own method, chosen by the
     * declared type of the screen passed in.
     */
    void inject(BillingHistoryScreen billingHistoryScreen);
    void inject(ScbBillingHistoryScreen scbBillingHistoryScreen);
    void inject(PaymentPresenter paymentPresenter);
    void inject(PaymentConfirmationDelegate paymentConfirmationDelegate);
    void inject(PaymentFragmentImpl paymentFragment);

    void inject(OutagesViewImpl outagesView);
    void inject(OutagesLoggedOutDelegate outagesViewDelegate);
    void inject(OutagesLoggedInActivity outagesLoggedInActivity);
    void inject(VerifyEmailDelegate verifyEmailDelegate);
    void inject(EnterEmailDelegate enterEmailDelegate);

    /**
     * This ConfirmationView is the imported registration.confirmation class. The
     * manageelectricaccounts.addaccount.confirmation class of the same simple name has its own
     * fully qualified overload below.
     */
    void inject(ConfirmationView confirmationView);

    void inject(ManagePaperlessDelegate paperlessView);

    void inject(ProfileFragmentImpl profileFragment);
    void inject(AddBankAccountDelegate addBankAccountDelegate);
    void inject(PayBillView payBillView);
    void inject(DeleteBankAccountFragmentImpl deleteBankAccountFragment);

    void inject(DescribeOutageView describeOutageView);
    void inject(ContactInfoDelegate contactInfoDelegate);
    void inject(FindAccountResultsDelegate findAccountResultsDelegate);
    void inject(OutageFlowTerminationView outageFlowTerminationView);
    void inject(HazardFragmentDelegate hazardFragmentDelegate);
    void inject(OutageOrHazardDelegate outageOrHazardDelegate);
    void inject(CommentsDelegate commentsDelegate);

    void inject(LoginHelpMenuFragmentImpl loginHelpMenuFragment);
    void inject(EnterUserIdFragmentImpl enterUserIdFragment);

    void inject(FindAccountContainerDelegate findAccountContainerDelegate);

    void inject(AverageMonthlyPaymentsFragment averageMonthlyPaymentsFragment);

    void inject(FindByPhoneFragmentImpl findByPhoneFragment);

    void inject(FindByAddressFragment findByAddressPresenter);

    void inject(CreateUserView createUserView);
    /**
     * SecurityCodeView and SecurityCodeViewImpl are separate overloads. A caller holding a
     * SecurityCodeView reference reaches this method regardless of the object's runtime class.
     */
    void inject(SecurityCodeView securityCodeView);

    void inject(ManageBankAccountsFragmentImpl manageBankAccountsFragment);

    void inject(AccountPreferencesFragmentDelegate accountPreferencesFragmentDelegate);

    /**
     * Written with the full package name even though no other NotificationsFragmentImpl is
     * imported. The qualified and imported forms give the same method signature.
     */
    void inject(com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragmentImpl notificationsFragment);

    void inject(AlertPreferenceViewDelegate alertPreferenceViewDelegate);
    void inject(AlertPreferencesFragment alertPreferencesFragment);

    /**
     * PaperlessTermsViewBase instances are injected here, whereas PaperlessProvider supplies the
     * PaperlessTermsLayout.PaperlessTermsLayoutFactory type.
     */
    void inject(PaperlessTermsViewBase paperlessTermsViewBase);

    /**
     * A broad entry. A fragment declared as InjectedFragment, or as a subclass that has no closer
     * overload, resolves to this method.
     */
    void inject(InjectedFragment injectedFragment);

    void inject(FindByAccountNumberDelegate findByAccountNumberDelegate);
    void inject(CreditCardOptionView creditCardOptionView);
    void inject(FreeAchPaymentDetailsFragment freeAchPaymentDetailsFragment);
    void inject(BasePaymentOptionsFragment basePaymentOptionsFragment);
    void inject(BarcodeScannerLauncher barcodeScannerLauncher);
    void inject(AuthenticatedBarcodeScannerPresenter authenticatedBarcodeScannerPresenter);
    void inject(UnauthenticatedBarcodeScannerPresenter unauthenticatedBarcodeScannerPresenter);
    void inject(BarcodeScanProcessor barcodeScanProcessor);
    void inject(StepwiseProgressBar stepwiseProgressBar);
    void inject(BiometricLoginConfigurationView biometricLoginConfigurationView);
    void inject(FingerprintOverlayController fingerprintOverlayController);
    void inject(AbstractLoginHelpFragment abstractLoginHelpFragment);
    void inject(BankAccountPickerImpl bankAccountPicker);
    void inject(HemUsageTipsView hemUsageTipsView);
    /**
     * The parameter is named errorFragment1, but only the ErrorFragment type matters for matching.
     */
    void inject(ErrorFragment errorFragment1);
    void inject(AccountSummaryFragment accountSummaryFragment);
    void inject(ConfirmAccessViewImpl confirmAccessView);
    void inject(AccountSummaryPresenter accountSummaryPresenter);
    void inject(AccountViewHolder accountViewHolder);
    /**
     * ForceUpdateChecker, AppUpdateLaunchDialog and RegionalUtilityUpdateDialog each have their
     * own overload, so every one of them is passed in separately.
     */
    void inject(ForceUpdateChecker forceUpdateChecker);
    void inject(AppUpdateLaunchDialog appUpdateLaunchDialog);
    void inject(ContactUsViewDelegate contactUsViewDelegate);
    void inject(RegionalUtilityUpdateDialog regionalUtilityUpdateDialog);
    void inject(ConfirmAccessController confirmAccessController);
    void inject(RegistrationViewDelegate registrationViewDelegate);
    void inject(RegistrationActivityDelegate registrationActivityDelegate);
    void inject(SecurityCodeViewImpl securityCodeViewImpl);
    void inject(SplashActivityDelegate splashActivityDelegate);
    void inject(FeatureFlagsActivity featureFlagsActivity);
    void inject(OktaActivity oktaActivity);
    void inject(EnvironmentPickerActivity environmentPickerActivity);

    /**
     * Fully qualified because the registration ConfirmationView import already claims the simple
     * name. The parameter name confirmationView3 has no effect on matching.
     */
    void inject(com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationView confirmationView3);

    /**
     * Also fully qualified. This FindAccountResultsView belongs to the manageelectricaccounts flow
     * and is distinct from FindAccountResultsImpl and from both FindAccountResultsDelegate types.
     */
    void inject(com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsView findAccountResultsView);
    void inject(WeatherEnergyUsageFragmentImpl weatherEnergyUsageFragment);
    void inject(BillComparisonFragment billComparisonFragment);
    /**
     * PhoneDialer is also the type UtilsProvider2 supplies, so the same type is both produced by a
     * provider and accepted here for injection.
     */
    void inject(PhoneDialer phoneDialer);
    /** notifications */
    void inject(NotificationsModalImpl notificationsModal);
    /**
     * Each notification dialog has its own overload. For the call to compile, a dialog must be
     * passed with a reference of a listed type or of one assignable to a listed type.
     */
    void inject(NotificationMessageDialog notificationMessageDialog);
    void inject(NotificationModalView notificationModalView);
    void inject(OutageBannerView outageBannerView);
    void inject(NotificationPreferencesDialog notificationPreferencesDialog);
    void inject(NotificationScbFaqDialog notificationScbFaqDialog);
    void inject(NotificationBillDialog notificationBillDialog);
    void inject(WeatherDetailsFragment weatherDetailsFragment);

    /**
     * Named entries that services and the account summary presenter call on the component. Each
     * does the same as the inject overload for its type.
     */
    void injectPaymentService(PaymentService service);
    /**
     * Named methods cannot be chosen by argument type. Each of these must be called by its exact
     * name, with an argument assignable to its parameter.
     */
    void injectRegistrationService(RegistrationService registrationService);
    void injectPremiseDetailsService(PremiseDetailsService premiseDetailsService);
    void injectTokenAuthorizationService(TokenAuthorizationService tokenAuthorizationService);
    void injectPaymentRulesService(PaymentRulesService paymentRulesService);
    void injectBillingService(BillingService billingService);
    void injectAccountService(AccountService accountService);
    void injectAlertsService(AlertsService alertsService);
    void injectBankAccountService(BankAccountService bankAccountService);
    void injectAutoPayService(AutoPayService autoPayService);
    void injectAlertPhoneContactsService(AlertPhoneContactsService alertPhoneContactsService);
    /**
     * Takes the same AccountSummaryPresenter type as the earlier overload, so a presenter can be
     * passed to either. Renaming this method affects only callers that use this name.
     */
    void injectAccountSummaryPresenter(AccountSummaryPresenter accountSummaryPresenter);

}
