/*
 * Builds the application's dependency container and routes each injection request to a matching
 * helper. ApplicationComponentBuilder collects an AppModule, supplies a default AepApiModule when
 * none is held, and hands both to ComponentImpl's private constructor. That constructor stores
 * them and then runs initialize followed by initServiceProviders. ComponentImpl implements
 * ApplicationComponent: every public inject method takes one screen, presenter, service or utility
 * object and forwards it unchanged to a private helper whose name differs from the public one. The
 * two module fields are the only state shown; they are set once at construction and shared by
 * every method of the instance.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.barcodescanner.AuthenticatedBarcodeScannerPresenter;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerLauncher;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryScreen;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistoryScreen;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.OverviewScreen;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentFragmentImpl;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentPresenter;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationView;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayController;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.RegionalUtilityUpdateDialog;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentDelegate;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageViewImpl;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivity;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneFragmentImpl;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerImpl;
import com.cyteria.cma.aepmobileapp.login.LoginPresenter;
import com.cyteria.cma.aepmobileapp.login.LoginView;
import com.cyteria.cma.aepmobileapp.loginhelp.AbstractLoginHelpFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailDelegate;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsFragmentImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountViewHolder;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.AddAccountConfirmationView;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsView;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryPresenter;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationScbFaqDialog;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.outages.OutagesViewImpl;
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageFlowTerminationView;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.ReportOutageFindAccountResults;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseViewImpl;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayViewImpl;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountDelegate;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardOptionView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchEditPaymentFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentDetailsFragment;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityDelegate;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessController;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationView;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserView;
import com.cyteria.cma.aepmobileapp.service.AccountService;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsService;
import com.cyteria.cma.aepmobileapp.service.AlertsService;
import com.cyteria.cma.aepmobileapp.service.AutoPayService;
import com.cyteria.cma.aepmobileapp.service.BankAccountService;
import com.cyteria.cma.aepmobileapp.service.OutageService;
import com.cyteria.cma.aepmobileapp.service.PaymentService;
import com.cyteria.cma.aepmobileapp.service.PremiseDetailsService;
import com.cyteria.cma.aepmobileapp.service.RegistrationService;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationService;
import com.cyteria.cma.aepmobileapp.service.UserDetailsService;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentDelegate;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsFragment;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragmentImpl;
import com.cyteria.cma.aepmobileapp.usagedata.BillComparisonFragment;
import com.cyteria.cma.aepmobileapp.usagedata.HemUsageTipsView;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataTabsImpl;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBar;

/**
 * Holds only nested types, and ApplicationComponentBuilder's constructor is private, so builders
 * and components are created only from inside this class.
 */
public final class DaggerAppComponent {

  /**
   * Private and final, so the only shown way to obtain this ApplicationComponent is
   * ApplicationComponentBuilder.build, which calls the private constructor.
   */
  private static final class ComponentImpl implements ApplicationComponent {

    /**
     * Final and assigned in the constructor before initialize runs, so code reached from
     * initialize already sees the value that build passed in.
     */
    private final AppModule applicationModule;

    /**
     * Comes from build, which creates a fresh AepApiModule when the builder holds none; like
     * applicationModule, it is set once and never reassigned.
     */
    private final AepApiModule retrofitApiModule;

    /**
     * The helper's name must differ from this one, because a same-named call with a CmaApplication
     * argument would bind back to this override and recurse without end.
     */
    @Override public void injectCmaApplication2(CmaApplication cmaApplication) {
      injectCmaApplication(cmaApplication);
    }

    /**
     * This reverses the pattern above: the public method keeps the plain name and the helper takes
     * the 2 suffix, for the same recursion reason. The service object is passed through as is.
     */
    @Override public void injectPremiseDetailsService(PremiseDetailsService service) {
      injectPremiseDetailsService2(service);
    }

    @Override public void injectPaymentService(PaymentService service) {
      injectPaymentService2(service);
    }

    @Override public void injectUserDetailsService(UserDetailsService service) {
      injectUserDetailsService2(service);
    }

    @Override public void injectBankAccountService(BankAccountService service) {
      injectBankAccountService2(service);
    }

    @Override public void injectAccountService(AccountService service) {
      injectAccountService2(service);
    }

    @Override public void injectRegistrationService(RegistrationService service) {
      injectRegistrationService2(service);
    }

    @Override public void injectOutageService(OutageService service) {
      injectOutageService2(service);
    }

    /**
     * The public and helper names diverge here (injectAlertPhoneContacts versus
     * injectAlertPhoneContactsService), so searching by the public name alone will not find the
     * helper.
     */
    @Override public void injectAlertPhoneContacts(AlertPhoneContactsService service) {
      injectAlertPhoneContactsService(service);
    }

    @Override public void injectAlertsService(AlertsService service) {
      injectAlertsService2(service);
    }

    @Override public void injectTokenAuthorizationService(TokenAuthorizationService service) {
      injectTokenAuthorizationService2(service);
    }

    @Override public void injectAutoPayService(AutoPayService autoPayService) {
      injectAutoPayService2(autoPayService);
    }

    /**
     * Takes a DrawerPresenter but forwards it to a helper named for a fragment; the helper's
     * parameter type, not its name, decides what it accepts.
     */
    @Override public void injectDrawer(DrawerPresenter drawer) {
      injectDrawerFragment(drawer);
    }

    @Override public void injectManageFindAccountResults(FindAccountResultsView view) {
      injectManageFindAccountResults2(view);
    }

    @Override public void injectManageElectricAccounts(
        AccountViewHolder manageElectricAccountsViewHolder) {
      injectElectricAccountsSupport(manageElectricAccountsViewHolder);
    }

    /**
     * ApplicationComponent requires this method. Because the body is empty, an ActivityPresenter
     * passed here gains no injected fields, so it cannot depend on this call for any dependency.
     */
    @Override public void injectActivityF(ActivityPresenter activity) {
      // Nothing to inject.
    }

    @Override public void injectCreateUser(CreateUserView view) {
      injectCreateUserFragment(view);
    }

    @Override public void injectRegistrationConfirmation(ConfirmationView view) {
      injectConfirmationFragment(view);
    }

    @Override public void injectAddAccountConfirmation(AddAccountConfirmationView view) {
      injectAddAccountConfirmation2(view);
    }

    @Override public void injectSecurityCode(SecurityCodeView view) {
      injectSecurityCodeFragment(view);
    }

    @Override public void injectRegistrationI(RegistrationActivityDelegate registrationActivity) {
      injectRegistrationActivity(registrationActivity);
    }

    @Override public void injectMyAccount(AccountSummaryPresenter myAccount) {
      injectMyAccountDetails(myAccount);
    }

    /**
     * The names cross over here. injectInbox handles the FAQ dialog through injectInboxFragment,
     * while injectNotificationsP sends NotificationsModalImpl to injectNotificationsFragment; keep
     * each pairing intact when renaming.
     */
    @Override public void injectInbox(NotificationScbFaqDialog inbox) {
      injectInboxFragment(inbox);
    }

    @Override public void injectNotificationsP(NotificationsModalImpl notificationsModal) {
      injectNotificationsFragment(notificationsModal);
    }

    /**
     * Two energy entry points with distinct parameter types: EnergyUsageViewImpl goes to
     * injectEnergyFragment, and EnergyUsageFragmentDelegate goes to injectEnergyFragment2.
     */
    @Override public void injectEnergyT(EnergyUsageViewImpl energyTabFragment) {
      injectEnergyFragment(energyTabFragment);
    }

    @Override public void injectEnergyJ(EnergyUsageFragmentDelegate energyFragment) {
      injectEnergyFragment2(energyFragment);
    }

    /**
     * Overloaded with the BillComparisonFragment version below. Java chooses between them by the
     * argument's declared type at the call site, so the argument must be typed as one of the two
     * for the intended method to run.
     */
    @Override public void injectUsageDataFragment(HemUsageTipsView hemUsageFragment) {
      injectUsageDataFragment2(hemUsageFragment);
    }

    @Override public void injectUsageDataT(UsageDataTabsImpl usageDataTabFragment) {
      injectUsageDataTabFragment(usageDataTabFragment);
    }

    /**
     * Goes to injectUsageDataFragment3, not to the 2-suffixed helper used by the HemUsageTipsView
     * overload, so the two usage screens never share a helper.
     */
    @Override public void injectUsageDataFragment(BillComparisonFragment billComparisonFragment) {
      injectUsageDataFragment3(billComparisonFragment);
    }

    @Override public void injectStepwiseProgressBar(StepwiseProgressBar stepwiseProgressBar) {
      injectStepwiseProgressBar2(stepwiseProgressBar);
    }

    /**
     * LoginPresenter goes to injectLoginActivity; LoginView, through injectLoginMain further down,
     * goes to injectLoginActivity2.
     */
    @Override public void injectLoginO(LoginPresenter login) {
      injectLoginActivity(login);
    }

    @Override public void injectOutages(OutagesViewImpl outagesFragment) {
      injectOutagesFragment(outagesFragment);
    }

    @Override public void injectOutageFlowTermination(
        OutageFlowTerminationView outageFlowTerminationView) {
      injectOutageFlowTermination2(outageFlowTerminationView);
    }

    @Override public void injectForceUpdateChecker(ForceUpdateChecker forceUpdateChecker) {
      injectForceUpdateChecker2(forceUpdateChecker);
    }

    @Override public void injectBillingOverview(OverviewScreen overviewScreen) {
      injectBillingOverview2(overviewScreen);
    }

    @Override public void injectBillingHistory(BillingHistoryScreen billingHistoryScreen) {
      injectBillingHistory2(billingHistoryScreen);
    }

    @Override public void injectVerifyPremise(VerifyPremiseViewImpl verifyPremiseFragment) {
      injectVerifyPremiseActivity(verifyPremiseFragment);
    }

    /**
     * The declared parameter type is InjectedFragment, so a subclass instance passed here reaches
     * only injectBaseFragment. It does not reach any subclass-specific helper, because overloads
     * are chosen by declared type.
     */
    @Override public void injectFragmentB(InjectedFragment injectedFragment) {
      injectBaseFragment(injectedFragment);
    }

    /**
     * Likewise, any BaseActivity subclass arriving here reaches only injectBaseActivity.
     */
    @Override public void injectActivityC(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override public void injectNotificationSettings(NotificationsFragmentImpl notificationSettings) {
      injectNotificationSettings2(notificationSettings);
    }

    @Override public void injectAverageMonthlyPayments(
        AverageMonthlyPaymentsFragment averageMonthlyPayments) {
      injectAverageMonthlyPaymentsFragment(averageMonthlyPayments);
    }

    @Override public void injectAutoPay(AutoPayViewImpl autoPayFragment) {
      injectAutoPayFragment(autoPayFragment);
    }

    /**
     * Despite the method name, the argument is an ActionTimestampStore, forwarded to
     * injectPreferences2.
     */
    @Override public void injectPreferences(ActionTimestampStore actionTimestampStore) {
      injectPreferences2(actionTimestampStore);
    }

    @Override public void injectManageBankAccounts(ManageBankAccountsFragmentImpl bankAccounts) {
      injectManageBankAccountsFragment(bankAccounts);
    }

    @Override public void injectAddBankAccount(AddBankAccountDelegate addBankAccount) {
      injectAddBankAccount2(addBankAccount);
    }

    @Override public void injectBankAccountPicker(BankAccountPickerImpl bankAccountPicker) {
      injectBankAccountPickerFragment(bankAccountPicker);
    }

    @Override public void injectVerifyEmail(VerifyEmailDelegate verifyEmail) {
      injectVerifyEmailFragment(verifyEmail);
    }

    @Override public void injectRecoverUserIdEmail(EnterEmailDelegate recoverUserIdEnterEmail) {
      injectRecoverUserIdEnterEmail2(recoverUserIdEnterEmail);
    }

    @Override public void injectConfirmAccessView(ConfirmAccessController confirmAccessView) {
      injectConfirmAccessView2(confirmAccessView);
    }

    /**
     * Separate from injectBillingHistory: ScbBillingHistoryScreen is routed to its own helper,
     * injectScbBillingHistoryFragment, even when both screens are in use.
     */
    @Override public void injectBillingHistoryScb(ScbBillingHistoryScreen billingHistoryScreen) {
      injectScbBillingHistoryFragment(billingHistoryScreen);
    }

    @Override public void injectEnvironmentPicker(EnvironmentPickerActivity environmentPicker) {
      injectEnvironmentPicker2(environmentPicker);
    }

    @Override public void injectLoggedOutOutages(OutagesLoggedOutDelegate outagesLoggedOutFragment) {
      injectLoggedOutOutagesActivity(outagesLoggedOutFragment);
    }

    @Override public void injectReportOutageFindAccountResults(
        ReportOutageFindAccountResults reportOutageFindAccountResults) {
      injectReportOutageFindAccountResults2(reportOutageFindAccountResults);
    }

    @Override public void injectFindAccountResults(FindAccountResultsDelegate findAccountResults) {
      injectFindAccountResults2(findAccountResults);
    }

    /**
     * Both free ACH entry points use the same parameter name but take different types and call
     * different helpers: the edit fragment here, the details fragment in injectFreeAchR.
     */
    @Override public void injectFreeAchPayment(FreeAchEditPaymentFragment freeAchFragment) {
      injectFreeAchEditPaymentFragment(freeAchFragment);
    }

    @Override public void injectFreeAchR(FreeAchPaymentDetailsFragment freeAchFragment) {
      injectFreeAchView(freeAchFragment);
    }

    @Override public void injectByCreditCard(CreditCardOptionView creditCardOption) {
      injectCreditCardFragment(creditCardOption);
    }

    @Override public void injectNotificationsN(NotificationsPresenter notifications) {
      injectNotificationsPreferences(notifications);
    }

    @Override public void injectFindByPhone(FindByPhoneFragmentImpl findByPhone) {
      injectFindByPhone2(findByPhone);
    }

    @Override public void injectAppUpdateDialog(RegionalUtilityUpdateDialog appUpdateDialog) {
      injectAppUpdateDialog2(appUpdateDialog);
    }

    @Override public void injectPaperless(PaperlessTermsViewBase paperless) {
      injectPaperlessFragment(paperless);
    }

    @Override public void injectLoginHelp(AbstractLoginHelpFragment loginHelp) {
      injectLoginHelpActivity(loginHelp);
    }

    @Override public void injectBiometric(BiometricLoginConfigurationView biometric) {
      injectBiometric2(biometric);
    }

    /**
     * There are two account-preferences entries: the presenter goes to injectOpcoSettings, and the
     * fragment delegate in injectAccountPreferencesD goes to injectAccountPreferences.
     */
    @Override public void injectAccountPreferencesF(AccountPreferencesPresenter accountPreferences) {
      injectOpcoSettings(accountPreferences);
    }

    @Override public void injectAccountPreferencesD(
        AccountPreferencesFragmentDelegate accountPreferences) {
      injectAccountPreferences(accountPreferences);
    }

    /**
     * Calls injectPaymentActivity with a PaymentFragmentImpl. The public PaymentPresenter method
     * below shares that name, so overload resolution on the argument type settles which method
     * runs, and changing either parameter type can redirect this call.
     */
    @Override public void injectPaymentActivityA(PaymentFragmentImpl paymentActivity) {
      injectPaymentActivity(paymentActivity);
    }

    @Override public void injectUtilsU(PhoneDialer utils) {
      injectDialer(utils);
    }

    @Override public void injectLoginMain(LoginView login) {
      injectLoginActivity2(login);
    }

    @Override public void injectBiometricOverlay(FingerprintOverlayController biometricOverlay) {
      injectBiometricOverlay2(biometricOverlay);
    }

    /**
     * Forwards to injectPaymentActivity2 rather than to itself; the suffix is what prevents a
     * self-call with the same PaymentPresenter argument.
     */
    @Override public void injectPaymentActivity(PaymentPresenter paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override public void injectOktaActivity(OktaActivity oktaActivity) {
      injectOktaActivity2(oktaActivity);
    }

    @Override public void injectBarcodeScannerV(BarcodeScannerLauncher barcodeScannerLauncher) {
      injectBarcodeScannerFragment(barcodeScannerLauncher);
    }

    /**
     * The authenticated and unauthenticated scanner presenters stay apart: this one goes to
     * injectBarcodeScannerActivity, and the unauthenticated one goes to
     * injectBarcodeScannerActivity2.
     */
    @Override public void injectBarcodeScanner(AuthenticatedBarcodeScannerPresenter barcodeScanner) {
      injectBarcodeScannerActivity(barcodeScanner);
    }

    @Override public void injectBarcodeScannerD(UnauthenticatedBarcodeScannerPresenter barcodeScanner) {
      injectBarcodeScannerActivity2(barcodeScanner);
    }

    /**
     * Both fields are assigned before the two setup calls, so anything those calls read on this
     * instance already holds both modules. initialize always runs before initServiceProviders, and
     * both also receive the modules directly as arguments.
     */
    private ComponentImpl(AppModule applicationModuleParam, AepApiModule retrofitApiModuleParam) {
      this.retrofitApiModule = retrofitApiModuleParam;
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam, retrofitApiModuleParam);
      initServiceProviders(applicationModuleParam, retrofitApiModuleParam);
    }

  }

  /**
   * Collects module instances before build. One builder can call build more than once; each call
   * produces a new ComponentImpl that shares the module objects already held.
   */
  public static final class ApplicationComponentBuilder {
    private AppModule applicationModule;

    /**
     * No setter for this field appears in the builder, so it starts null and is filled by the
     * first build call; later builds on the same builder reuse that AepApiModule.
     */
    private AepApiModule retrofitApiModule;

    /**
     * Private, so a builder can only be created from inside DaggerAppComponent.
     */
    private ApplicationComponentBuilder() {
    }

    /**
     * Returns this so calls can be chained before build; the field receives whatever I0.b_2.b
     * returns for the argument.
     */
    public ApplicationComponentBuilder setApplicationModule(AppModule applicationModule) {
      this.applicationModule = I0.b_2.b(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Runs against applicationModule and AppModule.class before any component is created, so it
      // happens on every build, even when setApplicationModule was never called.
      I0.b_2.a(applicationModule, AppModule.class);
      // Example: new builder, setApplicationModule(m), build(). retrofitApiModule is null, so a
      // new AepApiModule a is created and ComponentImpl(m, a) is returned. A second build() skips
      // this branch and returns another ComponentImpl(m, a).
      if (retrofitApiModule == null) {
        this.retrofitApiModule = new AepApiModule();
      }
      // Each call constructs a new ComponentImpl, which runs initialize and initServiceProviders
      // again; only the module instances carry over between builds.
      return new DaggerAppComponent.ComponentImpl(applicationModule, retrofitApiModule);
    }
  }
}
