/*
 * Assigns each dependency of ScbBillingHistoryScreen by writing straight into its package-private
 * @Inject fields, with one static method per field. Because the methods are static and take the
 * target instance, they can be called in any order, and each overwrites only its own field. The
 * screen's createView asks the app component to inject it. That must happen before the screen
 * reads presenterFactory, bus or opco to build its presenter.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BillingHistoryScreenMembersInjector {
    /**
     * Providers, one for each injected field of the screen, in the same order as the setters
     * below.
     */
    private Provider<EventBus> busProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<Opco> opcoProvider;
    private Provider<LayoutManagerFactory> linearLayoutManagerFactoryProvider;
    private Provider<BillingHistoryAdapter.BillingHistoryAdapterFactory> billingHistoryAdapterFactoryProvider;
    private Provider<BillingHistoryPresenter.BillingHistoryPresenterFactory> presenterFactoryProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<UriFactory> uriWrapperProvider;
    private Provider<ResourceResolver> contextCompatWrapperProvider;

    public static void injectBus(ScbBillingHistoryScreen instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectServiceContext(ScbBillingHistoryScreen instance, ServiceContext serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void injectOpco(ScbBillingHistoryScreen instance, Opco opco) {
        instance.opco = opco;
    }

    /**
     * Stored in the screen's linearLayoutManagerFactory field, which showAdapter uses to build the
     * list's LinearLayoutManager.
     */
    public static void injectLinearLayoutManagerFactory(ScbBillingHistoryScreen instance,
                                                        LayoutManagerFactory linearLayoutManagerFactory) {
        instance.linearLayoutManagerFactory = linearLayoutManagerFactory;
    }

    public static void injectBillingHistoryAdapterFactory(ScbBillingHistoryScreen instance,
                                                          BillingHistoryAdapter.BillingHistoryAdapterFactory billingHistoryAdapterFactory) {
        instance.billingHistoryAdapterFactory = billingHistoryAdapterFactory;
    }

    public static void injectPresenterFactory(ScbBillingHistoryScreen instance,
                                              BillingHistoryPresenter.BillingHistoryPresenterFactory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }

    public static void injectIntentFactory(ScbBillingHistoryScreen instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }

    /**
     * Stored as uriWrapper; openBillPdf uses it to turn the PDF file into a content URI.
     */
    public static void injectUriWrapper(ScbBillingHistoryScreen instance, UriFactory uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }

    /**
     * Stored as contextCompatWrapper; showBillingHistory uses it to resolve the white header color
     * when there are no bills.
     */
    public static void injectContextCompatWrapper(ScbBillingHistoryScreen instance,
                                                  ResourceResolver contextCompatWrapper) {
        instance.contextCompatWrapper = contextCompatWrapper;
    }
}
