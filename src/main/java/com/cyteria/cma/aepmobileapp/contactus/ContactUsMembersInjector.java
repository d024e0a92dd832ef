/*
 * Static helpers that write dependencies straight into the package-private fields of a
 * ContactUsViewDelegate. They can do so because both classes share a package. Each method assigns
 * one field and returns, with no null check, so passing null clears that dependency. Calling a
 * method again overwrites the earlier value. These helpers cover the same nine fields that
 * handleViewCreated fills through the app component.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unused")
public final class ContactUsMembersInjector {
    private Provider<Opco> opcoProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<ContactUsPresenter> presenterProvider;
    private Provider<PhoneDialer> dialerProvider;
    private Provider<EventBus> busProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<UriFactory> uriWrapperProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

    public ContactUsMembersInjector() {
    }

    public static void injectOpco(ContactUsViewDelegate instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectBuildConfigWrapper(ContactUsViewDelegate instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * The presenter set here is what handleResume opens and handlePause closes, so it has to be in
     * place before the fragment resumes.
     */
    public static void injectPresenter(ContactUsViewDelegate instance, ContactUsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The dialer is handed to the ActionBinder built in handleViewCreated, so it must be set
     * before that method runs.
     */
    public static void injectDialer(ContactUsViewDelegate instance, PhoneDialer dialer) {
        instance.dialer = dialer;
    }

    public static void injectBus(ContactUsViewDelegate instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectIntentFactory(ContactUsViewDelegate instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }

    public static void injectUriWrapper(ContactUsViewDelegate instance, UriFactory uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }

    /**
     * The service context supplies the account class code for the call actions and the build info
     * for the version label.
     */
    public static void injectServiceContext(ContactUsViewDelegate instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

    /**
     * This field backs onFeedbackClicked, which calls showForm on it.
     */
    public static void injectZalbetiaDigitalWrapper(ContactUsViewDelegate instance, FeedbackManager zalbetiaDigitalWrapper) {
        instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
    }
}
