/*
 * Sets the three injectable fields of BasePaymentOptionsFragment from outside the class, with one
 * static method per field, assigning the given value directly to a package-private field. Nothing
 * is checked, so null is stored as given and a later call replaces the earlier value.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentOptionsMembersInjector {

    private Provider<EventBus> busProvider;
    private Provider<PaymentOptionsPresenter> presenterProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperSecondProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

    public static void injectBuildConfigWrapper(BasePaymentOptionsFragment paymentOptionsFragment, BuildConfigWrapper buildConfigWrapper) {
        paymentOptionsFragment.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectPresenter(BasePaymentOptionsFragment paymentOptionsFragment, PaymentOptionsPresenter presenter) {
        // The presenter set here is used by every later lifecycle method, starting with the
        // attachView call in bindFragmentView.
        paymentOptionsFragment.presenter = presenter;
    }

    public static void injectZalbetiaDigitalWrapper(BasePaymentOptionsFragment paymentOptionsFragment, FeedbackManager zalbetiaDigitalWrapper) {
        paymentOptionsFragment.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
    }
}
