/*
 * Assembles the application's dependency graph. A static entry point returns a builder, the
 * builder collects the two modules, and build() turns them into a component that keeps one
 * Provider field for each type it can supply. An AppModule must be passed to the builder before
 * build() is called; the API module needs no input because build() creates one when none is set.
 * The component keeps both modules in final fields and reaches every dependency by calling get()
 * on the matching provider at the moment the value is needed. Member-injection methods, such as
 * the one for the account fragment, take values from those providers and pass each to a per-field
 * injector.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPresenter;
import android.content.Context;
import app.drawer.DrawerStateHelper;
import app.events.OpcoEventHandler;
import app.events.ServiceEventHandler;
import app.maintenance.FiservMaintenanceHelper;
import app.providers.DrawerPresenterFactory;
import app.providers.RemoteConfigManager;
import com.cyteria.cma.aepmobileapp.PresenterFactory;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.ActivityBusInjector;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity2;
import com.cyteria.cma.aepmobileapp.activity.BaseActivityInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricDialogShower;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalShower;
import com.cyteria.cma.aepmobileapp.activity.InputDialogShower;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegate;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivity_MembersInjector;
import com.cyteria.cma.aepmobileapp.activity.WebMessagePresenter;
import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget;
import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget_Factory;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget_Factory;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget_Factory;
import com.cyteria.cma.aepmobileapp.analytics.FlurryTarget;
import com.cyteria.cma.aepmobileapp.analytics.FlurryTarget_MembersInjector;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.application.CmaApplicationMembersInjector;
import com.cyteria.cma.aepmobileapp.application.ServicesDelegate;
import com.cyteria.cma.aepmobileapp.application.ServicesDelegateMembersInjector;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilitySetter;
import com.cyteria.cma.aepmobileapp.barcodescanner.AuthenticatedBarcodeScannerPresenter;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeLocationTranslatorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodePermissionHelper;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeResultHandler;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessor;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScanProcessorMembersInjector;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerLauncher;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerLauncherInjector;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeValidator;
import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionChecker;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsViewImpl;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryScreen;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryScreenMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistoryScreen;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.OverviewScreen;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.OverviewScreenMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentFragmentImpl;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentFragmentImplMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationPresenter;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationView;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationViewMembersInjector;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayController;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayMembersInjector;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayPresenter;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayView;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsMembersInjector;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsPresenter;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsViewDelegate;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkEventPublisher;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkResolver;
import com.cyteria.cma.aepmobileapp.deeplinking.url.WebLinkDeepLink;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.AppUpdateLaunchDialog;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.AppUpdateLaunchDialogMembersInjector;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.RegionalUtilityUpdateDialog;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.RegionalUtilityUpdateDialogMembersInjector;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivity;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.drawer.DrawerControllerFactory;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.energy.BaseEnergyFragmentInjector;
import com.cyteria.cma.aepmobileapp.energy.EnergyPagerAdapter;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentDelegate;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentInjector;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter2;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter3;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageView;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageViewImpl;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageViewImpl_MembersInjector;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageView_MembersInjector;
import com.cyteria.cma.aepmobileapp.energy.GraphPageChangeListener;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageLabelFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.XAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsFragment;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageFragmentImpl;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivity;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountBarcodeHandler;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountMembersInjector;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerMembersInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenterFactory;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber.FindByAccountNumberDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragmentInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressPresenter;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneFragmentImpl;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneMembersInjector;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateCheckerMembersInjector;
import com.cyteria.cma.aepmobileapp.fragment.BaseFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerImpl;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerMembersInjector;
import com.cyteria.cma.aepmobileapp.login.LoginPresenter;
import com.cyteria.cma.aepmobileapp.login.LoginPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.login.LoginView;
import com.cyteria.cma.aepmobileapp.login.LoginViewMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.AbstractLoginHelpFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpMenuFragmentImpl;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpMenuFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragmentImpl;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailMembersInjector;
import com.cyteria.cma.aepmobileapp.managebankaccounts.BankAccountDetailsPresenter;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountFragmentImpl;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountPresenter;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountItemDelegate;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountItemMembersInjector;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsFragmentImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountViewHolder;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountViewHolderMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.AccountsAdapter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentDelegate;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountFragment;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsView;
import com.cyteria.cma.aepmobileapp.myaccount.AccountImplMembersInjector;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryFragment;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryPresenter;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.myaccount.DisconnectionChecker;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountViewModel;
import com.cyteria.cma.aepmobileapp.myaccount.OutageBannerView;
import com.cyteria.cma.aepmobileapp.myaccount.OutageBannerViewMembersInjector;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.PdfDownloadRequest;
import com.cyteria.cma.aepmobileapp.network.RequestQueueProvider;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationApi;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationRepository;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;
import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;
import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.network.okta.ChangePasswordRepository;
import com.cyteria.cma.aepmobileapp.network.okta.OktaMyAccountApi;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenApi;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenAuthenticator;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenFactory;
import com.cyteria.cma.aepmobileapp.network.okta.token.TokenRevoker;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.network.premise.PremiseDetailsAPI;
import com.cyteria.cma.aepmobileapp.network.registration.RegistrationApi;
import com.cyteria.cma.aepmobileapp.network.tokenauthorization.TokenAuthorizationApi;
import com.cyteria.cma.aepmobileapp.network.user.UserApi;
import com.cyteria.cma.aepmobileapp.network.user.UserRepository;
import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.AccountSearchRepository;
import com.cyteria.cma.aepmobileapp.network.webmethods.EmailRegistrationRepository;
import com.cyteria.cma.aepmobileapp.network.webmethods.FindAccountsApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.FindUserApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.UserInfoApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.UserInfoFetcher;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalView;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalViewMembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalImpl_MembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter_MembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.ScbNotificationType;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationBillDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationBillDialogInjector;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationMessageDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationMessageDialogInjector;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationPreferencesDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationPreferencesDialogInjector;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationScbFaqDialog;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationScbFaqDialogInjector;
import com.cyteria.cma.aepmobileapp.okta.AccountLoader;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.okta.OktaActivityInjector;
import com.cyteria.cma.aepmobileapp.okta.OktaSignInViewModel;
import com.cyteria.cma.aepmobileapp.okta.service.OktaService;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.okta.service.util.IdxResponseMapper;
import com.cyteria.cma.aepmobileapp.okta.service.util.OidcClientProvider;
import com.cyteria.cma.aepmobileapp.okta.service.util.OktaServiceProvider;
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
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageView;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageView_MembersInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.TripFeesHelper;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageFlowTerminationView;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageFlowTerminationView_MembersInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.HazardFragmentDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.HazardMembersInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseMembersInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseViewImpl;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsMembersInjector;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessDelegate;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayViewImpl;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayViewInjector;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationDelegate;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.BasePaymentOptionsFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountDelegate;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalViewDelegate;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.ByAutoWithdrawalPresenterBase;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardOptionView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail.PayBillByMailContent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail.PayBillByMailMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneImpl;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhonePresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHEditPaymentController;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHEditPaymentMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchEditPaymentFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchEditPaymentFragmentInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchFragmentImplMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentDetailsFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentPresenter2;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHViewHelper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHViewHelperMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson.PayBillInPersonMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson.PayBillInPersonPresenter;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillView;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillViewMembersInjector;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStoreMembersInjector;
import com.cyteria.cma.aepmobileapp.preferences.PreferencesManager;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.preferences.encryption.ShaHasher;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityDelegate;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityInjector;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.registration.RegistrationPresenter;
import com.cyteria.cma.aepmobileapp.registration.RegistrationViewDelegate;
import com.cyteria.cma.aepmobileapp.registration.RegistrationViewDelegateInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessFragmentImpl;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessPresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.AccessViewMembersInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessController;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewImpl;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ControllerMembersInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationView;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationViewInjector;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserPresenter;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserView;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserViewInjector;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsImpl;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsMembersInjector;
import com.cyteria.cma.aepmobileapp.security.KeyStoreManager;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.service.AccountService;
import com.cyteria.cma.aepmobileapp.service.AccountServiceFactory;
import com.cyteria.cma.aepmobileapp.service.AccountServiceInjector;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsService;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsServiceFactory;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsServiceInjector;
import com.cyteria.cma.aepmobileapp.service.AlertsService;
import com.cyteria.cma.aepmobileapp.service.AlertsServiceFactory;
import com.cyteria.cma.aepmobileapp.service.AlertsServiceInjector;
import com.cyteria.cma.aepmobileapp.service.ApiInjector;
import com.cyteria.cma.aepmobileapp.service.AuthApiInjector;
import com.cyteria.cma.aepmobileapp.service.AuthService;
import com.cyteria.cma.aepmobileapp.service.AuthServiceProvider;
import com.cyteria.cma.aepmobileapp.service.AutoPayApiInjector;
import com.cyteria.cma.aepmobileapp.service.AutoPayService;
import com.cyteria.cma.aepmobileapp.service.AutoPayServiceProvider;
import com.cyteria.cma.aepmobileapp.service.BankAccountService;
import com.cyteria.cma.aepmobileapp.service.BankAccountServiceFactory;
import com.cyteria.cma.aepmobileapp.service.BankAccountServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.BillingService;
import com.cyteria.cma.aepmobileapp.service.BillingServiceInjector;
import com.cyteria.cma.aepmobileapp.service.BillingServiceProvider;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageService;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageServiceFactory;
import com.cyteria.cma.aepmobileapp.service.EnergyUsageServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.HEMService;
import com.cyteria.cma.aepmobileapp.service.HEMServiceFactory;
import com.cyteria.cma.aepmobileapp.service.HEMServiceInjector;
import com.cyteria.cma.aepmobileapp.service.LoginHelpService;
import com.cyteria.cma.aepmobileapp.service.LoginHelpServiceFactory;
import com.cyteria.cma.aepmobileapp.service.LoginHelpServiceInjector;
import com.cyteria.cma.aepmobileapp.service.OutageService;
import com.cyteria.cma.aepmobileapp.service.OutageServiceFactory;
import com.cyteria.cma.aepmobileapp.service.OutageServiceInjector;
import com.cyteria.cma.aepmobileapp.service.PaperlessApiInjector;
import com.cyteria.cma.aepmobileapp.service.PaperlessService;
import com.cyteria.cma.aepmobileapp.service.PaperlessServiceProvider;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesService;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesServiceFactory;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesServiceInjector;
import com.cyteria.cma.aepmobileapp.service.PaymentService;
import com.cyteria.cma.aepmobileapp.service.PaymentServiceFactory;
import com.cyteria.cma.aepmobileapp.service.PaymentServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.PremiseDetailsService;
import com.cyteria.cma.aepmobileapp.service.PremiseDetailsServiceFactory;
import com.cyteria.cma.aepmobileapp.service.RegistrationService;
import com.cyteria.cma.aepmobileapp.service.RegistrationServiceFactory;
import com.cyteria.cma.aepmobileapp.service.RegistrationServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationService;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationServiceFactory;
import com.cyteria.cma.aepmobileapp.service.TokenAuthorizationServiceInjector;
import com.cyteria.cma.aepmobileapp.service.UserDetailsService;
import com.cyteria.cma.aepmobileapp.service.UserDetailsServiceFactory;
import com.cyteria.cma.aepmobileapp.service.UserDetailsServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.ViewBillService;
import com.cyteria.cma.aepmobileapp.service.WeatherService;
import com.cyteria.cma.aepmobileapp.service.WeatherServiceFactory;
import com.cyteria.cma.aepmobileapp.service.WeatherServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.helpers.ServiceFactory;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentDelegate;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentInjector;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenterInjector;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceItemPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceViewDelegate;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceViewInjector;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragment;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragmentInjector;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertStateTracker;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsFragment;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragmentImpl;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.AccountPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.AlertPreferencesPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.AverageMonthlyPaymentsPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.ManagePaperlessPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.PaperlessStatusPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.PaperlessStatusPresenter_Factory;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFragmentImpl;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFragmentImplMembersInjector;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfilePresenter2;
import com.cyteria.cma.aepmobileapp.settings.profile.SectionVisibilityToggler;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityDelegate;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityInjector;
import com.cyteria.cma.aepmobileapp.usagedata.BillComparisonFragment;
import com.cyteria.cma.aepmobileapp.usagedata.ErrorFragment;
import com.cyteria.cma.aepmobileapp.usagedata.ErrorFragmentInjector;
import com.cyteria.cma.aepmobileapp.usagedata.HemUsageTipsView;
import com.cyteria.cma.aepmobileapp.usagedata.HemUsageTipsView_MembersInjector;
import com.cyteria.cma.aepmobileapp.usagedata.HourlyUsageInjector;
import com.cyteria.cma.aepmobileapp.usagedata.MonthlyUsageInjector;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataTabsImpl;
import com.cyteria.cma.aepmobileapp.usagedata.UsageGraphFragment;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderProvider;
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderProviderFactory;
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
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer_MembersInjector;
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
import com.cyteria.cma.aepmobileapp.utils.ZalbetiaSdkWrapper;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodePresenter;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeViewImpl;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView_MembersInjector;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBar;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBarMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import messages.MessageFactory;
import registration.confirmaccess.ConfirmAccessCallUsHandler;
import registration.confirmaccess.ConfirmAccessDualOption;
import registration.confirmaccess.ConfirmAccessPrimaryOption;
import registration.confirmaccess.LastBillAmountFallbackOption;
import registration.confirmaccess.TurnOnDateFallbackOption;

import inject.DoubleCheckProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds no state of its own. Every component comes from builder(), and all state lives in the
 * builder and in the component that the builder returns.
 */
public final class DaggerAppComponent {
    /**
     * Each call returns a fresh builder with no modules set, so two callers never share a
     * half-filled builder. The builder's constructor is private, so outside this class this is the
     * only way to get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules for one component. build() may be called more than once. A second call
     * creates another component but passes the same module objects, because the first call stores
     * the default API module in this builder's field.
     */
    public static final class Builder {
        /**
         * Required. It stays null until applicationModule(...) is called, and build() refuses to
         * go on while it is null.
         */
        private AppModule applicationModule;
        /**
         * Optional. build() fills it with a new AepApiModule when it is still null and leaves that
         * instance here, so a later build() on the same builder reuses it.
         */
        private AepApiModule retrofitApiModule;

        /**
         * Rejects null at once: checkNotNull throws NullPointerException, so a bad argument fails
         * at this call and not later in build(). Calling it again replaces the earlier module, so
         * the last one wins. It returns this for chaining, as in
         * builder().appModule(m).build().
         */
        public Builder appModule(AppModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder aepApiModule(AepApiModule retrofitApiModule) {
            this.retrofitApiModule = Preconditions.checkNotNull(retrofitApiModule);
            return this;
        }

        public ApplicationComponent build() {
            // Throws IllegalStateException naming AppModule when appModule(...) was never
            // called. The check runs before anything else, so no component is ever built around a
            // null application module.
            Preconditions.checkBuilderRequirement(applicationModule, AppModule.class);
            // The Retrofit API module falls back to a default instance when none was supplied.
            if (retrofitApiModule == null) {
                retrofitApiModule = new AepApiModule();
            }
            // Both modules are non-null here. Every call creates a new ComponentImpl with its own
            // set of provider fields, so two build() calls give two separate graphs that share
            // only the module objects.
            return new ComponentImpl(applicationModule, retrofitApiModule);
        }

        /**
         * Private, so builders are created only through builder().
         */
        private Builder() {}
    }
    /**
     * Supplies each dependency through a Provider field, and consumers call get() on the matching
     * field instead of constructing the object. The provider fields are private and not final, so
     * only this class can assign them. Each must hold a provider before an inject method or a
     * get() touches it; otherwise the get() call throws NullPointerException.
     */
    private static final class ComponentImpl implements ApplicationComponent {
        /**
         * Fields are ordered by name in character-code order. That is why hEMServiceProvider comes
         * before hemApiProvider, since capital E sorts before lowercase e. Add new fields in the
         * same order so related ones stay easy to find.
         */
        /**
         * Retrofit account interface provider, used as AccountApiFactory returns it and handed only to
         * AccountServiceFactory.
         */
        private Provider<AccountApi> accountApiProvider;
        private Provider<AccountLoader> accountLoaderProvider;
        private Provider<AccountPreferencesPresenter> accountPreferencesPresenter2Provider;
        private Provider<com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenter> accountPreferencesPresenterProvider;
        private Provider<AccountSearchRepository> accountSearchRepositoryProvider;
        /**
         * The service providers below feed injectCmaApplication. The ServicesDelegate gets its
         * services from them, so whether it shares instances with other users depends on how each
         * provider was built.
         */
        private Provider<AccountService> accountServiceProvider;
        private Provider<AddressVerificationApi> addressVerificationApiProvider;
        private Provider<AddressVerificationRepository> addressVerificationRepositoryProvider;
        private Provider<AlertPhoneContactApi> alertPhoneContactApiProvider;
        private Provider<AlertPhoneContactsService> alertPhoneContactsServiceProvider;
        private Provider<AlertPreferenceItemPresenter> alertPreferenceItemPresenterProvider;
        private Provider<AlertPreferencesPresenter> alertPreferencesPresenter2Provider;
        private Provider<com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesPresenter> alertPreferencesPresenterProvider;
        private Provider<AlertStateTracker.AlertStateTrackerFactory> alertStateTrackerFactoryProvider;
        private Provider<AlertsApi> alertsApiProvider;
        private Provider<AlertsService> alertsServiceProvider;
        /**
         * These provider fields are read on every injection rather than cached as objects. Replacing
         * one provider therefore changes what every later injection receives, while objects injected
         * earlier keep the value they already got.
         */
        private Provider<IAnalyticsService> analyticsServiceProvider;
        private Provider<AuthenticationApi> authenticationApiProvider;
        /**
         * Holds the AuthService provider, which gets two extra inputs no other service gets: the basic
         * auth header provider and the Crashlytics wrapper provider.
         */
        private Provider<AuthService> authenticationServiceProvider;
        /**
         * Typed as BasicAuthHeaderProvider and made from the Base64 wrapper provider; only the auth
         * service receives it.
         */
        private Provider<BasicAuthHeaderProvider> authorizationProducerProvider;
        private Provider<AutoPayApi> autoPayApiProvider;
        private Provider<AutoPayService> autoPayServiceProvider;
        private Provider<AutoWithdrawalPresenter> autoWithdrawalPresenterProvider;
        private Provider<AverageMonthlyPaymentsPresenter> averageMonthlyPaymentsPresenterProvider;
        private Provider<BankAccountApi> bankAccountApiProvider;
        private Provider<BankAccountDetailsPresenter> bankAccountDetailsPresenterProvider;
        private Provider<BankAccountService> bankAccountServiceProvider;
        private Provider<BillingApi> billingApiProvider;
        private Provider<BillingService> billingServiceProvider;
        private Provider<BiometricLoginConfigurationPresenter> biometricLoginConfigurationPresenterProvider;
        private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;
        /**
         * Accessibility helper set on the energy fragment and on the registration activity.
         */
        private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;
        private Provider<ConfirmAccessCallUsHandler> confirmAccessCallUsHandlerProvider;
        private Provider<ConfirmAccessDualOption> confirmAccessDualOptionProvider;
        private Provider<ConfirmAccessPresenter.ConfirmAccessPresenterFactory> confirmAccessPresenterFactoryProvider;
        private Provider<ConfirmAccessPrimaryOption> confirmAccessPrimaryOptionProvider;
        private Provider<ConfirmationPresenter> confirmationPresenter2Provider;
        private Provider<com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationPresenter> confirmationPresenterProvider;
        private Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider;
        private Provider<ContactUsPresenter> contactUsPresenterProvider;
        private Provider<CrashlyticsTarget> crashlyticsTargetProvider;
        private Provider<CreateUserPresenter> createUserPresenterProvider;
        private Provider<CustomWebViewClient.CustomWebViewClientFactory> customWebViewClientFactoryProvider;
        private Provider<DrawerControllerFactory> drawerControllerFactoryProvider;
        private Provider<DrawerPresenter.DrawerPresenterFactory> drawerPresenterFactoryProvider;
        private Provider<EmailRegistrationRepository> emailRegistrationRepositoryProvider;
        private Provider<EnergyPagerAdapter.EnergyPagerAdapterFactory> energyPagerAdapterFactoryProvider;
        private Provider<EnergyUsageApi> energyUsageApiProvider;
        private Provider<EnergyUsagePresenter2> energyUsagePresenter2Provider;
        private Provider<EnergyUsagePresenter3> energyUsagePresenter3Provider;
        private Provider<EnergyUsagePresenter> energyUsagePresenterProvider;
        private Provider<EnergyUsageService> energyUsageServiceProvider;
        /**
         * Turns a Retrofit ResponseBody into an ErrorResponse; ErrorConverterFactory builds it from
         * the API module and the Retrofit builder provider, and every service factory receives this
         * same provider object.
         */
        private Provider<Converter<ResponseBody, ErrorResponse>> errorResponseConverterProvider;
        private Provider<FindAccountResultsPresenter> findAccountResultsPresenter2Provider;
        private Provider<com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsPresenter> findAccountResultsPresenterProvider;
        private Provider<FindAccountsApi> findAccountsApiProvider;
        private Provider<FindByAddressPresenter> findByAddressPresenterProvider;
        private Provider<FindUserApi> findUserApiProvider;
        private Provider<FingerprintOverlayPresenter> fingerprintOverlayPresenterProvider;
        private Provider<FingerprintOverlayView.FingerprintOverlayViewFactory> fingerprintOverlayViewFactoryProvider;
        private Provider<FirebaseAnalyticsTarget> firebaseAnalyticsTargetProvider;
        /**
         * Provides the remote-config client object itself. remoteConfigManagerProvider below is a
         * separate field with its own type.
         */
        private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
        private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;
        private Provider<FragmentNavigator> fragmentNavigatorProvider;
        private Provider<FreeACHPaymentOption> freeACHPaymentOptionProvider;
        private Provider<FreeAchPaymentPresenter2> freeAchPaymentPresenter2Provider;
        /**
         * CommonApiArgs depend on the service context and Base64 wrapper providers, and every service
         * factory receives this provider.
         */
        private Provider<CommonApiArgs> getCommonApiArgsProvider;
        /**
         * ServiceContext provider passed to almost every API and service factory and read directly by
         * injectFreeAchView; initialize reads it but does not assign it, so the factories capture
         * whatever it holds when initialize runs.
         */
        private Provider<ServiceContext> getServiceContextProvider;
        private Provider<HEMService> hEMServiceProvider;
        private Provider<HEMApi> hemApiProvider;
        private Provider<IdxResponseMapper> idxResponseMapperProvider;
        private Provider<LastBillAmountFallbackOption> lastBillAmountFallbackOptionProvider;
        private Provider<LoginHelpApi> loginHelpApiProvider;
        private Provider<LoginHelpService> loginHelpServiceProvider;
        private Provider<UsageLabelFactory> makeAccessibilityTextFactoryProvider;
        /**
         * Typed as DisconnectionChecker; MyAccountFactory builds it from the app module and the
         * service context provider.
         */
        private Provider<DisconnectionChecker> makeAccountDetailsExtractorProvider;
        /**
         * Supplies the PresenterFactory that AppComponentFactory creates from the app module alone.
         */
        private Provider<PresenterFactory> makeAccountEventSubscriberFactoryProvider;
        private Provider<ActivityNavigator> makeActivityLauncherProvider;
        /**
         * Supplies an ActionTimestampStore that PreferencesFactory2 builds from the app module and the
         * Context provider.
         */
        private Provider<ActionTimestampStore> makeAlertNotificationPreferencesProvider;
        private Provider<AlertPreferenceView.AlertPreferenceViewFactory> makeAlertPreferenceViewFactoryProvider;
        private Provider<AnimationLoader> makeAnimationFactoryProvider;
        /**
         * ServiceFactory handed to every service factory; ServiceHelperFactory builds it from the app
         * module alone.
         */
        private Provider<ServiceFactory> makeApiCallbackFactoryProvider;
        /**
         * Produces the nested SecurityContextFactory type of ServiceSecurityContext, not a
         * ServiceSecurityContext itself. injectBaseActivity passes it to
         * setAuthenticatedContextFactory.
         */
        private Provider<ServiceSecurityContext.SecurityContextFactory> makeAuthenticatedContextFactoryProvider;
        /**
         * Declared as ByAutoWithdrawalPresenterBase and filled from the auto-pay paperless delegate
         * factory with bus, service context and build config inputs.
         */
        private Provider<ByAutoWithdrawalPresenterBase> makeAutoPayPaperlessDelegateProvider;
        private Provider<BarcodeResultHandler.BarcodeResultHandlerFactory> makeBarcodeDetectedHandlerFactoryProvider;
        private Provider<BarcodeLocationTranslatorFactory> makeBarcodeLocationTranslatorFactoryProvider;
        /**
         * Must be assigned before the common API args and the auth header provider, because both
         * capture this field when they are created.
         */
        private Provider<Base64Wrapper> makeBase64WrapperProvider;
        private Provider<BiometricDialogShower> makeBiometricDialogDisplayerProvider;
        /**
         * BuildConfigWrapper read by the OkHttp builder, the Okta client, every API factory, several
         * services and the FreeAch fragment.
         */
        private Provider<BuildConfigWrapper> makeBuildConfigWrapperProvider;
        private Provider<BundleProvider> makeBundleFactoryProvider;
        /**
         * SecurePreferences passed to the Okta token API, every API factory, the notification helper
         * and the FreeAch fragment; initialize reads this field but does not assign it.
         */
        private Provider<SecurePreferences> makeCmaPreferencesProvider;
        private Provider<ResourceResolver> makeContextCompatWrapperProvider;
        /**
         * Context provider read by the Okta OIDC provider and PreferencesFactory2; initialize does not
         * assign it, so those two capture its value at that moment.
         */
        private Provider<Context> makeContextProvider;
        private Provider<CrashlyticsWrapper> makeCrashlyticsWrapperProvider;
        /**
         * Only consumer in initialize is the preferences factory, which receives it through a local
         * alias.
         */
        private Provider<KeyStoreManager> makeCryptoHelperProvider;
        private Provider<XAxisRendererFactory> makeCustomXAxisRendererFactoryProvider;
        private Provider<DateOfBirthView.DateOfBirthViewFactory> makeDateOfBirthViewFactoryProvider;
        private Provider<DeeplinkEventPublisher> makeDeeplinkAnalyticsProvider;
        /**
         * Resolver built from the URL deep link factory provider, so that field must be assigned
         * first.
         */
        private Provider<DeeplinkResolver> makeDeeplinkIntentProcessorProvider;
        private Provider<PhoneDialer> makeDialerProvider;
        private Provider<DisplayDensity> makeDisplayMetricsWrapperProvider;
        private Provider<DrawerStateHelper> makeDrawerStateProvider;
        private Provider<DriversLicenseView.DriversLicenseViewFactory> makeDriversLicenseViewFactoryProvider;
        /**
         * One EventBus provider shared by every service, the deep link publisher and the FreeAch
         * fragment's setBus.
         */
        private Provider<EventBus> makeEventBusProvider;
        private Provider<FindAccountContainerPresenterFactory> makeFindAccountContainerPresenterFactoryProvider;
        /**
         * Find-account flow state; only injectConfirmAccessFragment reads it.
         */
        private Provider<StateAccessor<FindAccountState>> makeFindAccountFlowStateHolderProvider;
        private Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory> makeFingerprintEligibilityHelperFactoryProvider;
        private Provider<FingerprintManagerFactory> makeFingerprintManagerWrapperProvider;
        /**
         * Supplies a SharedServiceProvider, which RegistrationViewDelegate receives through
         * injectFormBuilderFactory.
         */
        private Provider<SharedServiceProvider> makeFormBuilderFactoryProvider;
        private Provider<FragmentFactory> makeFragmentFactoryProvider;
        private Provider<ServiceEventHandler> makeGlobalStateServiceProvider;
        /**
         * Factory for graph page change listeners; only the energy fragment receives it.
         */
        private Provider<GraphPageChangeListener.GraphPageChangeListenerFactory> makeGraphPageChangeListenerFactoryProvider;
        private Provider<InputDialogShower> makeInputModalDisplayerProvider;
        private Provider<IntentFactory> makeIntentFactoryProvider;
        private Provider<NotificationsModalImpl.ItemTouchHelperFactory> makeItemTouchHelperFactoryProvider;
        private Provider<LastBillLayout.LastBillLayoutFactory> makeLastBillAmountFallbackViewFactoryProvider;
        private Provider<LastBillFormLayout.LastBillFormLayoutFactory> makeLastBillAmountViewFactoryProvider;
        private Provider<LayoutInflaterFactory> makeLayoutInflaterFactoryProvider;
        private Provider<LayoutManagerFactory> makeLinearLayoutManagerFactoryProvider;
        private Provider<LoadingIndicatorFactory> makeLoadingIndicatorViewFactoryProvider;
        /**
         * Supplies the Logger that activities receive through setLogWrapper.
         */
        private Provider<Logger> makeLogWrapperProvider;
        private Provider<LogoutService> makeLogoutServiceProvider;
        private Provider<DeleteBankAccountPresenter> makeManageBankAccountConfirmationFragmentPresenterProvider;
        private Provider<AccountsAdapter.AccountsAdapterFactory> makeManageElectricAccountsRecyclerViewAdapterFactoryProvider;
        private Provider<MarkerViewFactory> makeMarkerViewFactoryProvider;
        private Provider<MessageFactory> makeMessageFactoryProvider;
        private Provider<BarcodeValidator> makeMeterBarcodeValidatorProvider;
        /**
         * Supplies the EnergyGraphDataBuilder that createEnergyService passes to EnergyProvider.
         */
        private Provider<EnergyGraphDataBuilder> makeMeterUtilProvider;
        private Provider<InformationalModalShower> makeModalDisplayerProvider;
        private Provider<NetworkErrorView.NetworkErrorViewFactory> makeNetworkErrorViewQtnFactoryProvider;
        private Provider<NotificationsModalImpl.ModalAdapterFactory> makeNotificationCardsAdapterFactoryProvider;
        private Provider<NotificationsModalImpl.ModalFactory> makeNotificationsModalFactoryProvider;
        /**
         * Supplies the Opco given to most views, delegates and presenter factories below. Like every
         * provider field here, it is not final and is read with no null check. If it is unassigned
         * when a method runs, that method fails with a NullPointerException.
         */
        private Provider<Opco> makeOpcoProvider;
        private Provider<OpcoEventHandler> makeOpcoStateServiceProvider;
        private Provider<OutagesPresenter.OutagesPresenterFactory> makeOutagesFragmentPresenterFactoryProvider;
        private Provider<TabAdapterFactory> makePagerAdapterFactoryProvider;
        private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> makePaperlessTermsAndConditionsWithHeaderFactoryProvider;
        private Provider<StateAccessor<PayBillActivityState>> makePayBillActivityFlowStateHolderProvider;
        private Provider<PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory> makePaymentConfirmationFragmentPresenterFactoryProvider;
        private Provider<BarcodePermissionHelper> makePermissionHelperProvider;
        private Provider<DensityHolder> makePixelDensityCalculatorProvider;
        /**
         * Registration flow state; handed to RegistrationViewDelegate as its flow state holder.
         */
        private Provider<StateAccessor<RegistrationFlowState>> makeRegistrationFlowStateHolderProvider;
        private Provider<RunnerUtils> makeRunnerUtilsProvider;
        /**
         * A factory is stored rather than a presenter, so BillingHistoryScreen receives a factory
         * and not a ready presenter.
         */
        private Provider<BillingHistoryPresenter.BillingHistoryPresenterFactory> makeSCBBillingHistoryFragmentPresenterFactoryProvider;
        /**
         * Typed as ScbNotificationType; NotificationManagerFactory builds it from the service context
         * and secure preferences providers.
         */
        private Provider<ScbNotificationType> makeSCBPreferencesHelperProvider;
        /**
         * Supplies the ShaHasher; it is given only to ActionTimestampStore.
         */
        private Provider<ShaHasher> makeSHA1MessageDigestWrapperProvider;
        private Provider<SsnLayout.SsnLayoutFactory> makeSSNConfirmAccessViewFactoryProvider;
        private Provider<SecurityCodeView.Factory> makeSecurityCodeErrorViewQtnFactoryProvider;
        private Provider<SnackbarFactory> makeSnackbarFactoryProvider;
        /**
         * UrlFactory that activities receive as their SSO URL builder.
         */
        private Provider<UrlFactory> makeSsoUrlBuilderProvider;
        private Provider<StringResourceFormatter> makeStringRendererProvider;
        /**
         * Typed as SystemClock even though DateFormatterFactory creates it.
         */
        private Provider<SystemClock> makeSystemTimeWrapperProvider;
        private Provider<ToastHelper> makeToasterProvider;
        private Provider<TripFeesHelper> makeTripFeesHelperProvider;
        private Provider<TurnOnDateLayout.TurnOnDateLayoutFactory> makeTurnOnDateFallbackViewFactoryProvider;
        private Provider<TurnOnDateFormLayout.TurnOnDateFormLayoutFactory> makeTurnOnDateViewFactoryProvider;
        private Provider<UriFactory> makeUriWrapperProvider;
        private Provider<WebLinkDeepLink.WebLinkDeepLinkFactory> makeUrlDeeplinkFactoryProvider;
        private Provider<ManageElectricAccountsPresenter> manageElectricAccountsPresenterProvider;
        private Provider<ManagePaperlessPresenter> managePaperlessPresenterProvider;
        private Provider<MyAccountViewModel> myAccountViewModelProvider;
        private Provider<NotificationModalView.NotificationModalViewFactory> notificationModalViewFactoryProvider;
        private Provider<NotificationsPresenter> notificationsPresenterProvider;
        /**
         * OkHttpClient.Builder provider from the API module and build config; every API factory and
         * the Okta token API take this same provider.
         */
        private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
        private Provider<OktaMockApi> oktaMockApiProvider;
        private Provider<OktaMyAccountApi> oktaMyAccountApiProvider;
        private Provider<OidcClientProvider> oktaOidcClientProvider;
        private Provider<OktaService> oktaServiceProvider;
        private Provider<OktaSignInViewModel> oktaSignInViewModelProvider;
        private Provider<OktaTokenApi> oktaTokenApiProvider;
        /**
         * Built from the Okta token API, service context and build config providers, so those must be
         * set before it.
         */
        private Provider<OktaTokenAuthenticator> oktaTokenAuthenticatorProvider;
        private Provider<OutageApi> outageApiProvider;
        private Provider<OutageService> outageServiceProvider;
        private Provider<PaperlessApi> paperlessApiProvider;
        private Provider<PaperlessService> paperlessServiceProvider;
        private Provider<PaperlessStatusPresenter> paperlessStatusPresenterProvider;
        /**
         * Payment API provider; PaymentServiceFactory is the only service factory that also receives
         * the Opco provider.
         */
        private Provider<PaymentApi> paymentApiProvider;
        private Provider<PaymentOptionsPresenter> paymentOptionsPresenterProvider;
        private Provider<PaymentRulesApi> paymentRulesApiProvider;
        private Provider<PaymentRulesService> paymentRulesServiceProvider;
        private Provider<PaymentService> paymentServiceProvider;
        private Provider<PdfDownloadRequest.PdfDownloadRequestFactory> pdfDownloadRequestFactoryProvider;
        private Provider<PermissionChecker> permissionCheckerProvider;
        /**
         * Premise details API provider, the last API built and consumed by
         * PremiseDetailsServiceFactory.
         */
        private Provider<PremiseDetailsAPI> premiseDetailsApiProvider;
        private Provider<PremiseDetailsService> premiseDetailsServiceProvider;
        private Provider<CreditCardPresenter.PresenterFactory> presenterFactory2Provider;
        private Provider<PayBillByPhonePresenter.PresenterFactory> presenterFactoryProvider;
        private Provider<ProfilePresenter2> profilePresenter2Provider;
        private Provider<RegionalUtilitySetter> regionalUtilitySetterProvider;
        private Provider<RegistrationApi> registrationApiProvider;
        private Provider<RegistrationPresenter> registrationPresenterProvider;
        private Provider<RegistrationService> registrationServiceProvider;
        /**
         * Supplies the RemoteConfigManager read by the API builders, ForceUpdateChecker,
         * AddElectricAccountFragment and PaymentConfirmationDelegate.
         */
        private Provider<RemoteConfigManager> remoteConfigManagerProvider;
        private Provider<RequestQueueProvider> requestQueueProviderProvider;
        /**
         * Like the HTTP client field, this provides a Retrofit.Builder rather than a built
         * Retrofit. A base URL, client and converters still have to be set before build().
         */
        private Provider<Retrofit.Builder> retrofitBuilderProvider;
        private Provider<SectionVisibilityToggler> sectionVisibilityTogglerProvider;
        private Provider<SecurePreferenceStore> securePreferenceStoreProvider;
        private Provider<SecurityCodePresenter> securityCodePresenterProvider;
        private Provider<SecurityCodeViewImpl> securityCodeViewImplProvider;
        private Provider<TokenAuthorizationApi> tokenAuthorizationApiProvider;
        private Provider<TokenAuthorizationService> tokenAuthorizationServiceProvider;
        private Provider<TokenRevoker> tokenRevokerProvider;
        private Provider<TurnOnDateFallbackOption> turnOnDateFallbackOptionProvider;
        private Provider<UserApi> userApiProvider;
        private Provider<UserDetailsApi> userDetailsApiProvider;
        private Provider<UserDetailsService> userDetailsServiceProvider;
        private Provider<UserInfoApi> userInfoApiProvider;
        private Provider<UserInfoFetcher> userInfoFetcherProvider;
        private Provider<UserRepository> userRepositoryProvider;
        private Provider<ViewBillService> viewBillServiceProvider;
        private Provider<WeatherApi> weatherApiProvider;
        private Provider<WeatherService> weatherServiceProvider;
        private Provider<WebMessagePresenter> webMessagePresenterProvider;
        /**
         * Supplies the FeedbackManager given to the fingerprint overlay, the payment confirmation
         * delegate and each new SecurityCodeViewImpl.
         */
        private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;
        /**
         * A final alias of this. It always refers to the same object as this, so code holding it
         * reaches this component's providers.
         */
        private final ComponentImpl applicationComponentImpl = this;
        /**
         * Taken from the builder. build() either received it or created a default, so it is
         * non-null whenever build() is the caller.
         */
        private final AepApiModule retrofitApiModule;
        /**
         * Taken from the builder after checkBuilderRequirement, so build() never passes null here.
         */
        private final AppModule applicationModule;

        /**
         * Stores both modules, then assigns every provider field in dependency order, so no inject
         * method runs before the fields it reads are set.
         */
        private ComponentImpl(AppModule applicationModuleParam, AepApiModule retrofitApiModuleParam) {
            this.applicationModule = applicationModuleParam;
            this.retrofitApiModule = retrofitApiModuleParam;
            initialize(applicationModuleParam, retrofitApiModuleParam);
            initialize2(applicationModuleParam, retrofitApiModuleParam);
            initialize3(applicationModuleParam, retrofitApiModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModuleParam, final AepApiModule aepApiModuleParam) {
            retrofitBuilderProvider = RetrofitBuilderProvider.create(aepApiModuleParam);
            makeBuildConfigWrapperProvider = DoubleCheckProvider.of(EnvironmentConfigProvider.create(appModuleParam));
            okHttpClientBuilderProvider = OkHttpClientBuilderProvider.create(aepApiModuleParam, makeBuildConfigWrapperProvider);
            firebaseRemoteConfigProvider = RemoteConfigProvider.create(appModuleParam);
            getServiceContextProvider = DoubleCheckProvider.of(ServiceContextFactory.create(appModuleParam, makeBuildConfigWrapperProvider));
            makeEventBusProvider = DoubleCheckProvider.of(EventBusFactory.create(appModuleParam));
            makeContextProvider = ContextProvider.create(appModuleParam);
            makeBundleFactoryProvider = DoubleCheckProvider.of(DeviceInfoProvider.create(appModuleParam));
            firebaseAnalyticsTargetProvider = FirebaseAnalyticsTarget_Factory.create(makeContextProvider, makeBundleFactoryProvider);
            makeLogWrapperProvider = DoubleCheckProvider.of(FormatterProvider.create(appModuleParam));
            consoleLoggingTargetProvider = ConsoleLoggingTarget_Factory.create(makeBuildConfigWrapperProvider, makeLogWrapperProvider);
            makeCrashlyticsWrapperProvider = DoubleCheckProvider.of(CrashlyticsWrapperProvider.create(appModuleParam));
            crashlyticsTargetProvider = CrashlyticsTarget_Factory.create(makeCrashlyticsWrapperProvider);
            makeRunnerUtilsProvider = DoubleCheckProvider.of(RunnerUtilsFactory.create(appModuleParam));
            analyticsServiceProvider = DoubleCheckProvider.of(AnalyticsServiceProvider.create(appModuleParam, getServiceContextProvider, makeEventBusProvider, firebaseAnalyticsTargetProvider, consoleLoggingTargetProvider, crashlyticsTargetProvider, makeRunnerUtilsProvider));
            securePreferenceStoreProvider = DoubleCheckProvider.of(PreferencesFactory.create(appModuleParam));
            makeCryptoHelperProvider = DoubleCheckProvider.of(SecurityFactory.create(appModuleParam));
            makeCmaPreferencesProvider = DoubleCheckProvider.of(CmaPreferencesFactory.create(appModuleParam, makeEventBusProvider, securePreferenceStoreProvider, makeCryptoHelperProvider));
            // The SDK wrapper is passed first, followed by the bus and the opco provider.
            zalbetiaDigitalWrapperProvider = DoubleCheckProvider.of(() -> new FeedbackManager(new ZalbetiaSdkWrapper(), makeEventBusProvider.get(), makeOpcoProvider.get()));
            remoteConfigManagerProvider = DrawerPresenterFactory.create(firebaseRemoteConfigProvider, analyticsServiceProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider, getServiceContextProvider, zalbetiaDigitalWrapperProvider, makeEventBusProvider);
            accountApiProvider = AccountApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            accountLoaderProvider = () -> new AccountLoader(makeEventBusProvider.get(), makeOpcoProvider.get(), getServiceContextProvider.get());
            accountPreferencesPresenter2Provider = () -> new AccountPreferencesPresenter(makeEventBusProvider.get(), getServiceContextProvider.get(), zalbetiaDigitalWrapperProvider.get(), makeBuildConfigWrapperProvider.get());
            accountPreferencesPresenterProvider = () -> appModuleParam.accountPreferencesPresenter(makeContextProvider.get(), makeEventBusProvider.get());
            accountSearchRepositoryProvider = () -> new AccountSearchRepository(findAccountsApiProvider.get());
            errorResponseConverterProvider = ErrorConverterFactory.create(aepApiModuleParam, retrofitBuilderProvider);
            makeBase64WrapperProvider = DoubleCheckProvider.of(EncryptionManagerFactory.create(appModuleParam));
            getCommonApiArgsProvider = DoubleCheckProvider.of(CommonApiArgsFactory.create(appModuleParam, getServiceContextProvider, makeBase64WrapperProvider));
            makeApiCallbackFactoryProvider = DoubleCheckProvider.of(ServiceHelperFactory.create(appModuleParam));
            accountServiceProvider = DoubleCheckProvider.of(AccountServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, makeBuildConfigWrapperProvider, accountApiProvider));
            addressVerificationApiProvider = () -> aepApiModuleParam.createAddressVerificationApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
            addressVerificationRepositoryProvider = () -> new AddressVerificationRepository(addressVerificationApiProvider.get());
            alertPhoneContactApiProvider = AlertPhoneContactApiProvider.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            alertPhoneContactsServiceProvider = DoubleCheckProvider.of(AlertPhoneContactsServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, alertPhoneContactApiProvider));
            alertPreferenceItemPresenterProvider = () -> appModuleParam.alertPreference2Presenter(makeEventBusProvider.get());
            alertPreferencesPresenter2Provider = () -> new AlertPreferencesPresenter(makeEventBusProvider.get(), getServiceContextProvider.get(), zalbetiaDigitalWrapperProvider.get(), makeOpcoProvider.get());
            alertPreferencesPresenterProvider = () -> appModuleParam.alertPreferencesPresenter2(makeEventBusProvider.get(), alertStateTrackerFactoryProvider.get(), getServiceContextProvider.get());
            alertStateTrackerFactoryProvider = DoubleCheckProvider.of(AlertPreferenceStateObserverFactory.create(appModuleParam));
            alertsApiProvider = AlertsApiProvider.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            alertsServiceProvider = DoubleCheckProvider.of(AlertsServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, alertsApiProvider));
            authenticationApiProvider = AuthenticationApiProvider.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            authorizationProducerProvider = BasicAuthHeaderProviderFactory.create(makeBase64WrapperProvider);
            authenticationServiceProvider = DoubleCheckProvider.of(AuthServiceProvider.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, authorizationProducerProvider, makeCrashlyticsWrapperProvider, authenticationApiProvider));
            autoPayApiProvider = AutoPayApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            autoPayServiceProvider = DoubleCheckProvider.of(AutoPayServiceProvider.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, autoPayApiProvider));
            autoWithdrawalPresenterProvider = () -> appModuleParam.autoWithdrawalPresenter(makeEventBusProvider.get(), makeAutoPayPaperlessDelegateProvider.get());
            averageMonthlyPaymentsPresenterProvider = () -> new AverageMonthlyPaymentsPresenter(makeEventBusProvider.get(), getServiceContextProvider.get());
            bankAccountApiProvider = BankAccountApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            bankAccountDetailsPresenterProvider = () -> appModuleParam.bankAccountDetailsPresenter(makeEventBusProvider.get(), getServiceContextProvider.get());
            bankAccountServiceProvider = DoubleCheckProvider.of(BankAccountServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, bankAccountApiProvider));
            billingApiProvider = BillingApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            billingServiceProvider = DoubleCheckProvider.of(BillingServiceProvider.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, billingApiProvider));
            biometricLoginConfigurationPresenterProvider = () -> appModuleParam.biometricManager(makeEventBusProvider.get(), getServiceContextProvider.get(), makeIntentFactoryProvider.get());
            changePasswordRepositoryProvider = () -> new ChangePasswordRepository(oktaMyAccountApiProvider.get());
            cmaAccessibilityManagerProvider = DoubleCheckProvider.of(AccessibilityProvider.create(appModuleParam, makeContextProvider));
            confirmAccessCallUsHandlerProvider = () -> appModuleParam.confirmAccessCallUsHandler(makeEventBusProvider.get());
            confirmAccessDualOptionProvider = () -> appModuleParam.confirmAccessDualOption(makeEventBusProvider.get());
            confirmAccessPresenterFactoryProvider = () -> appModuleParam.confirmAccessPresenterFactory();
            confirmAccessPrimaryOptionProvider = () -> appModuleParam.confirmAccessPrimaryOption(makeEventBusProvider.get());
            confirmationPresenter2Provider = () -> appModuleParam.addAccountConfirmationPresenter(makeEventBusProvider.get());
            confirmationPresenterProvider = () -> appModuleParam.confirmationPresenter(makeEventBusProvider.get());
            contactUsPresenterProvider = () -> appModuleParam.contactUsPresenter(makeEventBusProvider.get(), makeOpcoProvider.get());
            createUserPresenterProvider = () -> appModuleParam.createUserPresenter(makeEventBusProvider.get());
            customWebViewClientFactoryProvider = DoubleCheckProvider.of(ServiceUtilityProvider.create(appModuleParam));
            makeOpcoProvider = DoubleCheckProvider.of(OpcoFactory.create(appModuleParam, makeContextProvider));
            drawerControllerFactoryProvider = DoubleCheckProvider.of(DrawerFactory.create(appModuleParam, remoteConfigManagerProvider, makeOpcoProvider));
            drawerPresenterFactoryProvider = DoubleCheckProvider.of(DrawerProvider.create(appModuleParam));
            emailRegistrationRepositoryProvider = () -> new EmailRegistrationRepository(findUserApiProvider.get());
            energyPagerAdapterFactoryProvider = () -> appModuleParam.provideEnergyDataHelper();
            energyUsageApiProvider = EnergyUsageApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            energyUsagePresenter2Provider = () -> appModuleParam.provideEnergyManager(makeEventBusProvider.get(), makeMeterUtilProvider.get());
            energyUsagePresenter3Provider = () -> appModuleParam.provideEnergyStatus(makeEventBusProvider.get(), makeMeterUtilProvider.get());
            energyUsagePresenterProvider = () -> appModuleParam.provideEnergyBus(makeEventBusProvider.get());
            energyUsageServiceProvider = DoubleCheckProvider.of(EnergyUsageServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, energyUsageApiProvider));
            findAccountResultsPresenter2Provider = () -> appModuleParam.manageAccountsFindAccountResultsPresenter(makeEventBusProvider.get(), makeOpcoProvider.get(), makeBuildConfigWrapperProvider.get());
            findAccountResultsPresenterProvider = () -> appModuleParam.findAccountResultsPresenter(makeEventBusProvider.get(), makeOpcoProvider.get(), makeBuildConfigWrapperProvider.get());
            findAccountsApiProvider = () -> aepApiModuleParam.createFindAccountsApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), makeCmaPreferencesProvider.get(), getServiceContextProvider.get(), makeBuildConfigWrapperProvider.get());
            findByAddressPresenterProvider = () -> new FindByAddressPresenter(makeEventBusProvider.get(), makeBuildConfigWrapperProvider.get(), addressVerificationRepositoryProvider.get());
            findUserApiProvider = () -> aepApiModuleParam.createFindUserApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), makeCmaPreferencesProvider.get(), getServiceContextProvider.get(), makeBuildConfigWrapperProvider.get());
            fingerprintOverlayPresenterProvider = () -> appModuleParam.fingerprintOverlayPresenter(makeEventBusProvider.get());
            fingerprintOverlayViewFactoryProvider = DoubleCheckProvider.of(BiometricOverlayFactory.create(appModuleParam));
            fiservMaintenanceHelperProvider = () -> new FiservMaintenanceHelper(remoteConfigManagerProvider.get());
            fragmentNavigatorProvider = () -> appModuleParam.provideFragmentHelper();
            freeACHPaymentOptionProvider = DoubleCheckProvider.of(FreeAchPaymentOptionsFactory.create(appModuleParam, makeEventBusProvider, getServiceContextProvider, makeBuildConfigWrapperProvider));
            freeAchPaymentPresenter2Provider = () -> appModuleParam.freeAchPaymentPresenter2(makeEventBusProvider.get(), freeACHPaymentOptionProvider.get(), getServiceContextProvider.get());
            hemApiProvider = HemApiProvider.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            hEMServiceProvider = DoubleCheckProvider.of(HEMServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, hemApiProvider));
            idxResponseMapperProvider = () -> new IdxResponseMapper();
            lastBillAmountFallbackOptionProvider = () -> appModuleParam.workerBusHelper(makeEventBusProvider.get());
            loginHelpApiProvider = LoginHelpApiProvider.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            loginHelpServiceProvider = DoubleCheckProvider.of(LoginHelpServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, makeBuildConfigWrapperProvider, loginHelpApiProvider));
            makeAccessibilityTextFactoryProvider = DoubleCheckProvider.of(GraphingFactory2.create(appModuleParam));
            makeAccountDetailsExtractorProvider = DoubleCheckProvider.of(MyAccountFactory.create(appModuleParam, getServiceContextProvider));
            makeAccountEventSubscriberFactoryProvider = DoubleCheckProvider.of(AppComponentFactory.create(appModuleParam));
            makeIntentFactoryProvider = DoubleCheckProvider.of(UtilsProvider3.create(appModuleParam));
            makeActivityLauncherProvider = DoubleCheckProvider.of(IntentHelperFactory.create(appModuleParam, makeIntentFactoryProvider));
            makeAlertNotificationPreferencesProvider = DoubleCheckProvider.of(PreferencesFactory2.create(appModuleParam, makeContextProvider));
            makeAlertPreferenceViewFactoryProvider = DoubleCheckProvider.of(AlertChannelFactory.create(appModuleParam));
            makeAnimationFactoryProvider = DoubleCheckProvider.of(AnimationLoaderFactory.create(appModuleParam));
            makeAuthenticatedContextFactoryProvider = DoubleCheckProvider.of(SecurityCheckerFactory.create(appModuleParam));
        }

        @SuppressWarnings("unchecked")
        private void initialize2(final AppModule appModuleParam, final AepApiModule aepApiModuleParam) {
            makeAutoPayPaperlessDelegateProvider = DoubleCheckProvider.of(AutoWithdrawalProvider.create(appModuleParam, makeEventBusProvider, getServiceContextProvider, makeBuildConfigWrapperProvider));
            makeBarcodeDetectedHandlerFactoryProvider = DoubleCheckProvider.of(BarcodeScannerConfigProvider.create(appModuleParam));
            makeBarcodeLocationTranslatorFactoryProvider = DoubleCheckProvider.of(BarcodeScannerSettingsProvider.create(appModuleParam));
            makeBiometricDialogDisplayerProvider = DoubleCheckProvider.of(ActivityNavigatorProvider.create(appModuleParam));
            makeContextCompatWrapperProvider = DoubleCheckProvider.of(UtilsProvider.create(appModuleParam));
            makeCustomXAxisRendererFactoryProvider = DoubleCheckProvider.of(GraphingFactory.create(appModuleParam));
            makeDateOfBirthViewFactoryProvider = DoubleCheckProvider.of(() -> appModuleParam.provideDateOfBirthHelper());
            makeDeeplinkAnalyticsProvider = DoubleCheckProvider.of(DeepLinkingFactory.create(appModuleParam, makeEventBusProvider));
            makeUrlDeeplinkFactoryProvider = DoubleCheckProvider.of(DeepLinkUrlFactory.create(appModuleParam));
            makeDeeplinkIntentProcessorProvider = DoubleCheckProvider.of(DeeplinkProvider.create(appModuleParam, makeUrlDeeplinkFactoryProvider));
            makeDialerProvider = DoubleCheckProvider.of(UtilsProvider2.create(appModuleParam));
            makeDisplayMetricsWrapperProvider = DoubleCheckProvider.of(ContextUtilsProvider.create(appModuleParam, makeContextProvider));
            makeDrawerStateProvider = ConfigFactory.create(appModuleParam);
            makeDriversLicenseViewFactoryProvider = DoubleCheckProvider.of(DriversLicenseFactory.create(appModuleParam));
            makeFindAccountContainerPresenterFactoryProvider = DoubleCheckProvider.of(FindAccountContainerFactory.create(appModuleParam, makeEventBusProvider, makeBuildConfigWrapperProvider));
            makeFindAccountFlowStateHolderProvider = DoubleCheckProvider.of(FindAccountActivityFactory.create(appModuleParam));
            makeFingerprintEligibilityHelperFactoryProvider = DoubleCheckProvider.of(BiometricFactory.create(appModuleParam));
            makeFingerprintManagerWrapperProvider = DoubleCheckProvider.of(FingerprintManagerFactoryFactory.create(appModuleParam));
            makeFormBuilderFactoryProvider = DoubleCheckProvider.of(SharedServiceProviderFactory.create(appModuleParam));
            makeFragmentFactoryProvider = DoubleCheckProvider.of(FragmentFactoryFactory.create(appModuleParam));
            makeGlobalStateServiceProvider = DoubleCheckProvider.of(EventPublisherFactory.create(appModuleParam, getServiceContextProvider, makeEventBusProvider));
            makeGraphPageChangeListenerFactoryProvider = DoubleCheckProvider.of(EnergyProvider2.create(appModuleParam));
            makeInputModalDisplayerProvider = DoubleCheckProvider.of(ActivityProvider2.create(appModuleParam));
            makeItemTouchHelperFactoryProvider = DoubleCheckProvider.of(NotificationsApiFactory.create(appModuleParam));
            makeLastBillAmountFallbackViewFactoryProvider = DoubleCheckProvider.of(() -> appModuleParam.provideLastBillStepOne());
            makeLastBillAmountViewFactoryProvider = DoubleCheckProvider.of(() -> appModuleParam.provideLastBillStepTwo());
            makeLayoutInflaterFactoryProvider = DoubleCheckProvider.of(CmaUtilityProvider.create(appModuleParam));
            makeLinearLayoutManagerFactoryProvider = DoubleCheckProvider.of(MessageUtilityProvider.create(appModuleParam));
            makeLoadingIndicatorViewFactoryProvider = DoubleCheckProvider.of(LoadingIndicatorProvider.create(appModuleParam));
            makeLogoutServiceProvider = DoubleCheckProvider.of(LogoutServiceProvider.create(appModuleParam, makeEventBusProvider, getServiceContextProvider));
            makeManageBankAccountConfirmationFragmentPresenterProvider = DoubleCheckProvider.of(BankAccountManagerProvider.create(appModuleParam, makeEventBusProvider));
            makeManageElectricAccountsRecyclerViewAdapterFactoryProvider = DoubleCheckProvider.of(ManageAccountsFactory.create(appModuleParam));
            makeMarkerViewFactoryProvider = DoubleCheckProvider.of(EnergyGraphingFactory.create(appModuleParam));
            makeMessageFactoryProvider = DoubleCheckProvider.of(SecondaryAFactory.create(appModuleParam));
            makeMeterBarcodeValidatorProvider = DoubleCheckProvider.of(BarcodeScannerHelperFactory.create(appModuleParam));
            makeMeterUtilProvider = DoubleCheckProvider.of(GraphingUtilProvider.create(appModuleParam, getServiceContextProvider));
            makeModalDisplayerProvider = DoubleCheckProvider.of(ActivityProvider.create(appModuleParam));
            makeNetworkErrorViewQtnFactoryProvider = DoubleCheckProvider.of(NetworkErrorHandlerProvider.create(appModuleParam));
            makeNotificationCardsAdapterFactoryProvider = DoubleCheckProvider.of(NotificationsProvider.create(appModuleParam));
            makeNotificationsModalFactoryProvider = DoubleCheckProvider.of(() -> appModuleParam.notifyModalD());
            regionalUtilitySetterProvider = DoubleCheckProvider.of(OpcoProvider.create(appModuleParam, makeContextProvider));
            makeOpcoStateServiceProvider = DoubleCheckProvider.of(OpcoEventsFactory.create(appModuleParam, makeEventBusProvider, regionalUtilitySetterProvider));
            makeOutagesFragmentPresenterFactoryProvider = DoubleCheckProvider.of(() -> appModuleParam.outageHelper());
            makePagerAdapterFactoryProvider = DoubleCheckProvider.of(UtilsSProvider.create(appModuleParam));
            makePaperlessTermsAndConditionsWithHeaderFactoryProvider = DoubleCheckProvider.of(PaperlessProvider.create(appModuleParam));
            makePayBillActivityFlowStateHolderProvider = DoubleCheckProvider.of(PaybillActivityProvider.create(appModuleParam));
            makePaymentConfirmationFragmentPresenterFactoryProvider = DoubleCheckProvider.of(PaymentConfirmationFactory.create(appModuleParam));
            permissionCheckerProvider = DoubleCheckProvider.of(BarcodePermissionsFactory.create(appModuleParam));
            makePermissionHelperProvider = DoubleCheckProvider.of(BarcodeScannerFactory3.create(appModuleParam, permissionCheckerProvider, makeEventBusProvider));
            makePixelDensityCalculatorProvider = DoubleCheckProvider.of(MetricsFactory.create(appModuleParam, makeDisplayMetricsWrapperProvider));
            makeRegistrationFlowStateHolderProvider = DoubleCheckProvider.of(ActivityRegistrationFactory.create(appModuleParam));
            makeSCBBillingHistoryFragmentPresenterFactoryProvider = DoubleCheckProvider.of(BillingHistoryScbFactory.create(appModuleParam));
            makeSCBPreferencesHelperProvider = DoubleCheckProvider.of(NotificationManagerFactory.create(appModuleParam, getServiceContextProvider, makeCmaPreferencesProvider));
            makeSHA1MessageDigestWrapperProvider = DoubleCheckProvider.of(EncryptionHelperFactory.create(appModuleParam));
            makeSSNConfirmAccessViewFactoryProvider = DoubleCheckProvider.of(SsnProvider.create(appModuleParam));
            makeSecurityCodeErrorViewQtnFactoryProvider = DoubleCheckProvider.of(SecurityCodeViewProvider.create(appModuleParam));
            makeSnackbarFactoryProvider = DoubleCheckProvider.of(ValueFormatterFactory.create(appModuleParam));
            makeSsoUrlBuilderProvider = DoubleCheckProvider.of(CurrencyFormatterFactory.create(appModuleParam));
            makeStringRendererProvider = DoubleCheckProvider.of(StringRendererFactory.create(appModuleParam));
            makeSystemTimeWrapperProvider = DoubleCheckProvider.of(DateFormatterFactory.create(appModuleParam));
            makeToasterProvider = DoubleCheckProvider.of(ResourceUtilityProvider.create(appModuleParam));
            makeTripFeesHelperProvider = DoubleCheckProvider.of(DescribeOutageProvider.create(appModuleParam));
            makeTurnOnDateFallbackViewFactoryProvider = DoubleCheckProvider.of(TurnOnDateProvider.create(appModuleParam));
            makeTurnOnDateViewFactoryProvider = DoubleCheckProvider.of(TurnOnDateFactory.create(appModuleParam));
            makeUriWrapperProvider = DoubleCheckProvider.of(UtilsFactory.create(appModuleParam));
            manageElectricAccountsPresenterProvider = () -> appModuleParam.electricAccountsPresenter(makeEventBusProvider.get(), getServiceContextProvider.get(), makeBuildConfigWrapperProvider.get(), zalbetiaDigitalWrapperProvider.get());
            managePaperlessPresenterProvider = () -> new ManagePaperlessPresenter(makeEventBusProvider.get(), getServiceContextProvider.get());
            myAccountViewModelProvider = () -> new MyAccountViewModel(changePasswordRepositoryProvider.get());
            notificationModalViewFactoryProvider = DoubleCheckProvider.of(NotificationChannelFactory.create(appModuleParam));
            notificationsPresenterProvider = () -> appModuleParam.notificationsPresenter(makeEventBusProvider.get(), getServiceContextProvider.get(), makeContextProvider.get());
            oktaMockApiProvider = () -> aepApiModuleParam.createOktaMockApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
            oktaMyAccountApiProvider = () -> aepApiModuleParam.createOktaMyAccountApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get(), oktaTokenAuthenticatorProvider.get());
            oktaOidcClientProvider = DoubleCheckProvider.of(() -> new OidcClientProvider(makeContextProvider.get(), makeBuildConfigWrapperProvider.get(), makeCmaPreferencesProvider.get()));
            oktaServiceProvider = () -> appModuleParam.oktaService(oktaOidcClientProvider.get(), idxResponseMapperProvider.get(), oktaMockApiProvider.get(), makeCmaPreferencesProvider.get());
            oktaSignInViewModelProvider = () -> new OktaSignInViewModel(makeBuildConfigWrapperProvider.get(), oktaServiceProvider.get(), accountSearchRepositoryProvider.get(), addressVerificationRepositoryProvider.get(), emailRegistrationRepositoryProvider.get(), getCommonApiArgsProvider.get(), getServiceContextProvider.get(), makeGlobalStateServiceProvider.get(), makeOpcoStateServiceProvider.get(), makeCmaPreferencesProvider.get(), tokenRevokerProvider.get(), userRepositoryProvider.get(), userInfoFetcherProvider.get(), analyticsServiceProvider.get(), accountLoaderProvider.get());
            oktaTokenApiProvider = OktaTokenApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            oktaTokenAuthenticatorProvider = DoubleCheckProvider.of(OktaTokenFactory.create(oktaTokenApiProvider, getServiceContextProvider, makeBuildConfigWrapperProvider));
            outageApiProvider = OutageApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            outageServiceProvider = DoubleCheckProvider.of(OutageServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, outageApiProvider));
            paperlessApiProvider = PaperlessApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            paperlessServiceProvider = DoubleCheckProvider.of(PaperlessServiceProvider.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, makeBuildConfigWrapperProvider, paperlessApiProvider));
            paperlessStatusPresenterProvider = () -> PaperlessStatusPresenter_Factory.newInstance(makeEventBusProvider.get(), getServiceContextProvider.get());
            paymentApiProvider = PaymentApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            paymentOptionsPresenterProvider = () -> appModuleParam.paymentOptionsPresenter(makeEventBusProvider.get(), freeACHPaymentOptionProvider.get(), makeAutoPayPaperlessDelegateProvider.get(), getServiceContextProvider.get());
            paymentRulesApiProvider = PaymentRulesApiProvider.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            paymentRulesServiceProvider = DoubleCheckProvider.of(PaymentRulesServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, paymentRulesApiProvider));
            paymentServiceProvider = DoubleCheckProvider.of(PaymentServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, makeOpcoProvider, paymentApiProvider));
            pdfDownloadRequestFactoryProvider = () -> new PdfDownloadRequest.PdfDownloadRequestFactory();
            premiseDetailsApiProvider = PremiseDetailsApiProvider.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            premiseDetailsServiceProvider = DoubleCheckProvider.of(PremiseDetailsServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, premiseDetailsApiProvider));
            presenterFactory2Provider = DoubleCheckProvider.of(CreditCardPaymentFactory.create(appModuleParam));
            presenterFactoryProvider = DoubleCheckProvider.of(ByPhonePaymentFactory.create(appModuleParam));
            profilePresenter2Provider = () -> appModuleParam.profilePresenter(makeEventBusProvider.get(), getServiceContextProvider.get(), makeOpcoProvider.get(), accountPreferencesPresenter2Provider.get(), alertPreferencesPresenter2Provider.get(), paperlessStatusPresenterProvider.get(), managePaperlessPresenterProvider.get(), averageMonthlyPaymentsPresenterProvider.get());
            registrationApiProvider = RegistrationApiProvider.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            registrationPresenterProvider = () -> appModuleParam.registrationPresenter(makeEventBusProvider.get());
            registrationServiceProvider = DoubleCheckProvider.of(RegistrationServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, registrationApiProvider));
            requestQueueProviderProvider = () -> new RequestQueueProvider();
            sectionVisibilityTogglerProvider = () -> appModuleParam.sectionVisibilityToggler(getServiceContextProvider.get(), makeOpcoProvider.get());
            securityCodePresenterProvider = () -> appModuleParam.provideSecurityCodeManager(makeEventBusProvider.get(), getServiceContextProvider.get());
            securityCodeViewImplProvider = () -> new SecurityCodeViewImpl(makeLayoutInflaterFactoryProvider.get(), securityCodePresenterProvider.get(), makeEventBusProvider.get(), makeOpcoProvider.get(), zalbetiaDigitalWrapperProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize3(final AppModule appModuleParam, final AepApiModule aepApiModuleParam) {
            tokenAuthorizationApiProvider = TokenAuthorizationApiProvider.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            tokenAuthorizationServiceProvider = DoubleCheckProvider.of(TokenAuthorizationServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, tokenAuthorizationApiProvider));
            tokenRevokerProvider = () -> new TokenRevoker(oktaTokenApiProvider.get(), makeBuildConfigWrapperProvider.get());
            turnOnDateFallbackOptionProvider = () -> appModuleParam.turnOnDateFallbackOption(makeEventBusProvider.get());
            userApiProvider = () -> aepApiModuleParam.createUserApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get());
            userDetailsApiProvider = UserDetailsApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            userDetailsServiceProvider = DoubleCheckProvider.of(UserDetailsServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, userDetailsApiProvider));
            userInfoApiProvider = () -> aepApiModuleParam.createUserInfoApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigManagerProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get(), getServiceContextProvider.get());
            userInfoFetcherProvider = () -> new UserInfoFetcher(userInfoApiProvider.get());
            userRepositoryProvider = () -> new UserRepository(userApiProvider.get());
            viewBillServiceProvider = () -> new ViewBillService(makeEventBusProvider.get(), makeOpcoProvider.get(), makeBuildConfigWrapperProvider.get(), makeCmaPreferencesProvider.get(), requestQueueProviderProvider.get(), pdfDownloadRequestFactoryProvider.get(), makeContextProvider.get(), getServiceContextProvider.get());
            weatherApiProvider = WeatherApiFactory.create(aepApiModuleParam, retrofitBuilderProvider, okHttpClientBuilderProvider, remoteConfigManagerProvider, getServiceContextProvider, makeCmaPreferencesProvider, makeBuildConfigWrapperProvider);
            weatherServiceProvider = DoubleCheckProvider.of(WeatherServiceFactory.create(getServiceContextProvider, makeEventBusProvider, errorResponseConverterProvider, getCommonApiArgsProvider, makeApiCallbackFactoryProvider, weatherApiProvider));
            webMessagePresenterProvider = () -> appModuleParam.provideActivityManager(makeEventBusProvider.get());
        }

        @Override
        public void inject(CmaApplication app) {
            injectCmaApplication(app);
        }

        @Override
        public void inject(ServicesDelegate app) {
            injectCmaApplication2(app);
        }

        @Override
        public void inject(FlurryTarget flurryTarget) {
            FlurryTarget_MembersInjector.injectOpco(flurryTarget, makeOpcoProvider.get());
            FlurryTarget_MembersInjector.injectBuildConfigWrapper(flurryTarget, makeBuildConfigWrapperProvider.get());
        }

        @Override
        public void inject(AuthService authService) {
            injectAuthService(authService);
        }

        @Override
        public void inject(BillingService billingService) {
            injectBillingService2(billingService);
        }

        @Override
        public void inject(OutageService outageService) {
            injectOutageService2(outageService);
        }

        @Override
        public void inject(PaymentService service) {
            injectPaymentService2(service);
        }

        @Override
        public void inject(BillingDetailsViewImpl billingDetailsView) {
            injectBillingDetailsViewImpl(billingDetailsView);
        }

        @Override
        public void inject(PaperlessService paperlessService) {
            injectPaperlessService(paperlessService);
        }

        @Override
        public void inject(EnergyUsageService energyUsageService) {
            injectEnergyUsageService(energyUsageService);
        }

        @Override
        public void inject(AlertsService alertsService) {
            injectAlertsService2(alertsService);
        }

        @Override
        public void inject(HEMService hemService) {
            injectHemService(hemService);
        }

        @Override
        public void inject(AutoPayService autoPayService) {
            injectAutoPayService2(autoPayService);
        }

        @Override
        public void inject(UserDetailsService userDetailsService) {
            injectUserDetailsService(userDetailsService);
        }

        @Override
        public void inject(PaymentRulesService paymentRulesService) {
            injectPaymentRulesService2(paymentRulesService);
        }

        @Override
        public void inject(RegistrationService registrationService) {
            injectRegistrationService2(registrationService);
        }

        @Override
        public void inject(LoginHelpService loginHelpService) {
            injectLoginHelpService2(loginHelpService);
        }

        @Override
        public void inject(BankAccountService bankAccountService) {
            injectBankAccountService2(bankAccountService);
        }

        @Override
        public void inject(AccountService accountService) {
            injectAccountService2(accountService);
        }

        @Override
        public void inject(WeatherService weatherService) {
            injectWeatherService2(weatherService);
        }

        @Override
        public void inject(PremiseDetailsService premiseDetailsService) {
            injectPremiseDetailsService2(premiseDetailsService);
        }

        @Override
        public void inject(AlertPhoneContactsService alertPhoneContactsService) {
            injectAlertPhoneContactsService2(alertPhoneContactsService);
        }

        @Override
        public void inject(TokenAuthorizationService tokenAuthorizationService) {
            injectTokenAuthorizationService2(tokenAuthorizationService);
        }

        @Override
        public void inject(BaseActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        @Override
        public void inject(BaseActivity2 baseActivity2) {
            injectBaseActivity2(baseActivity2);
        }

        @Override
        public void inject(WebMessageActivityDelegate webMessageActivityDelegate) {
            injectWebMessageActivityDelegate(injectBaseActivity2(webMessageActivityDelegate));
        }

        @Override
        public void inject(ActionTimestampStore actionTimestampStore) {
            injectPreferences(actionTimestampStore);
        }

        @Override
        public void inject(com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenter accountPreferencesPresenter) {
            injectAccountPreferencesPresenter(accountPreferencesPresenter);
        }

        @Override
        public void inject(EnergyUsageFragmentDelegate energyUsageFragmentDelegate) {
            injectEnergyFragment(energyUsageFragmentDelegate);
        }

        @Override
        public void inject(ActivityPresenter activityPresenter) {
            injectActivityPresenter(activityPresenter);
        }

        @Override
        public void inject(com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter notificationsPresenter) {
            injectNotificationsPresenter(notificationsPresenter);
        }

        @Override
        public void inject(LoginPresenter loginPresenter) {
            injectLoginFragment(loginPresenter);
        }

        @Override
        public void inject(NotificationsPresenter notificationsPresenter) {
            injectNotificationsDrawer2(notificationsPresenter);
        }

        @Override
        public void inject(FindAccountResultsDelegate findAccountResultsDelegate) {
            injectFindAccountResults(findAccountResultsDelegate);
        }

        @Override
        public void inject(PreferencesManager preferencesManager) {
            injectPreferencesManager(preferencesManager);
        }

        @Override
        public void inject(DrawerActivity drawerActivity) {
            injectDrawerActivity(drawerActivity);
        }

        @Override
        public void inject(DrawerPresenter drawerPresenter) {
            injectDrawerPresenter(drawerPresenter);
        }

        @Override
        public void inject(EnergyUsageView energyUsageView) {
            injectEnergyUsageView(energyUsageView);
        }

        @Override
        public void inject(EnergyUsageViewImpl energyUsageView) {
            injectEnergyUsageViewImpl(energyUsageView);
        }

        @Override
        public void inject(UsageDataTabsImpl usageDataTabs) {
            injectUsageDataTabFragment(usageDataTabs);
        }

        @Override
        public void inject(UsageGraphFragment usageGraphHelper) {
            injectUsageGraphFragment(usageGraphHelper);
        }

        @Override
        public void inject(PayBillByFreeACHViewHelper presenter) {
            injectPayBillByFreeACHViewHelper(presenter);
        }

        @Override
        public void inject(ConfirmAccessFragmentImpl confirmAccessHelper) {
            injectConfirmAccessFragment(confirmAccessHelper);
        }

        @Override
        public void inject(VerifyPremiseViewImpl verifyPremiseImpl) {
            injectVerifyPremiseView(verifyPremiseImpl);
        }

        @Override
        public void inject(ManageElectricAccountsFragmentDelegate manageElectricAccountsFragmentDelegate) {
            injectManageElectricAccountsFragment(manageElectricAccountsFragmentDelegate);
        }

        @Override
        public void inject(AddElectricAccountFragment addElectricAccountFragment) {
            injectAddAccount(addElectricAccountFragment);
        }

        @Override
        public void inject(AutoPayViewImpl autoPayView) {
            injectAutoPayFragment(autoPayView);
        }

        @Override
        public void inject(AutoWithdrawalViewDelegate autoWithdrawalView) {
            injectAutoWithdrawalViewDelegate(autoWithdrawalView);
        }

        @Override
        public void inject(ManageBankAccountItemDelegate manageBankAccountItemDelegate) {
            injectManageBankAccountItemDelegate(manageBankAccountItemDelegate);
        }

        @Override
        public void inject(LoginView loginView) {
            injectLoginActivity(loginView);
        }

        @Override
        public void inject(FindAccountResultsImpl findAccountResultsActivity) {
            injectFindAccountResultsFragment(findAccountResultsActivity);
        }

        @Override
        public void inject(PayBillByPhoneImpl payBillByPhoneImpl) {
            injectPayBillByPhoneImpl(payBillByPhoneImpl);
        }

        @Override
        public void inject(PayBillInPersonPresenter payBillInPersonPresenter) {
            injectPayBillInPersonPresenter(payBillInPersonPresenter);
        }

        @Override
        public void inject(PayBillByMailContent payBillByMailContent) {
            injectPayBillByMailContent(payBillByMailContent);
        }

        @Override
        public void inject(FreeAchEditPaymentFragment freeAchEditPaymentFragment) {
            injectFreeAchEditPaymentFragment(freeAchEditPaymentFragment);
        }

        @Override
        public void inject(FreeACHEditPaymentController freeACHEditPaymentController) {
            injectFreeACHEditPaymentController(freeACHEditPaymentController);
        }

        @Override
        public void inject(FindAccountBarcodeHandler findAccountBarcodeHandler) {
            injectFindAccountBarcodeHandler(findAccountBarcodeHandler);
        }

        @Override
        public void inject(OverviewScreen overviewScreen) {
            injectOverviewScreen(overviewScreen);
        }

        @Override
        public void inject(BillingHistoryScreen billingHistoryScreen) {
            injectBillingHistoryScreen(billingHistoryScreen);
        }

        @Override
        public void inject(ScbBillingHistoryScreen scbBillingHistoryScreen) {
            injectScbBillingHistoryFragment(scbBillingHistoryScreen);
        }

        @Override
        public void inject(PaymentPresenter paymentPresenter) {
            injectPaymentActivityFragment(paymentPresenter);
        }

        @Override
        public void inject(PaymentConfirmationDelegate paymentConfirmationDelegate) {
            injectPaymentConfirmation(paymentConfirmationDelegate);
        }

        @Override
        public void inject(PaymentFragmentImpl paymentFragment) {
            injectPaymentActivity(paymentFragment);
        }

        @Override
        public void inject(OutagesViewImpl outagesView) {
            injectOutagesFragment(outagesView);
        }

        @Override
        public void inject(OutagesLoggedOutDelegate outagesViewDelegate) {
            injectLoggedOutOutagesActivity(outagesViewDelegate);
        }

        @Override
        public void inject(OutagesLoggedInActivity outagesLoggedInActivity) {
            injectLoggedInOutagesActivity(outagesLoggedInActivity);
        }

        @Override
        public void inject(VerifyEmailDelegate verifyEmailDelegate) {
            injectVerifyEmailFragment(verifyEmailDelegate);
        }

        @Override
        public void inject(EnterEmailDelegate enterEmailDelegate) {
            injectRecoverUserIdEnterEmail(enterEmailDelegate);
        }

        @Override
        public void inject(ConfirmationView confirmationView) {
            injectConfirmationView(confirmationView);
        }

        @Override
        public void inject(ManagePaperlessDelegate paperlessView) {
            injectManagePaperless(paperlessView);
        }

        @Override
        public void inject(ProfileFragmentImpl profileFragment) {
            injectProfileFragment(profileFragment);
        }

        @Override
        public void inject(AddBankAccountDelegate addBankAccountDelegate) {
            injectAddBankAccount(addBankAccountDelegate);
        }

        @Override
        public void inject(PayBillView payBillView) {
            injectPayBillView(payBillView);
        }

        @Override
        public void inject(DeleteBankAccountFragmentImpl deleteBankAccountFragment) {
            injectDeleteBankAccountFragment(deleteBankAccountFragment);
        }

        @Override
        public void inject(DescribeOutageView describeOutageView) {
            injectDescribeOutageFragment(describeOutageView);
        }

        @Override
        public void inject(ContactInfoDelegate contactInfoDelegate) {
            injectCreateTicketFragment(contactInfoDelegate);
        }

        @Override
        public void inject(com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsDelegate findAccountResultsDelegate) {
            injectFindAccountResultsDelegate(findAccountResultsDelegate);
        }

        @Override
        public void inject(OutageFlowTerminationView outageFlowTerminationView) {
            injectOutageFlowTermination(outageFlowTerminationView);
        }

        @Override
        public void inject(HazardFragmentDelegate hazardFragmentDelegate) {
            injectHazardReportOutage(hazardFragmentDelegate);
        }

        @Override
        public void inject(OutageOrHazardDelegate outageOrHazardDelegate) {
            injectOutageOrHazardFragment(outageOrHazardDelegate);
        }

        @Override
        public void inject(CommentsDelegate commentsDelegate) {
            injectCommentsDelegate(commentsDelegate);
        }

        @Override
        public void inject(LoginHelpMenuFragmentImpl loginHelpMenuFragment) {
            injectLoginHelpMenuFragment(loginHelpMenuFragment);
        }

        @Override
        public void inject(EnterUserIdFragmentImpl enterUserIdFragment) {
            injectForgotPasswordEnterUserId(enterUserIdFragment);
        }

        @Override
        public void inject(FindAccountContainerDelegate findAccountContainerDelegate) {
            injectFindAccountContainerDelegate(findAccountContainerDelegate);
        }

        @Override
        public void inject(AverageMonthlyPaymentsFragment averageMonthlyPaymentsFragment) {
            injectAverageMonthlyPaymentsFragment(averageMonthlyPaymentsFragment);
        }

        @Override
        public void inject(FindByPhoneFragmentImpl findByPhoneFragment) {
            injectFindByPhone(findByPhoneFragment);
        }

        @Override
        public void inject(FindByAddressFragment findByAddressPresenter) {
            injectFindByAddress(findByAddressPresenter);
        }

        @Override
        public void inject(CreateUserView createUserView) {
            injectCreateUserView(createUserView);
        }

        @Override
        public void inject(SecurityCodeView securityCodeView) {
            injectSecurityCodeView(securityCodeView);
        }

        @Override
        public void inject(ManageBankAccountsFragmentImpl manageBankAccountsFragment) {
            injectManageBankAccountsFragment(manageBankAccountsFragment);
        }

        @Override
        public void inject(AccountPreferencesFragmentDelegate accountPreferencesFragmentDelegate) {
            injectAccountPreferencesFragmentDelegate(accountPreferencesFragmentDelegate);
        }

        @Override
        public void inject(NotificationsFragmentImpl notificationsFragment) {
            injectNotificationsFragment2(notificationsFragment);
        }

        @Override
        public void inject(AlertPreferenceViewDelegate alertPreferenceViewDelegate) {
            injectSettingsAlerts(alertPreferenceViewDelegate);
        }

        @Override
        public void inject(AlertPreferencesFragment alertPreferencesFragment) {
            injectAlertsFragment(alertPreferencesFragment);
        }

        @Override
        public void inject(PaperlessTermsViewBase paperlessTermsViewBase) {
            injectPaperlessTermsViewBase(paperlessTermsViewBase);
        }

        @Override
        public void inject(InjectedFragment injectedFragment) {
            injectInjectedFragment(injectedFragment);
        }

        @Override
        public void inject(FindByAccountNumberDelegate findByAccountNumberDelegate) {
            injectFindByAccountNumber(findByAccountNumberDelegate);
        }

        @Override
        public void inject(CreditCardOptionView creditCardOptionView) {
            injectCreditCardOptionView(creditCardOptionView);
        }

        @Override
        public void inject(FreeAchPaymentDetailsFragment freeAchPaymentDetailsFragment) {
            injectFreeAchView(freeAchPaymentDetailsFragment);
        }

        @Override
        public void inject(BasePaymentOptionsFragment basePaymentOptionsFragment) {
            injectBasePaymentOptionsFragment(basePaymentOptionsFragment);
        }

        @Override
        public void inject(BarcodeScannerLauncher barcodeScannerLauncher) {
            injectBarcodeScannerFragment(barcodeScannerLauncher);
        }

        @Override
        public void inject(AuthenticatedBarcodeScannerPresenter authenticatedBarcodeScannerPresenter) {
            injectAuthenticatedBarcodeScannerPresenter(authenticatedBarcodeScannerPresenter);
        }

        @Override
        public void inject(UnauthenticatedBarcodeScannerPresenter unauthenticatedBarcodeScannerPresenter) {
            injectBarcodeScannerActivity(unauthenticatedBarcodeScannerPresenter);
        }

        @Override
        public void inject(BarcodeScanProcessor barcodeScanProcessor) {
            injectBarcodeDetectionHandler(barcodeScanProcessor);
        }

        @Override
        public void inject(StepwiseProgressBar stepwiseProgressBar) {
            injectStepwiseProgressBar(stepwiseProgressBar);
        }

        @Override
        public void inject(BiometricLoginConfigurationView biometricLoginConfigurationView) {
            injectBiometricLoginConfigurationView(biometricLoginConfigurationView);
        }

        @Override
        public void inject(FingerprintOverlayController fingerprintOverlayController) {
            injectFingerprintOverlay(fingerprintOverlayController);
        }

        @Override
        public void inject(AbstractLoginHelpFragment abstractLoginHelpFragment) {
            injectAbstractLoginHelpFragment(abstractLoginHelpFragment);
        }

        @Override
        public void inject(BankAccountPickerImpl bankAccountPicker) {
            injectBankAccountPickerFragment(bankAccountPicker);
        }

        @Override
        public void inject(HemUsageTipsView hemUsageTipsView) {
            injectUsageDataFragment(hemUsageTipsView);
        }

        @Override
        public void inject(ErrorFragment errorFragment1) {
            injectErrorFragment(errorFragment1);
        }

        @Override
        public void inject(AccountSummaryFragment accountSummaryFragment) {
            injectAccountSummaryFragment(accountSummaryFragment);
        }

        @Override
        public void inject(ConfirmAccessViewImpl confirmAccessView) {
            injectConfirmAccessViewImpl(confirmAccessView);
        }

        @Override
        public void inject(AccountSummaryPresenter accountSummaryPresenter) {
            injectAccountSummaryPresenter2(accountSummaryPresenter);
        }

        @Override
        public void inject(AccountViewHolder accountViewHolder) {
            injectAccountViewHolder(accountViewHolder);
        }

        @Override
        public void inject(ForceUpdateChecker forceUpdateChecker) {
            injectForceUpdateChecker(forceUpdateChecker);
        }

        @Override
        public void inject(AppUpdateLaunchDialog appUpdateLaunchDialog) {
            injectAppUpdateView(appUpdateLaunchDialog);
        }

        @Override
        public void inject(ContactUsViewDelegate contactUsViewDelegate) {
            injectContactUsFragment(contactUsViewDelegate);
        }

        @Override
        public void inject(RegionalUtilityUpdateDialog regionalUtilityUpdateDialog) {
            injectAppUpdateDialog(regionalUtilityUpdateDialog);
        }

        @Override
        public void inject(ConfirmAccessController confirmAccessController) {
            injectConfirmAccessView(confirmAccessController);
        }

        @Override
        public void inject(RegistrationViewDelegate registrationViewDelegate) {
            injectRegistrationFragment(registrationViewDelegate);
        }

        @Override
        public void inject(RegistrationActivityDelegate registrationActivityDelegate) {
            injectRegistrationActivity(registrationActivityDelegate);
        }

        @Override
        public void inject(SecurityCodeViewImpl securityCodeViewImpl) {
            injectSecurityCodeViewImpl(securityCodeViewImpl);
        }

        @Override
        public void inject(SplashActivityDelegate splashActivityDelegate) {
            injectSplashActivity(splashActivityDelegate);
        }

        @Override
        public void inject(FeatureFlagsActivity featureFlagsActivity) {
            injectFeatureFlagsActivity(featureFlagsActivity);
        }

        @Override
        public void inject(OktaActivity oktaActivity) {
            injectOktaActivity2(oktaActivity);
        }

        @Override
        public void inject(EnvironmentPickerActivity environmentPickerActivity) {
            injectEnvironmentPicker2(environmentPickerActivity);
        }

        @Override
        public void inject(com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationView confirmationView3) {
            injectAddAccountConfirmation(confirmationView3);
        }

        @Override
        public void inject(FindAccountResultsView findAccountResultsView) {
            injectManageFindAccountResults(findAccountResultsView);
        }

        @Override
        public void inject(WeatherEnergyUsageFragmentImpl weatherEnergyUsageFragment) {
            injectWeatherEnergyUsageFragment(weatherEnergyUsageFragment);
        }

        @Override
        public void inject(BillComparisonFragment billComparisonFragment) {
            injectUsageDataFragment2(billComparisonFragment);
        }

        @Override
        public void inject(PhoneDialer phoneDialer) {
            injectPhoneDialer(phoneDialer);
        }

        @Override
        public void inject(NotificationsModalImpl notificationsModal) {
            injectNotificationsModalImpl(notificationsModal);
        }

        @Override
        public void inject(NotificationMessageDialog notificationMessageDialog) {
            injectInbox(notificationMessageDialog);
        }

        @Override
        public void inject(NotificationModalView notificationModalView) {
            injectNotificationModalView(notificationModalView);
        }

        @Override
        public void inject(OutageBannerView outageBannerView) {
            injectOutageBannerView(outageBannerView);
        }

        @Override
        public void inject(NotificationPreferencesDialog notificationPreferencesDialog) {
            injectNotificationPreferencesDialog(notificationPreferencesDialog);
        }

        @Override
        public void inject(NotificationScbFaqDialog notificationScbFaqDialog) {
            injectNotificationScbFaqDialog(notificationScbFaqDialog);
        }

        @Override
        public void inject(NotificationBillDialog notificationBillDialog) {
            injectNotificationBillDialog(notificationBillDialog);
        }

        @Override
        public void inject(WeatherDetailsFragment weatherDetailsFragment) {
            injectWeatherDetailsFragment(weatherDetailsFragment);
        }

        @Override
        public void injectPaymentService(PaymentService service) {
            injectPaymentService2(service);
        }

        @Override
        public void injectRegistrationService(RegistrationService registrationService) {
            injectRegistrationService2(registrationService);
        }

        @Override
        public void injectPremiseDetailsService(PremiseDetailsService premiseDetailsService) {
            injectPremiseDetailsService2(premiseDetailsService);
        }

        @Override
        public void injectTokenAuthorizationService(TokenAuthorizationService tokenAuthorizationService) {
            injectTokenAuthorizationService2(tokenAuthorizationService);
        }

        @Override
        public void injectPaymentRulesService(PaymentRulesService paymentRulesService) {
            injectPaymentRulesService2(paymentRulesService);
        }

        @Override
        public void injectBillingService(BillingService billingService) {
            injectBillingService2(billingService);
        }

        @Override
        public void injectAccountService(AccountService accountService) {
            injectAccountService2(accountService);
        }

        @Override
        public void injectAlertsService(AlertsService alertsService) {
            injectAlertsService2(alertsService);
        }

        @Override
        public void injectBankAccountService(BankAccountService bankAccountService) {
            injectBankAccountService2(bankAccountService);
        }

        @Override
        public void injectAutoPayService(AutoPayService autoPayService) {
            injectAutoPayService2(autoPayService);
        }

        @Override
        public void injectAlertPhoneContactsService(AlertPhoneContactsService alertPhoneContactsService) {
            injectAlertPhoneContactsService2(alertPhoneContactsService);
        }

        @Override
        public void injectAccountSummaryPresenter(AccountSummaryPresenter accountSummaryPresenter) {
            injectAccountSummaryPresenter2(accountSummaryPresenter);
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
         * Fills the ServicesDelegate with every service. The view bill service is created directly
         * through createViewBillService(). All the others come from their providers, so the delegate
         * holds whatever those providers return at this moment.
         */
        @CanIgnoreReturnValue
        private ServicesDelegate injectCmaApplication2(ServicesDelegate instance) {
            ServicesDelegateMembersInjector.injectViewBillService(instance, viewBillServiceProvider.get());
            ServicesDelegateMembersInjector.injectAuthenticationService(instance, authenticationServiceProvider.get());
            ServicesDelegateMembersInjector.injectAccountService(instance, accountServiceProvider.get());
            ServicesDelegateMembersInjector.injectOutageService(instance, outageServiceProvider.get());
            ServicesDelegateMembersInjector.injectLoginHelpService(instance, loginHelpServiceProvider.get());
            ServicesDelegateMembersInjector.injectPaymentRulesService(instance, paymentRulesServiceProvider.get());
            ServicesDelegateMembersInjector.injectPaymentService(instance, paymentServiceProvider.get());
            ServicesDelegateMembersInjector.injectBillingService(instance, billingServiceProvider.get());
            ServicesDelegateMembersInjector.injectBankAccountService(instance, bankAccountServiceProvider.get());
            ServicesDelegateMembersInjector.injectPaperlessService(instance, paperlessServiceProvider.get());
            ServicesDelegateMembersInjector.injectUserDetailsService(instance, userDetailsServiceProvider.get());
            ServicesDelegateMembersInjector.injectAutoPayService(instance, autoPayServiceProvider.get());
            ServicesDelegateMembersInjector.injectEnergyUsageService(instance, energyUsageServiceProvider.get());
            ServicesDelegateMembersInjector.injectAlertsService(instance, alertsServiceProvider.get());
            ServicesDelegateMembersInjector.injectRegistrationService(instance, registrationServiceProvider.get());
            ServicesDelegateMembersInjector.injectAlertPhoneContactsService(instance, alertPhoneContactsServiceProvider.get());
            ServicesDelegateMembersInjector.injectTokenAuthorizationService(instance, tokenAuthorizationServiceProvider.get());
            ServicesDelegateMembersInjector.injectWeatherService(instance, weatherServiceProvider.get());
            ServicesDelegateMembersInjector.injectHemService(instance, hEMServiceProvider.get());
            ServicesDelegateMembersInjector.injectPremiseDetailsService(instance, premiseDetailsServiceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AuthService injectAuthService(AuthService instance) {
            AuthApiInjector.injectAuthenticationApi(instance, authenticationApiProvider.get());
            return instance;
        }

        /**
         * Sets only the billing API field, whose value comes from provideBillingApi().
         */
        @CanIgnoreReturnValue
        private BillingService injectBillingService2(BillingService instance) {
            BillingServiceInjector.injectApi(instance, billingApiProvider.get());
            return instance;
        }

        /**
         * The API comes from createOutageApi, called once per injection.
         */
        @CanIgnoreReturnValue
        private OutageService injectOutageService2(OutageService instance) {
            OutageServiceInjector.injectApi(instance, outageApiProvider.get());
            return instance;
        }

        /**
         * Gives the service an API from providePaymentApi, which is called again for each injection.
         */
        @CanIgnoreReturnValue
        private PaymentService injectPaymentService2(PaymentService instance) {
            PaymentServiceMembersInjector.injectApi(instance, paymentApiProvider.get());
            return instance;
        }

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
         * Only the paperless API is injected, taken from getPaperlessApi at injection time.
         */
        @CanIgnoreReturnValue
        private PaperlessService injectPaperlessService(PaperlessService instance) {
            PaperlessApiInjector.injectApi(instance, paperlessApiProvider.get());
            return instance;
        }

        /**
         * Sets the energy usage API on the service from a getEnergyUsageApi() call made at injection
         * time and returns the same service.
         */
        @CanIgnoreReturnValue
        private EnergyUsageService injectEnergyUsageService(EnergyUsageService instance) {
            EnergyUsageServiceMembersInjector.injectApi(instance, energyUsageApiProvider.get());
            return instance;
        }

        /**
         * AlertsService needs only its API client, which createAlertsApi builds each time the
         * service is injected.
         */
        @CanIgnoreReturnValue
        private AlertsService injectAlertsService2(AlertsService instance) {
            AlertsServiceInjector.injectApi(instance, alertsApiProvider.get());
            return instance;
        }

        /**
         * HEMService needs only its API client, which createHemApi builds each time the service is
         * injected.
         */
        @CanIgnoreReturnValue
        private HEMService injectHemService(HEMService instance) {
            HEMServiceInjector.injectApi(instance, hemApiProvider.get());
            return instance;
        }

        /**
         * Gives the auto pay service an API built by provideAutoPayApi(), called once for each
         * injected service.
         */
        @CanIgnoreReturnValue
        private AutoPayService injectAutoPayService2(AutoPayService instance) {
            AutoPayApiInjector.injectApi(instance, autoPayApiProvider.get());
            return instance;
        }

        /**
         * Sets the service's API from getUserDetailsApi at the moment of injection. Nothing else
         * is set, so the service depends on this call having run before it uses the API.
         */
        @CanIgnoreReturnValue
        private UserDetailsService injectUserDetailsService(UserDetailsService instance) {
            UserDetailsServiceMembersInjector.injectApi(instance, userDetailsApiProvider.get());
            return instance;
        }

        /**
         * Gives the service an API from providePaymentRulesApi, which is called again for every
         * service injected.
         */
        @CanIgnoreReturnValue
        private PaymentRulesService injectPaymentRulesService2(PaymentRulesService instance) {
            PaymentRulesServiceInjector.injectApi(instance, paymentRulesApiProvider.get());
            return instance;
        }

        /**
         * RegistrationService needs only its API client, taken from provideRegistrationApi on
         * every injection.
         */
        @CanIgnoreReturnValue
        private RegistrationService injectRegistrationService2(RegistrationService instance) {
            RegistrationServiceMembersInjector.injectApi(instance, registrationApiProvider.get());
            return instance;
        }

        /**
         * Same pattern as the other services: the login-help API is taken from buildLoginHelpApi()
         * when the service is injected.
         */
        @CanIgnoreReturnValue
        private LoginHelpService injectLoginHelpService2(LoginHelpService instance) {
            LoginHelpServiceInjector.injectApi(instance, loginHelpApiProvider.get());
            return instance;
        }

        /**
         * The bank account API is obtained through provideBankAccountApi() each time a service is
         * injected.
         */
        @CanIgnoreReturnValue
        private BankAccountService injectBankAccountService2(BankAccountService instance) {
            BankAccountServiceMembersInjector.injectApi(instance, bankAccountApiProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AccountService injectAccountService2(AccountService instance) {
            AccountServiceInjector.injectApi(instance, accountApiProvider.get());
            return instance;
        }

        /**
         * Sets only the API field, which comes from createWeatherApi() rather than from a provider
         * field.
         */
        @CanIgnoreReturnValue
        private WeatherService injectWeatherService2(WeatherService instance) {
            WeatherServiceMembersInjector.injectApi(instance, weatherApiProvider.get());
            return instance;
        }

        /**
         * Passes the result of providePremiseDetailsApi, so every service injected here triggers a
         * full new Retrofit and HTTP client build.
         */
        @CanIgnoreReturnValue
        private PremiseDetailsService injectPremiseDetailsService2(PremiseDetailsService instance) {
            ApiInjector.injectApi(instance, premiseDetailsApiProvider.get());
            return instance;
        }

        /**
         * Gives the service an API from provideAlertPhoneContactApi, requested again for each
         * injection.
         */
        @CanIgnoreReturnValue
        private AlertPhoneContactsService injectAlertPhoneContactsService2(AlertPhoneContactsService instance) {
            AlertPhoneContactsServiceInjector.injectApi(instance, alertPhoneContactApiProvider.get());
            return instance;
        }

        /**
         * The API comes from getTokenAuthorizationApi(), evaluated at injection time. The service
         * keeps whatever that call returns at that moment.
         */
        @CanIgnoreReturnValue
        private TokenAuthorizationService injectTokenAuthorizationService2(TokenAuthorizationService instance) {
            TokenAuthorizationServiceInjector.injectApi(instance, tokenAuthorizationApiProvider.get());
            return instance;
        }

        /**
         * BaseActivity receives only the bus through ActivityBusInjector. It does not get the long
         * BaseActivityInjector sequence that the splash and scanner injections apply.
         */
        @CanIgnoreReturnValue
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            ActivityBusInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * Fills every field that BaseActivityMembersInjector defines; for a WebMessageActivityDelegate,
         * injectWebMessageActivityDelegate then sets its own fields. The bus is set once through each injector. A new
         * base-activity dependency needs a line here and in every other inject method that calls
         * BaseActivityMembersInjector.
         */
        @CanIgnoreReturnValue
        private <T extends BaseActivity2> T injectBaseActivity2(T instance) {
            BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
            BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
            BaseActivityInjector.setLogWrapper(instance, makeLogWrapperProvider.get());
            BaseActivityInjector.setLoadingIndicatorViewFactory(instance, makeLoadingIndicatorViewFactoryProvider.get());
            BaseActivityInjector.setModalDisplayer(instance, makeModalDisplayerProvider.get());
            BaseActivityInjector.setSecurityCodeErrorViewQtnFactory(instance, makeSecurityCodeErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setPaperlessTermsViewWithHeaderQtnFactory(instance, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
            BaseActivityInjector.setBiometricModalDisplayer(instance, makeBiometricDialogDisplayerProvider.get());
            BaseActivityInjector.setInputModalDisplayer(instance, makeInputModalDisplayerProvider.get());
            BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
            BaseActivityInjector.setBundleFactory(instance, makeBundleFactoryProvider.get());
            BaseActivityInjector.setAnimationFactory(instance, makeAnimationFactoryProvider.get());
            BaseActivityInjector.setFragmentController(instance, fragmentNavigatorProvider.get());
            BaseActivityInjector.setFragmentFactory(instance, makeFragmentFactoryProvider.get());
            BaseActivityInjector.setToaster(instance, makeToasterProvider.get());
            BaseActivityInjector.setDialer(instance, makeDialerProvider.get());
            BaseActivityInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseActivityInjector.setUriWrapper(instance, makeUriWrapperProvider.get());
            BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
            BaseActivityInjector.setIntentFactory(instance, makeIntentFactoryProvider.get());
            BaseActivityInjector.setBus(instance, makeEventBusProvider.get());
            BaseActivityInjector.setOpco(instance, makeOpcoProvider.get());
            BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
            BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WebMessageActivityDelegate injectWebMessageActivityDelegate(WebMessageActivityDelegate instance) {
            WebMessageActivity_MembersInjector.injectBus(instance, makeEventBusProvider.get());
            WebMessageActivity_MembersInjector.injectPresenter(instance, webMessagePresenterProvider.get());
            WebMessageActivity_MembersInjector.injectTimeoutWebViewClientFactory(instance, customWebViewClientFactoryProvider.get());
            return instance;
        }

        /**
         * Fills the hasher before the preferences. Both values come straight from their providers, so
         * the store sees whatever instances those providers hand out.
         */
        @CanIgnoreReturnValue
        private ActionTimestampStore injectPreferences(ActionTimestampStore instance) {
            ActionTimestampStoreMembersInjector.injectMessageDigestWrapper(instance, makeSHA1MessageDigestWrapperProvider.get());
            ActionTimestampStoreMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenter injectAccountPreferencesPresenter(com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenter instance) {
            AccountPreferencesPresenterInjector.injectOpco(instance, makeOpcoProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private EnergyUsageFragmentDelegate injectEnergyFragment(EnergyUsageFragmentDelegate instance) {
            // These five base-fragment injections appear in the same order in every fragment
            // method that uses BaseFragmentMembersInjector. A field added to the base fragment
            // needs a matching line in each of those methods.
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            // The adapter factory comes from a static call on applicationModule, not from a
            // Provider field, so each injection calls EnergyDetailsFactory again.
            EnergyUsageFragmentInjector.injectAdapterFactory(instance, energyPagerAdapterFactoryProvider.get());
            // A presenter is built by buildEnergy on every injection; it is not read from a
            // Provider.
            EnergyUsageFragmentInjector.injectPresenter(instance, energyUsagePresenterProvider.get());
            EnergyUsageFragmentInjector.injectFragmentFactory(instance, makeFragmentFactoryProvider.get());
            EnergyUsageFragmentInjector.injectGraphPageChangeListenerFactory(instance, makeGraphPageChangeListenerFactoryProvider.get());
            EnergyUsageFragmentInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ActivityPresenter injectActivityPresenter(ActivityPresenter instance) {
            return instance;
        }

        @CanIgnoreReturnValue
        private com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter injectNotificationsPresenter(com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter instance) {
            NotificationsPresenter_MembersInjector.injectOpco(instance, makeOpcoProvider.get());
            NotificationsPresenter_MembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
            NotificationsPresenter_MembersInjector.injectScbPreferencesHelper(instance, makeSCBPreferencesHelperProvider.get());
            NotificationsPresenter_MembersInjector.injectAccountDetailsExtractor(instance, makeAccountDetailsExtractorProvider.get());
            NotificationsPresenter_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            NotificationsPresenter_MembersInjector.injectAlertNotificationPreferences(instance, makeAlertNotificationPreferencesProvider.get());
            return instance;
        }

        /**
         * Despite the method name, this fills a LoginPresenter. It sets crash reporting, service
         * context, opco, preferences, crypto helper, remote config and the Zalbetia wrapper, then
         * returns the same presenter.
         */
        @CanIgnoreReturnValue
        private LoginPresenter injectLoginFragment(LoginPresenter instance) {
            LoginPresenterMembersInjector.injectCrashlyticsWrapper(instance, makeCrashlyticsWrapperProvider.get());
            LoginPresenterMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            LoginPresenterMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            LoginPresenterMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
            LoginPresenterMembersInjector.injectCryptoHelper(instance, makeCryptoHelperProvider.get());
            LoginPresenterMembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
            LoginPresenterMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            return instance;
        }

        /**
         * Supplies the drawer state from its provider and the maintenance helper from
         * createRemoteConfigHelper(). No bus or service context is injected here.
         */
        @CanIgnoreReturnValue
        private NotificationsPresenter injectNotificationsDrawer2(NotificationsPresenter instance) {
            com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter_MembersInjector.injectDrawerStateProvider(instance, makeDrawerStateProvider.get());
            com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter_MembersInjector.injectFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
            return instance;
        }

        /**
         * Gives the delegate only its event bus. The result may be ignored because the argument itself
         * is changed and returned.
         */
        @CanIgnoreReturnValue
        private FindAccountResultsDelegate injectFindAccountResults(FindAccountResultsDelegate instance) {
            FindAccountResultsInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PreferencesManager injectPreferencesManager(PreferencesManager instance) {
            return instance;
        }

        /**
         * Base activity dependencies go in first, then the drawer-specific ones. Fragment factory and
         * preferences are injected at both layers from separate get() calls.
         */
        @CanIgnoreReturnValue
        private DrawerActivity injectDrawerActivity(DrawerActivity instance) {
            BaseActivityInjector.setBus(instance, makeEventBusProvider.get());
            DrawerActivityMembersInjector.injectPresenterFactory(instance, drawerPresenterFactoryProvider.get());
            DrawerActivityMembersInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            DrawerActivityMembersInjector.injectFingerprintEnrollmentOverlayViewFactory(instance, fingerprintOverlayViewFactoryProvider.get());
            DrawerActivityMembersInjector.injectFingerprintEligibilityHelperFactory(instance, makeFingerprintEligibilityHelperFactoryProvider.get());
            DrawerActivityMembersInjector.injectFragmentFactory(instance, makeFragmentFactoryProvider.get());
            DrawerActivityMembersInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());
            DrawerActivityMembersInjector.injectDrawerInitializerFactory(instance, drawerControllerFactoryProvider.get());
            DrawerActivityMembersInjector.injectNotificationsModalFactory(instance, makeNotificationsModalFactoryProvider.get());
            DrawerActivityMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            DrawerActivityMembersInjector.injectNotificationModalViewFactory(instance, notificationModalViewFactoryProvider.get());
            return instance;
        }

        /**
         * Injects a presenter object, not a view. It receives both a remote config helper and the raw
         * remote config manager, which come from separate calls on the same provider.
         */
        @CanIgnoreReturnValue
        private DrawerPresenter injectDrawerPresenter(DrawerPresenter instance) {
            DrawerPresenterMembersInjector.injectAccountDetailsExtractor(instance, makeAccountDetailsExtractorProvider.get());
            DrawerPresenterMembersInjector.injectAccountEventSubscriberFactory(instance, makeAccountEventSubscriberFactoryProvider.get());
            DrawerPresenterMembersInjector.injectDeeplinkAnalytics(instance, makeDeeplinkAnalyticsProvider.get());
            DrawerPresenterMembersInjector.injectFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
            DrawerPresenterMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            DrawerPresenterMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
            DrawerPresenterMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            DrawerPresenterMembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
            return instance;
        }

        /**
         * Three injectors in sequence: the BaseFragment block, BaseEnergyFragmentInjector for the
         * pixel density holder, then the view's own fields. An energy subclass added later would
         * need the same first two steps to get base and density values.
         */
        @CanIgnoreReturnValue
        private EnergyUsageView injectEnergyUsageView(EnergyUsageView instance) {
            // The presenter is produced by createEnergyService at injection time, not from a
            // Provider field. Each EnergyUsageView injected receives the result of its own call.
            EnergyUsageView_MembersInjector.injectPresenter(instance, energyUsagePresenter2Provider.get());
            EnergyUsageView_MembersInjector.injectMarkerViewFactory(instance, makeMarkerViewFactoryProvider.get());
            EnergyUsageView_MembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            EnergyUsageView_MembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            // The accessibility text factory is a UsageLabelFactory. It is injected alongside the
            // AccessibilityHelper above, so the view has both the helper and the label builder.
            EnergyUsageView_MembersInjector.injectAccessibilityTextFactory(instance, makeAccessibilityTextFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private EnergyUsageViewImpl injectEnergyUsageViewImpl(EnergyUsageViewImpl instance) {
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseEnergyFragmentInjector.injectPixelDensityCalculator(instance, makePixelDensityCalculatorProvider.get());
            EnergyUsageViewImpl_MembersInjector.injectPresenter(instance, energyUsagePresenter3Provider.get());
            EnergyUsageViewImpl_MembersInjector.injectCustomXAxisRendererFactory(instance, makeCustomXAxisRendererFactoryProvider.get());
            EnergyUsageViewImpl_MembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            EnergyUsageViewImpl_MembersInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());
            EnergyUsageViewImpl_MembersInjector.injectMarkerViewFactory(instance, makeMarkerViewFactoryProvider.get());
            EnergyUsageViewImpl_MembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            return instance;
        }

        /**
         * UsageDataTabsImpl gets only the five base fragment fields and nothing specific to its
         * own type.
         */
        @CanIgnoreReturnValue
        private UsageDataTabsImpl injectUsageDataTabFragment(UsageDataTabsImpl instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            return instance;
        }

        /**
         * Combines the BaseFragment block with HourlyUsageInjector. Opco and service context are
         * each fetched twice, once per injector, and land in separate fields that match only if
         * their Provider returns one instance.
         */
        @CanIgnoreReturnValue
        private UsageGraphFragment injectUsageGraphFragment(UsageGraphFragment instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            HourlyUsageInjector.injectOpco(instance, makeOpcoProvider.get());
            HourlyUsageInjector.injectServiceContext(instance, getServiceContextProvider.get());
            HourlyUsageInjector.injectCustomXAxisRendererFactory(instance, makeCustomXAxisRendererFactoryProvider.get());
            HourlyUsageInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
            // The meter util slot receives an EnergyGraphDataBuilder, and the next line's alert
            // preferences slot receives an ActionTimestampStore. The types are what the graph code
            // gets, whatever the slot names suggest.
            HourlyUsageInjector.injectMeterUtil(instance, makeMeterUtilProvider.get());
            HourlyUsageInjector.injectAlertNotificationPreferences(instance, makeAlertNotificationPreferencesProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PayBillByFreeACHViewHelper injectPayBillByFreeACHViewHelper(PayBillByFreeACHViewHelper instance) {
            PayBillByFreeACHViewHelperMembersInjector.setPresenter(instance, freeAchPaymentPresenter2Provider.get());
            PayBillByFreeACHViewHelperMembersInjector.setInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            PayBillByFreeACHViewHelperMembersInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            PayBillByFreeACHViewHelperMembersInjector.setFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
            PayBillByFreeACHViewHelperMembersInjector.setServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * Sets the five base-fragment dependencies first, then the confirm-access ones: one view
         * factory per verification method (SSN, driver's license, date of birth, last bill, turn-on
         * date, the last two also with a fallback layout), then services and bus helpers. Opco is set
         * twice, once by each injector, each time from its own get() call.
         */
        @CanIgnoreReturnValue
        private ConfirmAccessFragmentImpl injectConfirmAccessFragment(ConfirmAccessFragmentImpl instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectDialer(instance, makeDialerProvider.get());
            ConfirmAccessFragmentMembersInjector.injectAnimationFactory(instance, makeAnimationFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectSsnConfirmAccessViewFactory(instance, makeSSNConfirmAccessViewFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectDriversLicenseViewFactory(instance, makeDriversLicenseViewFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectDateOfBirthViewFactory(instance, makeDateOfBirthViewFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectLastBillAmountViewFactory(instance, makeLastBillAmountViewFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectLastBillAmountFallbackViewFactory(instance, makeLastBillAmountFallbackViewFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectTurnOnDateViewFactory(instance, makeTurnOnDateViewFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectTurnOnDateFallbackViewFactory(instance, makeTurnOnDateFallbackViewFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            ConfirmAccessFragmentMembersInjector.injectCallUsConfiguration(instance, confirmAccessCallUsHandlerProvider.get());
            ConfirmAccessFragmentMembersInjector.injectFlowStateHolderProvider(instance, makeFindAccountFlowStateHolderProvider.get());
            ConfirmAccessFragmentMembersInjector.injectLastBillAmountBackToPrimaryConfiguration(instance, confirmAccessDualOptionProvider.get());
            ConfirmAccessFragmentMembersInjector.injectLastBillAmountConfiguration(instance, lastBillAmountFallbackOptionProvider.get());
            ConfirmAccessFragmentMembersInjector.injectPresenterFactory(instance, confirmAccessPresenterFactoryProvider.get());
            ConfirmAccessFragmentMembersInjector.injectTurnOnDateBackToPrimaryConfiguration(instance, confirmAccessPrimaryOptionProvider.get());
            ConfirmAccessFragmentMembersInjector.injectTurnOnDateConfiguration(instance, turnOnDateFallbackOptionProvider.get());
            return instance;
        }

        /**
         * Injects the verify-premise view with the bus and service context only, through
         * VerifyPremiseMembersInjector rather than the BaseFragment block.
         */
        @CanIgnoreReturnValue
        private VerifyPremiseViewImpl injectVerifyPremiseView(VerifyPremiseViewImpl instance) {
            VerifyPremiseMembersInjector.injectBus(instance, makeEventBusProvider.get());
            VerifyPremiseMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * BaseFragment block, then four fields of the delegate: layout manager factory, presenter,
         * resource resolver and adapter factory. The layout manager and adapter come as factories,
         * so the delegate builds its own instances.
         */
        @CanIgnoreReturnValue
        private ManageElectricAccountsFragmentDelegate injectManageElectricAccountsFragment(ManageElectricAccountsFragmentDelegate instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            ManageElectricAccountsFragmentMembersInjector.injectLinearLayoutManagerFactory(instance, makeLinearLayoutManagerFactoryProvider.get());
            // The presenter comes from buildManageElectricAccounts on each injection, not from a
            // Provider field. Two delegates injected in turn each receive the result of a separate
            // call.
            ManageElectricAccountsFragmentMembersInjector.injectPresenter(instance, manageElectricAccountsPresenterProvider.get());
            ManageElectricAccountsFragmentMembersInjector.injectContextCompatWrapper(instance, makeContextCompatWrapperProvider.get());
            ManageElectricAccountsFragmentMembersInjector.injectManageElectricAccountsRecyclerViewAdapterFactory(instance, makeManageElectricAccountsRecyclerViewAdapterFactoryProvider.get());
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
            AddElectricAccountMembersInjector.injectStringRenderer(instance, makeStringRendererProvider.get());
            AddElectricAccountMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
            AddElectricAccountMembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
            BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
            BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
            BaseActivityInjector.setLogWrapper(instance, makeLogWrapperProvider.get());
            BaseActivityInjector.setLoadingIndicatorViewFactory(instance, makeLoadingIndicatorViewFactoryProvider.get());
            BaseActivityInjector.setModalDisplayer(instance, makeModalDisplayerProvider.get());
            BaseActivityInjector.setSecurityCodeErrorViewQtnFactory(instance, makeSecurityCodeErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setPaperlessTermsViewWithHeaderQtnFactory(instance, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
            BaseActivityInjector.setBiometricModalDisplayer(instance, makeBiometricDialogDisplayerProvider.get());
            BaseActivityInjector.setInputModalDisplayer(instance, makeInputModalDisplayerProvider.get());
            BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
            BaseActivityInjector.setBundleFactory(instance, makeBundleFactoryProvider.get());
            BaseActivityInjector.setAnimationFactory(instance, makeAnimationFactoryProvider.get());
            BaseActivityInjector.setFragmentController(instance, fragmentNavigatorProvider.get());
            BaseActivityInjector.setFragmentFactory(instance, makeFragmentFactoryProvider.get());
            BaseActivityInjector.setToaster(instance, makeToasterProvider.get());
            BaseActivityInjector.setDialer(instance, makeDialerProvider.get());
            BaseActivityInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseActivityInjector.setUriWrapper(instance, makeUriWrapperProvider.get());
            BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
            BaseActivityInjector.setIntentFactory(instance, makeIntentFactoryProvider.get());
            BaseActivityInjector.setBus(instance, makeEventBusProvider.get());
            BaseActivityInjector.setOpco(instance, makeOpcoProvider.get());
            BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
            BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            return instance;
        }

        /**
         * Sets only the event bus on the auto pay view.
         */
        @CanIgnoreReturnValue
        private AutoPayViewImpl injectAutoPayFragment(AutoPayViewImpl instance) {
            AutoPayViewInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AutoWithdrawalViewDelegate injectAutoWithdrawalViewDelegate(AutoWithdrawalViewDelegate instance) {
            AutoWithdrawalMembersInjector.injectBus(instance, makeEventBusProvider.get());
            AutoWithdrawalMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            AutoWithdrawalMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            AutoWithdrawalMembersInjector.injectDialer(instance, makeDialerProvider.get());
            AutoWithdrawalMembersInjector.injectFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
            AutoWithdrawalMembersInjector.injectPresenter(instance, autoWithdrawalPresenterProvider.get());
            AutoWithdrawalMembersInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ManageBankAccountItemDelegate injectManageBankAccountItemDelegate(ManageBankAccountItemDelegate instance) {
            ManageBankAccountItemMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            ManageBankAccountItemMembersInjector.injectPresenter(instance, bankAccountDetailsPresenterProvider.get());
            ManageBankAccountItemMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * Fills a LoginView. It uses the same run of base activity setters as
         * injectBarcodeScannerActivity, then the login-specific ones. Any change to the shared setter
         * list has to be made in both methods to keep them alike.
         */
        @CanIgnoreReturnValue
        private LoginView injectLoginActivity(LoginView instance) {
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
            BaseActivityInjector.setFragmentController(instance, fragmentNavigatorProvider.get());
            BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
            BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
            BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
            BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
            BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
            // LoginView-specific fields. Preferences reach the view through both injectPreferences and
            // injectCmaPreferences, each given makeCmaPreferencesProvider.get(), and the accessibility
            // manager is set again after the base setter.
            LoginViewMembersInjector.injectFingerprintEligibilityHelperFactory(instance, makeFingerprintEligibilityHelperFactoryProvider.get());
            LoginViewMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
            LoginViewMembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            LoginViewMembersInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());
            LoginViewMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            return instance;
        }

        /**
         * Fills a FindAccountResultsImpl without the base fragment fields. The bus goes through
         * FindAccountResultsInjector and the presenter through FindAccountResultsMembersInjector,
         * and both are needed for the screen to be complete.
         */
        @CanIgnoreReturnValue
        private FindAccountResultsImpl injectFindAccountResultsFragment(FindAccountResultsImpl instance) {
            FindAccountResultsInjector.injectBus(instance, makeEventBusProvider.get());
            // The presenter comes from provideFindAccountResultsPresenter on every injection and
            // is not read from a Provider.
            FindAccountResultsMembersInjector.injectPresenter(instance, findAccountResultsPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PayBillByPhoneImpl injectPayBillByPhoneImpl(PayBillByPhoneImpl instance) {
            PayBillByPhoneMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            PayBillByPhoneMembersInjector.injectBus(instance, makeEventBusProvider.get());
            PayBillByPhoneMembersInjector.injectFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
            PayBillByPhoneMembersInjector.injectInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            PayBillByPhoneMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            PayBillByPhoneMembersInjector.injectPresenterFactory(instance, presenterFactoryProvider.get());
            PayBillByPhoneMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PayBillInPersonPresenter injectPayBillInPersonPresenter(PayBillInPersonPresenter instance) {
            PayBillInPersonMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            PayBillInPersonMembersInjector.injectBus(instance, makeEventBusProvider.get());
            PayBillInPersonMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PayBillByMailContent injectPayBillByMailContent(PayBillByMailContent instance) {
            PayBillByMailMembersInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            PayBillByMailMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FreeAchEditPaymentFragment injectFreeAchEditPaymentFragment(FreeAchEditPaymentFragment instance) {
            BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
            BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
            BaseActivityInjector.setLogWrapper(instance, makeLogWrapperProvider.get());
            BaseActivityInjector.setLoadingIndicatorViewFactory(instance, makeLoadingIndicatorViewFactoryProvider.get());
            BaseActivityInjector.setModalDisplayer(instance, makeModalDisplayerProvider.get());
            BaseActivityInjector.setSecurityCodeErrorViewQtnFactory(instance, makeSecurityCodeErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setPaperlessTermsViewWithHeaderQtnFactory(instance, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
            BaseActivityInjector.setBiometricModalDisplayer(instance, makeBiometricDialogDisplayerProvider.get());
            BaseActivityInjector.setInputModalDisplayer(instance, makeInputModalDisplayerProvider.get());
            BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
            BaseActivityInjector.setBundleFactory(instance, makeBundleFactoryProvider.get());
            BaseActivityInjector.setAnimationFactory(instance, makeAnimationFactoryProvider.get());
            BaseActivityInjector.setFragmentController(instance, fragmentNavigatorProvider.get());
            BaseActivityInjector.setFragmentFactory(instance, makeFragmentFactoryProvider.get());
            BaseActivityInjector.setToaster(instance, makeToasterProvider.get());
            BaseActivityInjector.setDialer(instance, makeDialerProvider.get());
            BaseActivityInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseActivityInjector.setUriWrapper(instance, makeUriWrapperProvider.get());
            BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
            BaseActivityInjector.setIntentFactory(instance, makeIntentFactoryProvider.get());
            BaseActivityInjector.setBus(instance, makeEventBusProvider.get());
            BaseActivityInjector.setOpco(instance, makeOpcoProvider.get());
            BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
            BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            FreeAchEditPaymentFragmentInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FreeACHEditPaymentController injectFreeACHEditPaymentController(FreeACHEditPaymentController instance) {
            FreeACHEditPaymentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            FreeACHEditPaymentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            FreeACHEditPaymentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            FreeACHEditPaymentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            FreeACHEditPaymentMembersInjector.injectStringRenderer(instance, makeStringRendererProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FindAccountBarcodeHandler injectFindAccountBarcodeHandler(FindAccountBarcodeHandler instance) {
            FindAccountMembersInjector.injectActivityLauncher(instance, makeActivityLauncherProvider.get());
            FindAccountMembersInjector.injectBus(instance, makeEventBusProvider.get());
            FindAccountMembersInjector.injectPermissionHelper(instance, makePermissionHelperProvider.get());
            FindAccountMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            FindAccountMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            FindAccountMembersInjector.injectSnackbarFactory(instance, makeSnackbarFactoryProvider.get());
            FindAccountMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
            return instance;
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
         * Fills a BillingHistoryScreen entirely through its own injector. It receives factories
         * for its presenter, layout manager and adapter, plus the shared intent factory, URI
         * wrapper, service context, resource resolver and opco.
         */
        @CanIgnoreReturnValue
        private ScbBillingHistoryScreen injectScbBillingHistoryFragment(ScbBillingHistoryScreen instance) {
            BillingHistoryScreenMembersInjector.injectPresenterFactory(instance, makeSCBBillingHistoryFragmentPresenterFactoryProvider.get());
            BillingHistoryScreenMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BillingHistoryScreenMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            BillingHistoryScreenMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
            BillingHistoryScreenMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BillingHistoryScreenMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            return instance;
        }

        /**
         * Sets only two members: a helper from createRemoteConfigHelper, called on each injection, and
         * the drawer state helper.
         */
        @CanIgnoreReturnValue
        private PaymentPresenter injectPaymentActivityFragment(PaymentPresenter instance) {
            PaymentPresenterMembersInjector.injectFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
            PaymentPresenterMembersInjector.injectDrawerStateProvider(instance, makeDrawerStateProvider.get());
            return instance;
        }

        /**
         * Sets seven members in order, beginning with a presenter factory rather than a presenter. The
         * delegate therefore builds its own presenter later, and the factory, bus and other values
         * must all be ready by then.
         */
        @CanIgnoreReturnValue
        private PaymentConfirmationDelegate injectPaymentConfirmation(PaymentConfirmationDelegate instance) {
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
            PaymentFragmentImplMembersInjector.injectFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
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
         * Same base-activity setters as the logged-in screen; afterwards the logged-out delegate
         * receives only the FeedbackManager, with no second BuildConfigWrapper injection.
         */
        @CanIgnoreReturnValue
        private OutagesLoggedOutDelegate injectLoggedOutOutagesActivity(OutagesLoggedOutDelegate instance) {
            // Only logged-out-specific dependency; it comes from the same FeedbackManager provider used
            // by the logged-in screen and contact us.
            OutagesLoggedOutDelegateInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            return instance;
        }

        /**
         * Runs the 25 base-activity setters, then two outages-specific ones.
         * injectLoggedOutOutagesActivity repeats the same setter list, so a new base-activity
         * dependency has to be added to both methods.
         */
        @CanIgnoreReturnValue
        private OutagesLoggedInActivity injectLoggedInOutagesActivity(OutagesLoggedInActivity instance) {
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
            BaseActivityInjector.setFragmentController(instance, fragmentNavigatorProvider.get());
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
         * The verify-email step of forgot-password needs only the bus.
         */
        @CanIgnoreReturnValue
        private VerifyEmailDelegate injectVerifyEmailFragment(VerifyEmailDelegate instance) {
            VerifyEmailMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * This login-help step needs only the bus, so it skips the base-fragment sequence
         * entirely.
         */
        @CanIgnoreReturnValue
        private EnterEmailDelegate injectRecoverUserIdEnterEmail(EnterEmailDelegate instance) {
            EnterEmailMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ConfirmationView injectConfirmationView(ConfirmationView instance) {
            ConfirmationViewInjector.injectBus(instance, makeEventBusProvider.get());
            ConfirmationViewInjector.injectPresenter(instance, confirmationPresenterProvider.get());
            return instance;
        }

        /**
         * The paperless delegate receives only bus and service context through its own injector.
         * No BaseFragment fields are set, so Opco and build config are not available to it from
         * here.
         */
        @CanIgnoreReturnValue
        private ManagePaperlessDelegate injectManagePaperless(ManagePaperlessDelegate instance) {
            ManagePaperlessMembersInjector.injectBus(instance, makeEventBusProvider.get());
            ManagePaperlessMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * Fills a ProfileFragmentImpl with the base fields, then a presenter from
         * provideProfileService, a feature toggler from provideProfileHandler, the bus, and a
         * maintenance helper from createRemoteConfigHelper.
         */
        @CanIgnoreReturnValue
        private ProfileFragmentImpl injectProfileFragment(ProfileFragmentImpl instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            ProfileFragmentImplMembersInjector.injectPresenter(instance, profilePresenter2Provider.get());
            ProfileFragmentImplMembersInjector.injectFeatureToggler(instance, sectionVisibilityTogglerProvider.get());
            // The bus is set a second time through the profile injector. Both calls read
            // makeEventBusProvider, so the profile field and the base field come from the same
            // source.
            ProfileFragmentImplMembersInjector.injectBus(instance, makeEventBusProvider.get());
            ProfileFragmentImplMembersInjector.injectFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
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

        @CanIgnoreReturnValue
        private PayBillView injectPayBillView(PayBillView instance) {
            PayBillViewMembersInjector.injectFactory(instance, makeLayoutInflaterFactoryProvider.get());
            return instance;
        }

        /**
         * Applies the BaseFragment block, then a DeleteBankAccountPresenter from its Provider. The
         * fragment's own injector must run after the base block only if it relies on base fields
         * at set time, and the code shown keeps that order.
         */
        @CanIgnoreReturnValue
        private DeleteBankAccountFragmentImpl injectDeleteBankAccountFragment(DeleteBankAccountFragmentImpl instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            DeleteBankAccountFragmentMembersInjector.injectPresenter(instance, makeManageBankAccountConfirmationFragmentPresenterProvider.get());
            return instance;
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
         * The contact-info delegate needs only the bus and service context.
         */
        @CanIgnoreReturnValue
        private ContactInfoDelegate injectCreateTicketFragment(ContactInfoDelegate instance) {
            ContactInfoInjector.injectBus(instance, makeEventBusProvider.get());
            ContactInfoInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * Two injectors each set a bus field on the same delegate, each from its own get() call.
         * Whether both fields hold one object depends on how the event bus provider is scoped.
         */
        @CanIgnoreReturnValue
        private com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsDelegate injectFindAccountResultsDelegate(com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsDelegate instance) {
            FindAccountResultsInjector.injectBus(instance, makeEventBusProvider.get());
            com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * The termination view needs only the bus and service context.
         */
        @CanIgnoreReturnValue
        private OutageFlowTerminationView injectOutageFlowTermination(OutageFlowTerminationView instance) {
            OutageFlowTerminationView_MembersInjector.injectBus(instance, makeEventBusProvider.get());
            OutageFlowTerminationView_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * Fills a HazardFragmentDelegate through its own HazardMembersInjector rather than the
         * base fragment injector. Only the opco, service context and bus are set, with no build
         * config or intent factory.
         */
        @CanIgnoreReturnValue
        private HazardFragmentDelegate injectHazardReportOutage(HazardFragmentDelegate instance) {
            HazardMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            HazardMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            HazardMembersInjector.injectBus(instance, makeEventBusProvider.get());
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
         * Sets only the bus and the service context on the comments delegate.
         */
        @CanIgnoreReturnValue
        private CommentsDelegate injectCommentsDelegate(CommentsDelegate instance) {
            CommentsInjector.injectBus(instance, makeEventBusProvider.get());
            CommentsInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * Sets only the bus through LoginHelpMenuFragmentMembersInjector. The fragment gets no
         * service context or Opco from this method.
         */
        @CanIgnoreReturnValue
        private LoginHelpMenuFragmentImpl injectLoginHelpMenuFragment(LoginHelpMenuFragmentImpl instance) {
            LoginHelpMenuFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * The user-id step of forgot-password gets opco and then the bus, with no base-fragment
         * members.
         */
        @CanIgnoreReturnValue
        private EnterUserIdFragmentImpl injectForgotPasswordEnterUserId(EnterUserIdFragmentImpl instance) {
            EnterUserIdFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            EnterUserIdFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FindAccountContainerDelegate injectFindAccountContainerDelegate(FindAccountContainerDelegate instance) {
            FindAccountContainerMembersInjector.injectBus(instance, makeEventBusProvider.get());
            FindAccountContainerMembersInjector.injectNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
            FindAccountContainerMembersInjector.injectAnimationFactory(instance, makeAnimationFactoryProvider.get());
            FindAccountContainerMembersInjector.injectFindAccountContainerPresenterFactory(instance, makeFindAccountContainerPresenterFactoryProvider.get());
            FindAccountContainerMembersInjector.injectStateHolderProvider(instance, makeFindAccountFlowStateHolderProvider.get());
            FindAccountContainerMembersInjector.injectPagerAdapterFactory(instance, makePagerAdapterFactoryProvider.get());
            return instance;
        }

        /**
         * Sets the five base-fragment members first, then the fragment's own injector. The own
         * injector sets service context and opco again, each through a separate get() call.
         */
        @CanIgnoreReturnValue
        private AverageMonthlyPaymentsFragment injectAverageMonthlyPaymentsFragment(AverageMonthlyPaymentsFragment instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            // Runs after the base injector, so if these write the same fields as the base members,
            // these values win.
            AverageMonthlyPaymentsFragment_MembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            AverageMonthlyPaymentsFragment_MembersInjector.injectOpco(instance, makeOpcoProvider.get());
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
         * Sets the bus, then a presenter from createFindByAddressHelper, which is called for each
         * fragment injected.
         */
        @CanIgnoreReturnValue
        private FindByAddressFragment injectFindByAddress(FindByAddressFragment instance) {
            FindByAddressFragmentInjector.injectBus(instance, makeEventBusProvider.get());
            FindByAddressFragmentInjector.injectPresenter(instance, findByAddressPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CreateUserView injectCreateUserView(CreateUserView instance) {
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            CreateUserViewInjector.injectBus(instance, makeEventBusProvider.get());
            CreateUserViewInjector.injectFlowStateHolder(instance, makeRegistrationFlowStateHolderProvider.get());
            CreateUserViewInjector.injectFormBuilderFactory(instance, makeFormBuilderFactoryProvider.get());
            CreateUserViewInjector.injectPresenter(instance, createUserPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SecurityCodeView injectSecurityCodeView(SecurityCodeView instance) {
            SecurityCodeView_MembersInjector.injectImpl(instance, securityCodeViewImplProvider.get());
            return instance;
        }

        /**
         * Only the BaseFragment block is applied. The fragment has no extra injected fields set
         * here, so any further collaborators it needs must come from elsewhere.
         */
        @CanIgnoreReturnValue
        private ManageBankAccountsFragmentImpl injectManageBankAccountsFragment(ManageBankAccountsFragmentImpl instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AccountPreferencesFragmentDelegate injectAccountPreferencesFragmentDelegate(AccountPreferencesFragmentDelegate instance) {
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            AccountPreferencesFragmentInjector.injectPresenter(instance, accountPreferencesPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the base-fragment fields first, then the notification-specific ones. The event bus goes
         * into the base field and again into the subclass's own field, through two separate get()
         * calls.
         */
        @CanIgnoreReturnValue
        private NotificationsFragmentImpl injectNotificationsFragment2(NotificationsFragmentImpl instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            // The presenter comes from createNotificationSettings() on each injection, not from a stored
            // provider field.
            NotificationsFragmentMembersInjector.injectPresenter(instance, notificationsPresenterProvider.get());
            NotificationsFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * Sets the presenter from createAlertSettingsHelper first, then the inflater factory, bus and
         * service context. The presenter is created for each delegate injected.
         */
        @CanIgnoreReturnValue
        private AlertPreferenceViewDelegate injectSettingsAlerts(AlertPreferenceViewDelegate instance) {
            AlertPreferenceViewInjector.injectPresenter(instance, alertPreferenceItemPresenterProvider.get());
            AlertPreferenceViewInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            AlertPreferenceViewInjector.injectBus(instance, makeEventBusProvider.get());
            AlertPreferenceViewInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * Fills an AlertPreferencesFragment with the base fields, a presenter and the factory it
         * uses for alert preference views.
         */
        @CanIgnoreReturnValue
        private AlertPreferencesFragment injectAlertsFragment(AlertPreferencesFragment instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            // The presenter comes from createAlertsSettingsHandler on every injection and is not
            // read from a Provider.
            AlertPreferencesFragmentInjector.injectPresenter(instance, alertPreferencesPresenterProvider.get());
            AlertPreferencesFragmentInjector.injectAlertPreferenceViewFactory(instance, makeAlertPreferenceViewFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PaperlessTermsViewBase injectPaperlessTermsViewBase(PaperlessTermsViewBase instance) {
            PaperlessTermsMembersInjector.injectBus(instance, makeEventBusProvider.get());
            PaperlessTermsMembersInjector.injectFormBuilderFactory(instance, makeFormBuilderFactoryProvider.get());
            PaperlessTermsMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            PaperlessTermsMembersInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            PaperlessTermsMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private InjectedFragment injectInjectedFragment(InjectedFragment instance) {
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            return instance;
        }

        /**
         * Fills the seven members that injectFindByPhone also sets through FindAccountMembersInjector.
         * This delegate has no extra members of its own. Keep the two lists in step when a member is
         * added to the shared injector.
         */
        @CanIgnoreReturnValue
        private FindByAccountNumberDelegate injectFindByAccountNumber(FindByAccountNumberDelegate instance) {
            FindAccountMembersInjector.injectBus(instance, makeEventBusProvider.get());
            FindAccountMembersInjector.injectPermissionHelper(instance, makePermissionHelperProvider.get());
            FindAccountMembersInjector.injectActivityLauncher(instance, makeActivityLauncherProvider.get());
            FindAccountMembersInjector.injectSnackbarFactory(instance, makeSnackbarFactoryProvider.get());
            FindAccountMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            FindAccountMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            FindAccountMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CreditCardOptionView injectCreditCardOptionView(CreditCardOptionView instance) {
            CreditCardMembersInjector.injectBus(instance, makeEventBusProvider.get());
            CreditCardMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            CreditCardMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            CreditCardMembersInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            CreditCardMembersInjector.injectPresenterFactory(instance, presenterFactory2Provider.get());
            CreditCardMembersInjector.injectFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
            CreditCardMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            return instance;
        }

        /**
         * Calls get() on seven providers while injecting, so the fragment gets their values at that
         * moment, set in the order shown. The instance passed in is the one returned, and initialize
         * must have run first or a null field throws NullPointerException.
         */
        @CanIgnoreReturnValue
        private FreeAchPaymentDetailsFragment injectFreeAchView(FreeAchPaymentDetailsFragment instance) {
            // The state holder and fragment factory providers are read here but not assigned in
            // initialize.
            FreeAchFragmentImplMembersInjector.setStateHolder(instance, makePayBillActivityFlowStateHolderProvider.get());
            FreeAchFragmentImplMembersInjector.setBus(instance, makeEventBusProvider.get());
            FreeAchFragmentImplMembersInjector.setServiceContext(instance, getServiceContextProvider.get());
            FreeAchFragmentImplMembersInjector.setOpco(instance, makeOpcoProvider.get());
            FreeAchFragmentImplMembersInjector.setFragmentFactory(instance, makeFragmentFactoryProvider.get());
            FreeAchFragmentImplMembersInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            // Secure preferences come from the same provider the API factories captured in initialize.
            FreeAchFragmentImplMembersInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
            return instance;
        }

        /**
         * Runs the BaseFragment block first, then the payment options fields. BuildConfigWrapper
         * is fetched twice from the same Provider, once per injector. Both fields get one shared
         * instance only if that Provider returns one.
         */
        @CanIgnoreReturnValue
        private BasePaymentOptionsFragment injectBasePaymentOptionsFragment(BasePaymentOptionsFragment instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            // The presenter comes from provideCombinedPaymentOptions at injection time, so each
            // payment options fragment injected gets whatever that call returns on that occasion.
            PaymentOptionsMembersInjector.injectPresenter(instance, paymentOptionsPresenterProvider.get());
            PaymentOptionsMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            // Passes the FeedbackManager produced by zalbetiaDigitalWrapperProvider into the
            // fragment's ZalbetiaDigitalWrapper slot. The injector method name and the Provider
            // field name match, but the type is FeedbackManager.
            PaymentOptionsMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            return instance;
        }

        /**
         * Gives the launcher the permission helper and the event bus it needs before starting the
         * scanner.
         */
        @CanIgnoreReturnValue
        private BarcodeScannerLauncher injectBarcodeScannerFragment(BarcodeScannerLauncher instance) {
            BarcodeScannerLauncherInjector.injectPermissionHelper(instance, makePermissionHelperProvider.get());
            BarcodeScannerLauncherInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AuthenticatedBarcodeScannerPresenter injectAuthenticatedBarcodeScannerPresenter(AuthenticatedBarcodeScannerPresenter instance) {
            return instance;
        }

        /**
         * Repeats the base-activity sequence from the splash injection in the same order, then
         * adds nine scanner members. The scanner gets factories for its camera, detector,
         * callback, processor, vibrator, presenter, flashlight and camera holder, not objects
         * already built from them.
         */
        @CanIgnoreReturnValue
        private UnauthenticatedBarcodeScannerPresenter injectBarcodeScannerActivity(UnauthenticatedBarcodeScannerPresenter instance) {
            return instance;
        }

        /**
         * The scan processor is filled through setters, not a constructor. It gets the handler and
         * location translator factories, the meter barcode validator, bundle and message
         * factories, and a system-time wrapper.
         */
        @CanIgnoreReturnValue
        private BarcodeScanProcessor injectBarcodeDetectionHandler(BarcodeScanProcessor instance) {
            BarcodeScanProcessorMembersInjector.setBarcodeDetectedHandlerFactory(instance, makeBarcodeDetectedHandlerFactoryProvider.get());
            BarcodeScanProcessorMembersInjector.setBarcodeLocationTranslatorFactory(instance, makeBarcodeLocationTranslatorFactoryProvider.get());
            BarcodeScanProcessorMembersInjector.setMeterBarcodeValidator(instance, makeMeterBarcodeValidatorProvider.get());
            BarcodeScanProcessorMembersInjector.setBundleFactory(instance, makeBundleFactoryProvider.get());
            BarcodeScanProcessorMembersInjector.setMessageFactory(instance, makeMessageFactoryProvider.get());
            BarcodeScanProcessorMembersInjector.setSystemTimeWrapper(instance, makeSystemTimeWrapperProvider.get());
            return instance;
        }

        /**
         * A view rather than an activity or fragment, so only the bus is set and none of the base
         * members are involved.
         */
        @CanIgnoreReturnValue
        private StepwiseProgressBar injectStepwiseProgressBar(StepwiseProgressBar instance) {
            StepwiseProgressBarMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * Injects the presenter from createBiometricHelper(), along with the fingerprint manager
         * wrapper, the eligibility helper factory and secure preferences.
         */
        @CanIgnoreReturnValue
        private BiometricLoginConfigurationView injectBiometricLoginConfigurationView(BiometricLoginConfigurationView instance) {
            BiometricLoginConfigurationViewMembersInjector.injectPresenter(instance, biometricLoginConfigurationPresenterProvider.get());
            BiometricLoginConfigurationViewMembersInjector.injectFingerprintManagerWrapper(instance, makeFingerprintManagerWrapperProvider.get());
            BiometricLoginConfigurationViewMembersInjector.injectFingerprintEligibilityHelperFactory(instance, makeFingerprintEligibilityHelperFactoryProvider.get());
            BiometricLoginConfigurationViewMembersInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());
            return instance;
        }

        /**
         * Sets the inflater factory, a presenter from provideBiometricOverlay, the build configuration
         * and the feedback manager. The presenter comes from a method call rather than a provider
         * field, so each injected overlay receives what that method returns on that call.
         */
        @CanIgnoreReturnValue
        private FingerprintOverlayController injectFingerprintOverlay(FingerprintOverlayController instance) {
            FingerprintOverlayMembersInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            FingerprintOverlayMembersInjector.injectPresenter(instance, fingerprintOverlayPresenterProvider.get());
            FingerprintOverlayMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            FingerprintOverlayMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AbstractLoginHelpFragment injectAbstractLoginHelpFragment(AbstractLoginHelpFragment instance) {
            LoginHelpFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * The bank account picker receives only the bus.
         */
        @CanIgnoreReturnValue
        private BankAccountPickerImpl injectBankAccountPickerFragment(BankAccountPickerImpl instance) {
            BankAccountPickerMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * Fills a HemUsageTipsView with the base fields, the timestamp store and the bundle
         * factory.
         */
        @CanIgnoreReturnValue
        private HemUsageTipsView injectUsageDataFragment(HemUsageTipsView instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            HemUsageTipsView_MembersInjector.injectBundleFactory(instance, makeBundleFactoryProvider.get());
            HemUsageTipsView_MembersInjector.injectAlertNotificationPreferences(instance, makeAlertNotificationPreferencesProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ErrorFragment injectErrorFragment(ErrorFragment instance) {
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            ErrorFragmentInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AccountSummaryFragment injectAccountSummaryFragment(AccountSummaryFragment instance) {
            AccountImplMembersInjector.setBundleFactory(instance, makeBundleFactoryProvider.get());
            AccountImplMembersInjector.setBus(instance, makeEventBusProvider.get());
            AccountImplMembersInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            AccountImplMembersInjector.setDrawerState(instance, makeDrawerStateProvider.get());
            AccountImplMembersInjector.setFragmentFactory(instance, makeFragmentFactoryProvider.get());
            AccountImplMembersInjector.setZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            AccountImplMembersInjector.setOpco(instance, makeOpcoProvider.get());
            AccountImplMembersInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
            AccountImplMembersInjector.setServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ConfirmAccessViewImpl injectConfirmAccessViewImpl(ConfirmAccessViewImpl instance) {
            ControllerMembersInjector.injectBus(instance, makeEventBusProvider.get());
            AccessViewMembersInjector.injectStringRenderer(instance, makeStringRendererProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AccountSummaryPresenter injectAccountSummaryPresenter2(AccountSummaryPresenter instance) {
            AccountSummaryPresenterMembersInjector.setAlertNotificationPreferences(instance, makeAlertNotificationPreferencesProvider.get());
            AccountSummaryPresenterMembersInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            AccountSummaryPresenterMembersInjector.setFiservMaintenanceHelper(instance, fiservMaintenanceHelperProvider.get());
            AccountSummaryPresenterMembersInjector.setOpco(instance, makeOpcoProvider.get());
            AccountSummaryPresenterMembersInjector.setRemoteConfigManager(instance, remoteConfigManagerProvider.get());
            AccountSummaryPresenterMembersInjector.setServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * A view holder gets a single dependency, the service context. It is fetched per holder,
         * so each bound row asks the Provider again.
         */
        @CanIgnoreReturnValue
        private AccountViewHolder injectAccountViewHolder(AccountViewHolder instance) {
            AccountViewHolderMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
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

        /**
         * Injects an AppUpdateLaunchDialog; the URI wrapper is its only injected field.
         */
        @CanIgnoreReturnValue
        private AppUpdateLaunchDialog injectAppUpdateView(AppUpdateLaunchDialog instance) {
            AppUpdateLaunchDialogMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
            return instance;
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
            ContactUsMembersInjector.injectPresenter(instance, contactUsPresenterProvider.get());
            ContactUsMembersInjector.injectBus(instance, makeEventBusProvider.get());
            ContactUsMembersInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            return instance;
        }

        /**
         * Injects a RegionalUtilityUpdateDialog, despite the method name; as with the launch
         * dialog, only the URI wrapper is set.
         */
        @CanIgnoreReturnValue
        private RegionalUtilityUpdateDialog injectAppUpdateDialog(RegionalUtilityUpdateDialog instance) {
            RegionalUtilityUpdateDialogMembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
            return instance;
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
         * The presenter is built by buildRegistration on each injection, while the flow state holder
         * comes from its provider field.
         */
        @CanIgnoreReturnValue
        private RegistrationViewDelegate injectRegistrationFragment(RegistrationViewDelegate instance) {
            RegistrationViewDelegateInjector.injectPresenter(instance, registrationPresenterProvider.get());
            RegistrationViewDelegateInjector.injectFormBuilderFactory(instance, makeFormBuilderFactoryProvider.get());
            RegistrationViewDelegateInjector.injectFlowStateHolderProvider(instance, makeRegistrationFlowStateHolderProvider.get());
            RegistrationViewDelegateInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * Fills a RegistrationActivityDelegate with every BaseActivityInjector field first and the
         * four registration fields after. The intent factory and URI wrapper are set through both
         * injectors, each time read from the same Provider.
         */
        @CanIgnoreReturnValue
        private RegistrationActivityDelegate injectRegistrationActivity(RegistrationActivityDelegate instance) {
            BaseActivityInjector.setAnimationFactory(instance, makeAnimationFactoryProvider.get());
            BaseActivityInjector.setLoadingIndicatorViewFactory(instance, makeLoadingIndicatorViewFactoryProvider.get());
            BaseActivityInjector.setNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setIntentFactory(instance, makeIntentFactoryProvider.get());
            BaseActivityInjector.setBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseActivityInjector.setFragmentFactory(instance, makeFragmentFactoryProvider.get());
            BaseActivityInjector.setToaster(instance, makeToasterProvider.get());
            BaseActivityInjector.setLogWrapper(instance, makeLogWrapperProvider.get());
            // The security code and paperless terms factories are how the activity builds those
            // views, so neither setter can be left out.
            BaseActivityInjector.setSecurityCodeErrorViewQtnFactory(instance, makeSecurityCodeErrorViewQtnFactoryProvider.get());
            BaseActivityInjector.setBundleFactory(instance, makeBundleFactoryProvider.get());
            BaseActivityInjector.setModalDisplayer(instance, makeModalDisplayerProvider.get());
            BaseActivityInjector.setInputModalDisplayer(instance, makeInputModalDisplayerProvider.get());
            BaseActivityInjector.setBiometricModalDisplayer(instance, makeBiometricDialogDisplayerProvider.get());
            BaseActivityInjector.setDialer(instance, makeDialerProvider.get());
            BaseActivityInjector.setUriWrapper(instance, makeUriWrapperProvider.get());
            BaseActivityInjector.setOpco(instance, makeOpcoProvider.get());
            BaseActivityInjector.setBus(instance, makeEventBusProvider.get());
            // The fragment controller comes from FragmentHostFactory called with
            // applicationModule, not from a Provider, so each activity injection makes that call
            // again.
            BaseActivityInjector.setFragmentController(instance, fragmentNavigatorProvider.get());
            BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
            BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
            BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
            BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
            BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
            // The registration-specific fields come after every base field, so a registration
            // value written to a shared field is not overwritten by the base setters.
            RegistrationActivityInjector.injectStringRenderer(instance, makeStringRendererProvider.get());
            RegistrationActivityInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            RegistrationActivityInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
            RegistrationActivityInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            BaseActivityInjector.setPaperlessTermsViewWithHeaderQtnFactory(instance, makePaperlessTermsAndConditionsWithHeaderFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SecurityCodeViewImpl injectSecurityCodeViewImpl(SecurityCodeViewImpl instance) {
            return instance;
        }

        /**
         * Fills a splash delegate in two phases: first the full base-activity setter sequence that
         * every activity subclass gets, then the splash-only members. The instance passed in is
         * mutated and returned, so callers may ignore the return value and keep using their own
         * reference.
         */
        @CanIgnoreReturnValue
        private SplashActivityDelegate injectSplashActivity(SplashActivityDelegate instance) {
            // The base setters run in a fixed order that the barcode scanner injection repeats
            // exactly, so a new base-activity member should be added to both methods in the same
            // place.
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
            // The fragment host comes from a direct static call with the application module rather
            // than from a Provider field. Each injected activity therefore triggers its own call
            // to FragmentHostFactory.
            BaseActivityInjector.setFragmentController(instance, fragmentNavigatorProvider.get());
            BaseActivityInjector.setAuthenticatedContextFactory(instance, makeAuthenticatedContextFactoryProvider.get());
            // The service context is read from its provider once here and again by each fragment
            // injector, so an activity and its fragments each make their own get() call.
            BaseActivityInjector.setServiceContext(instance, getServiceContextProvider.get());
            BaseActivityInjector.setActivityLauncher(instance, makeActivityLauncherProvider.get());
            BaseActivityInjector.setSsoUrlBuilder(instance, makeSsoUrlBuilderProvider.get());
            BaseActivityInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            BaseActivityInjector.setPreferences(instance, makeCmaPreferencesProvider.get());
            // Splash-specific members come after all base setters. Preferences and the
            // accessibility helper are fetched again below, so if the splash injector writes the
            // same member as a base setter, the later splash value is the one that stays.
            SplashActivityInjector.injectDeeplinkIntentProcessor(instance, makeDeeplinkIntentProcessorProvider.get());
            SplashActivityInjector.injectCmaPreferences(instance, makeCmaPreferencesProvider.get());
            SplashActivityInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
            SplashActivityInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
            SplashActivityInjector.injectZalbetiaDigitalWrapper(instance, zalbetiaDigitalWrapperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FeatureFlagsActivity injectFeatureFlagsActivity(FeatureFlagsActivity instance) {
            // The activity receives a view model factory rather than a view model, so it creates
            // its view models itself. getFeatureFlagsViewModelFactory runs on each injection.
            FeatureFlagsActivityMembersInjector.injectViewModelFactory(instance, getFeatureFlagsViewModelFactory());
            return instance;
        }

        /**
         * The two view models come from createOktaManager2() and createMyAccountService() on each
         * injection. Analytics and the service context come from providers.
         */
        @CanIgnoreReturnValue
        private OktaActivity injectOktaActivity2(OktaActivity instance) {
            OktaActivityInjector.injectOktaViewModel(instance, oktaSignInViewModelProvider.get());
            OktaActivityInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
            OktaActivityInjector.injectMyAccountViewModel(instance, myAccountViewModelProvider.get());
            OktaActivityInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private EnvironmentPickerActivity injectEnvironmentPicker2(EnvironmentPickerActivity instance) {
            EnvironmentPickerActivityMembersInjector.injectPresenter(instance, createEnvironmentConfig());
            return instance;
        }

        /**
         * Sets five fragment-level members through BaseFragmentMembersInjector, then the presenter
         * from getAddAccountConfirmationHelper.
         */
        @CanIgnoreReturnValue
        private com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationView injectAddAccountConfirmation(com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationView instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            ConfirmationMembersInjector.injectPresenter(instance, confirmationPresenter2Provider.get());
            return instance;
        }

        /**
         * Sets the bus first through the same injector used by injectFindAccountResults, then a
         * presenter from getFindAccountResultsHelper. That helper is called on every injection rather
         * than read from a provider field.
         */
        @CanIgnoreReturnValue
        private FindAccountResultsView injectManageFindAccountResults(FindAccountResultsView instance) {
            FindAccountResultsInjector.injectBus(instance, makeEventBusProvider.get());
            com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsMembersInjector.injectPresenter(instance, findAccountResultsPresenter2Provider.get());
            return instance;
        }

        /**
         * Unlike most fragments here, this one gets no BaseFragment block. Only its own injector
         * sets pager adapter factory, animation, network error factory, service context and bus,
         * so Opco, build config and intent factory stay unset by this method.
         */
        @CanIgnoreReturnValue
        private WeatherEnergyUsageFragmentImpl injectWeatherEnergyUsageFragment(WeatherEnergyUsageFragmentImpl instance) {
            WeatherEnergyUsageFragmentMembersInjector.injectPagerAdapterFactory(instance, makePagerAdapterFactoryProvider.get());
            WeatherEnergyUsageFragmentMembersInjector.injectAnimationFactory(instance, makeAnimationFactoryProvider.get());
            WeatherEnergyUsageFragmentMembersInjector.injectNetworkErrorViewFactory(instance, makeNetworkErrorViewQtnFactoryProvider.get());
            WeatherEnergyUsageFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            WeatherEnergyUsageFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            return instance;
        }

        /**
         * Despite the method's name, this fills a BillComparisonFragment. It receives the
         * base-fragment members, then the monthly-usage members: opco and service context again,
         * plus preferences and alert notification preferences.
         */
        @CanIgnoreReturnValue
        private BillComparisonFragment injectUsageDataFragment2(BillComparisonFragment instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            // Opco and service context are fetched a second time here, after the base injector has
            // already set its own copies.
            MonthlyUsageInjector.injectOpco(instance, makeOpcoProvider.get());
            MonthlyUsageInjector.injectServiceContext(instance, getServiceContextProvider.get());
            MonthlyUsageInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
            MonthlyUsageInjector.injectAlertNotificationPreferences(instance, makeAlertNotificationPreferencesProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PhoneDialer injectPhoneDialer(PhoneDialer instance) {
            PhoneDialer_MembersInjector.injectBus(instance, makeEventBusProvider.get());
            PhoneDialer_MembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            PhoneDialer_MembersInjector.injectUriWrapper(instance, makeUriWrapperProvider.get());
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
         * Injects a view, not a fragment, so it gets none of the BaseFragment fields. It sets
         * animation, service context, inflater factory, bus and preferences only through its own
         * injector.
         */
        @CanIgnoreReturnValue
        private NotificationModalView injectNotificationModalView(NotificationModalView instance) {
            NotificationModalViewMembersInjector.injectAnimationFactory(instance, makeAnimationFactoryProvider.get());
            NotificationModalViewMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            NotificationModalViewMembersInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            NotificationModalViewMembersInjector.injectBus(instance, makeEventBusProvider.get());
            NotificationModalViewMembersInjector.injectPreferences(instance, makeCmaPreferencesProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private OutageBannerView injectOutageBannerView(OutageBannerView instance) {
            OutageBannerViewMembersInjector.setBus(instance, makeEventBusProvider.get());
            OutageBannerViewMembersInjector.setDrawerState(instance, makeDrawerStateProvider.get());
            OutageBannerViewMembersInjector.setServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * Dialog injection using four values, with the string renderer coming from
         * makeStringRendererProvider. It uses no service context, so nothing account-specific is
         * set here.
         */
        @CanIgnoreReturnValue
        private NotificationPreferencesDialog injectNotificationPreferencesDialog(NotificationPreferencesDialog instance) {
            NotificationPreferencesDialogInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            NotificationPreferencesDialogInjector.injectStringRenderer(instance, makeStringRendererProvider.get());
            NotificationPreferencesDialogInjector.injectBus(instance, makeEventBusProvider.get());
            NotificationPreferencesDialogInjector.injectOpco(instance, makeOpcoProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private NotificationScbFaqDialog injectNotificationScbFaqDialog(NotificationScbFaqDialog instance) {
            NotificationScbFaqDialogInjector.injectBus(instance, makeEventBusProvider.get());
            NotificationScbFaqDialogInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            NotificationScbFaqDialogInjector.injectOpco(instance, makeOpcoProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private NotificationBillDialog injectNotificationBillDialog(NotificationBillDialog instance) {
            NotificationBillDialogInjector.injectBus(instance, makeEventBusProvider.get());
            NotificationBillDialogInjector.injectLayoutInflaterFactory(instance, makeLayoutInflaterFactoryProvider.get());
            NotificationBillDialogInjector.injectOpco(instance, makeOpcoProvider.get());
            NotificationBillDialogInjector.injectServiceContext(instance, getServiceContextProvider.get());
            return instance;
        }

        /**
         * BaseFragment block plus one extra field, the LayoutManagerFactory from the same Provider
         * that the electric accounts delegate uses.
         */
        @CanIgnoreReturnValue
        private WeatherDetailsFragment injectWeatherDetailsFragment(WeatherDetailsFragment instance) {
            BaseFragmentMembersInjector.injectServiceContext(instance, getServiceContextProvider.get());
            BaseFragmentMembersInjector.injectBus(instance, makeEventBusProvider.get());
            BaseFragmentMembersInjector.injectOpco(instance, makeOpcoProvider.get());
            BaseFragmentMembersInjector.injectBuildConfigWrapper(instance, makeBuildConfigWrapperProvider.get());
            BaseFragmentMembersInjector.injectIntentFactory(instance, makeIntentFactoryProvider.get());
            WeatherDetailsFragmentMembersInjector.injectLinearLayoutManagerFactory(instance, makeLinearLayoutManagerFactoryProvider.get());
            return instance;
        }

        private EnvironmentPresenter createEnvironmentConfig() {
            return new EnvironmentPresenter(makeIntentFactoryProvider.get(), getServiceContextProvider.get(), makeCmaPreferencesProvider.get(), makeBuildConfigWrapperProvider.get(), remoteConfigManagerProvider.get());
        }

        /**
         * The activity receives a view model factory rather than a view model, so it creates its
         * view models itself.
         */
        private ViewModelProvider.Factory getFeatureFlagsViewModelFactory() {
            return new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return modelClass.cast(new FeatureFlagsViewModel(makeCmaPreferencesProvider.get(), remoteConfigManagerProvider.get()));
                }
            };
        }
    }
}
