/*
 * Static helpers that each set one @Inject field of a ServicesDelegate from a supplied instance,
 * one method for each of its twenty such fields. They write the package-private fields directly
 * and check nothing, so they work only from this package and skip the component that
 * onInitializeServicesEvent uses. Setting a field this way does not call reinitializeApi. That
 * happens only when an OktaLoginChangedEvent reaches the delegate, which then walks the services
 * in the fixed order noted on the methods below.
 */
package com.cyteria.cma.aepmobileapp.application;

import com.cyteria.cma.aepmobileapp.service.AccountService;
import com.cyteria.cma.aepmobileapp.service.AlertPhoneContactsService;
import com.cyteria.cma.aepmobileapp.service.AlertsService;
import com.cyteria.cma.aepmobileapp.service.AuthService;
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
import com.cyteria.cma.aepmobileapp.service.ViewBillService;
import com.cyteria.cma.aepmobileapp.service.WeatherService;

import javax.inject.Provider;

public final class ServicesDelegateMembersInjector {
    private Provider<AuthService> authenticationServiceProvider;
    private Provider<AccountService> accountServiceProvider;
    private Provider<OutageService> outageServiceProvider;
    private Provider<LoginHelpService> loginHelpServiceProvider;
    private Provider<PaymentRulesService> paymentRulesServiceProvider;
    private Provider<PaymentService> paymentServiceProvider;
    private Provider<BillingService> billingServiceProvider;
    private Provider<BankAccountService> bankAccountServiceProvider;
    private Provider<PaperlessService> paperlessServiceProvider;
    private Provider<UserDetailsService> userDetailsServiceProvider;
    private Provider<AutoPayService> autoPayServiceProvider;
    private Provider<EnergyUsageService> energyUsageServiceProvider;
    private Provider<AlertsService> alertsServiceProvider;
    private Provider<RegistrationService> registrationServiceProvider;
    private Provider<AlertPhoneContactsService> alertPhoneContactsServiceProvider;
    private Provider<TokenAuthorizationService> tokenAuthorizationServiceProvider;
    private Provider<WeatherService> weatherServiceProvider;
    private Provider<HEMService> hemServiceProvider;
    private Provider<PremiseDetailsService> premiseDetailsServiceProvider;
    private Provider<ViewBillService> viewBillServiceProvider;

    /**
     * Fills the field that onInitializeApisEvent rebuilds first; a null left here stops that
     * handler before any service is rebuilt.
     */
    public static void injectAuthenticationService(
            ServicesDelegate instance, AuthService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    /**
     * Second in the rebuild sequence; a null here throws after only the auth service has been
     * rebuilt.
     */
    public static void injectAccountService(
            ServicesDelegate instance, AccountService accountService) {
        instance.accountService = accountService;
    }

    /**
     * Third in the rebuild sequence; a null here leaves the first two rebuilt and the remaining
     * seventeen untouched.
     */
    public static void injectOutageService(
            ServicesDelegate instance, OutageService outageService) {
        instance.outageService = outageService;
    }

    /**
     * Fourth in the rebuild sequence, right after the outage service.
     */
    public static void injectLoginHelpService(
            ServicesDelegate instance, LoginHelpService loginHelpService) {
        instance.loginHelpService = loginHelpService;
    }

    /**
     * Fifth in the rebuild sequence, ahead of the payment service that follows it.
     */
    public static void injectPaymentRulesService(
            ServicesDelegate instance, PaymentRulesService paymentRulesService) {
        instance.paymentRulesService = paymentRulesService;
    }

    /**
     * Sixth in the rebuild sequence.
     */
    public static void injectPaymentService(
            ServicesDelegate instance, PaymentService paymentService) {
        instance.paymentService = paymentService;
    }

    /**
     * Seventh in the rebuild sequence; a null here leaves six services rebuilt and twelve
     * untouched.
     */
    public static void injectBillingService(
            ServicesDelegate instance, BillingService billingService) {
        instance.billingService = billingService;
    }

    /**
     * Eighth in the rebuild sequence.
     */
    public static void injectBankAccountService(
            ServicesDelegate instance, BankAccountService bankAccountService) {
        instance.bankAccountService = bankAccountService;
    }

    /**
     * Ninth in the rebuild sequence.
     */
    public static void injectPaperlessService(
            ServicesDelegate instance, PaperlessService paperlessService) {
        instance.paperlessService = paperlessService;
    }

    /**
     * Tenth in the rebuild sequence, the midpoint of the nineteen calls.
     */
    public static void injectUserDetailsService(
            ServicesDelegate instance, UserDetailsService userDetailsService) {
        instance.userDetailsService = userDetailsService;
    }

    /**
     * Eleventh in the rebuild sequence.
     */
    public static void injectAutoPayService(
            ServicesDelegate instance, AutoPayService autoPayService) {
        instance.autoPayService = autoPayService;
    }

    /**
     * Twelfth in the rebuild sequence.
     */
    public static void injectEnergyUsageService(
            ServicesDelegate instance, EnergyUsageService energyUsageService) {
        instance.energyUsageService = energyUsageService;
    }

    /**
     * Thirteenth in the rebuild sequence.
     */
    public static void injectAlertsService(
            ServicesDelegate instance, AlertsService alertsService) {
        instance.alertsService = alertsService;
    }

    /**
     * Fourteenth in the rebuild sequence.
     */
    public static void injectRegistrationService(
            ServicesDelegate instance, RegistrationService registrationService) {
        instance.registrationService = registrationService;
    }

    /**
     * Fifteenth in the rebuild sequence.
     */
    public static void injectAlertPhoneContactsService(
            ServicesDelegate instance, AlertPhoneContactsService alertPhoneContactsService) {
        instance.alertPhoneContactsService = alertPhoneContactsService;
    }

    /**
     * Sixteenth in the rebuild sequence.
     */
    public static void injectTokenAuthorizationService(
            ServicesDelegate instance, TokenAuthorizationService tokenAuthorizationService) {
        instance.tokenAuthorizationService = tokenAuthorizationService;
    }

    /**
     * Seventeenth in the rebuild sequence; a null here leaves sixteen services rebuilt and two
     * untouched.
     */
    public static void injectWeatherService(
            ServicesDelegate instance, WeatherService weatherService) {
        instance.weatherService = weatherService;
    }

    /**
     * Eighteenth in the rebuild sequence.
     */
    public static void injectHemService(ServicesDelegate instance, HEMService hemService) {
        instance.hemService = hemService;
    }

    /**
     * Nineteenth and last in the rebuild sequence; a null here throws only after all other calls
     * in that handler have run.
     */
    public static void injectPremiseDetailsService(ServicesDelegate instance, PremiseDetailsService premiseDetailsService) {
        instance.premiseDetailsService = premiseDetailsService;
    }

    /**
     * A plain assignment with no check, so a null argument is stored as is.
     */
    public static void injectViewBillService(ServicesDelegate instance, ViewBillService viewBillService) {
        instance.viewBillService = viewBillService;
    }
}
