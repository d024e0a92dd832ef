/*
 * Holds a group of service instances and rebuilds them in response to two greenrobot EventBus
 * events. The constructor only stores the component and registers with the default bus, so every
 * @Inject field starts null. A SplashCompleteEvent makes the component inject them, and a later
 * OktaLoginChangedEvent has nineteen of them rebuild their apis from that same component. With
 * EventBus's default mode, handlers run on whichever thread posts the event.
 */
package com.cyteria.cma.aepmobileapp.application;

import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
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

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the injected services and listens for Event Bus events
 * that reinitialize their apis or re-inject them.
 */
public class ServicesDelegate {

    /**
     * These fields stay null until onInitializeServicesEvent runs, and the reinitialization
     * handler dereferences them without checks.
     */
    @Inject AuthService authenticationService;
    @Inject AccountService accountService;
    @Inject OutageService outageService;
    @Inject LoginHelpService loginHelpService;
    @Inject PaymentRulesService paymentRulesService;
    @Inject PaymentService paymentService;
    @Inject BillingService billingService;
    @Inject BankAccountService bankAccountService;
    @Inject PaperlessService paperlessService;
    @Inject UserDetailsService userDetailsService;
    @Inject AutoPayService autoPayService;
    @Inject EnergyUsageService energyUsageService;
    @Inject AlertsService alertsService;
    @Inject RegistrationService registrationService;
    @Inject AlertPhoneContactsService alertPhoneContactsService;
    @Inject TokenAuthorizationService tokenAuthorizationService;
    @Inject WeatherService weatherService;
    @Inject HEMService hemService;
    @Inject PremiseDetailsService premiseDetailsService;
    @Inject ViewBillService viewBillService;

    /**
     * Supplied by CmaApplication.onCreate; the same component both injects the fields above and is
     * passed to each reinitializeApi call.
     */
    ApplicationComponent applicationComponent;

    public ServicesDelegate(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // Registering in the constructor means the instance receives events from creation on.
        // greenrobot's register throws when a class has no @Subscribe method, and the two handlers
        // here meet that requirement.
        EventBus.getDefault().register(this);
    }

    /**
     * Reinitializes the apis of the injected services with the application component.
     * @param openApiChangeApiEvent The Event Bus event
     */
    @Subscribe
    public void onInitializeApisEvent(OktaLoginChangedEvent openApiChangeApiEvent) {
        // This handler needs onInitializeServicesEvent to have run first: an OktaLoginChangedEvent
        // that arrives earlier finds these fields null, and this first call throws a
        // NullPointerException before any api is rebuilt.
        authenticationService.reinitializeApi(applicationComponent);
        accountService.reinitializeApi(applicationComponent);
        outageService.reinitializeApi(applicationComponent);
        loginHelpService.reinitializeApi(applicationComponent);
        paymentRulesService.reinitializeApi(applicationComponent);
        paymentService.reinitializeApi(applicationComponent);
        billingService.reinitializeApi(applicationComponent);
        bankAccountService.reinitializeApi(applicationComponent);
        paperlessService.reinitializeApi(applicationComponent);
        userDetailsService.reinitializeApi(applicationComponent);
        autoPayService.reinitializeApi(applicationComponent);
        energyUsageService.reinitializeApi(applicationComponent);
        alertsService.reinitializeApi(applicationComponent);
        registrationService.reinitializeApi(applicationComponent);
        alertPhoneContactsService.reinitializeApi(applicationComponent);
        tokenAuthorizationService.reinitializeApi(applicationComponent);
        weatherService.reinitializeApi(applicationComponent);
        hemService.reinitializeApi(applicationComponent);
        premiseDetailsService.reinitializeApi(applicationComponent);
    }

    /**
     * Injects the services into this delegate.
     * @param openServiceChangeApiEvent The Event Bus event
     */
    @Subscribe
    public void onInitializeServicesEvent(SplashCompleteEvent openServiceChangeApiEvent) {
        // Each SplashCompleteEvent runs the injection again and reassigns the @Inject fields from
        // the stored component.
        applicationComponent.inject(this);
    }

    /**
     * Empty marker types: EventBus routes by event class, so posting an instance reaches the
     * handler whose parameter has that type.
     */
    public static class OktaLoginChangedEvent {}

    public static class SplashCompleteEvent {

    }
}
