/*
 * Sets each injectable field of PaymentConfirmationDelegate from outside the class, with one
 * static method per field. Each method assigns the value it is given directly to the delegate's
 * field; this works only because the fields are package-private and both classes share a package.
 * Nothing is checked, so a null argument is stored as null and a repeated call replaces the
 * earlier value.
 */
package com.cyteria.cma.aepmobileapp.paybill.confirmation;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.providers.RemoteConfigManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentConfirmationMembersInjector {

    private Provider<ServiceContext> serviceContextProvider;
    private Provider<Opco> opcoProvider;
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory> presenterFactoryProvider;
    private Provider<EventBus> busProvider;
    private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

    public static void injectServiceContext(PaymentConfirmationDelegate paymentConfirmationDelegate, ServiceContext serviceContext) {
        paymentConfirmationDelegate.serviceContext = serviceContext;
    }

    public static void injectOpco(PaymentConfirmationDelegate paymentConfirmationDelegate, Opco opco) {
        paymentConfirmationDelegate.opco = opco;
    }

    public static void injectRemoteConfigManager(PaymentConfirmationDelegate paymentConfirmationDelegate, RemoteConfigManager remoteConfigManager) {
        paymentConfirmationDelegate.remoteConfigManager = remoteConfigManager;
    }

    public static void injectBuildConfigWrapper(PaymentConfirmationDelegate paymentConfirmationDelegate, BuildConfigWrapper buildConfigWrapper) {
        paymentConfirmationDelegate.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * The factory set here is what bindView calls to build the presenter, so it must be in place
     * before the view is bound.
     */
    public static void injectPresenterFactory(PaymentConfirmationDelegate paymentConfirmationDelegate, PaymentConfirmationPresenter.PaymentConfirmationPresenterFactory presenterFactory) {
        paymentConfirmationDelegate.presenterFactory = presenterFactory;
    }

    /**
     * The same bus instance is handed to the presenter in bindView and used there for the cancel
     * and edit page views.
     */
    public static void injectBus(PaymentConfirmationDelegate paymentConfirmationDelegate, EventBus bus) {
        paymentConfirmationDelegate.bus = bus;
    }

    /**
     * Fills the field that finishPayment uses to flag a completed payment.
     */
    public static void injectZalbetiaDigitalWrapper(PaymentConfirmationDelegate paymentConfirmationDelegate, FeedbackManager zalbetiaDigitalWrapper) {
        paymentConfirmationDelegate.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
    }
}
